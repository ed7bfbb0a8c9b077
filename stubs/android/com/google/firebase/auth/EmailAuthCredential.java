// Stand-in for Firebase Auth's EmailAuthCredential (password or e-mail link).
package com.google.firebase.auth;

public class EmailAuthCredential extends AuthCredential {
    private final String email;
    private final String password;
    private final String link;

    public EmailAuthCredential(String email, String password, String link) {
        super("password", email);
        this.email = email;
        this.password = password;
        this.link = link;
    }

    @Override
    public String getSignInMethod() {
        return link == null ? "password" : "emailLink";
    }

    /** The e-mail address. */
    public String getEmail() {
        return email;
    }

    /** The password. */
    public String zze() {
        return password;
    }

    /** The sign-in link. */
    public String zzf() {
        return link;
    }

    /** True for an e-mail-link credential. */
    public boolean zzg() {
        return link != null;
    }
}
