// Stand-in for Firebase Auth's internal token-refresh callback: stores the refreshed token on the same user.
package auth;

import com.google.firebase.auth.FirebaseAuth;

public class GetTokenCallback extends ReauthCallback {
    public GetTokenCallback(FirebaseAuth auth) {
        super(auth);
    }
}
