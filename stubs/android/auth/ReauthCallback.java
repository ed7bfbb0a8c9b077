// Stand-in for Firebase Auth's internal re-authentication callback: updates the same signed-in user only.
package auth;

import com.google.firebase.auth.FirebaseAuth;

public class ReauthCallback extends SignInCallback {
    public ReauthCallback(FirebaseAuth auth) {
        super(auth, true);
    }
}
