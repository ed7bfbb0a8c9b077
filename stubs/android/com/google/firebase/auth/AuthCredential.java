// Stand-in for Firebase Auth's AuthCredential: a provider id and the provider's token.
package com.google.firebase.auth;

public abstract class AuthCredential {
    private final String provider;
    private final String token;

    protected AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }

    public String getProvider() {
        return provider;
    }

    public String getSignInMethod() {
        return provider;
    }

    /** The provider's token (id token or access token) the credential carries. */
    public String getToken() {
        return token;
    }

    /** The copy FirebaseAuth works on (credentials are immutable here). */
    public AuthCredential copy() {
        // This returns the same object, not a copy.
        return this;
    }
}
