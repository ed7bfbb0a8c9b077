// Stand-in for Firebase Auth's internal id-token result event (token is null on sign-out).
package token;

public class TokenEvent {
    private final String token;

    public TokenEvent(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
