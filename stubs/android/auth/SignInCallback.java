// Stand-in for Firebase Auth's internal sign-in result callback: installs the signed-in user on FirebaseAuth.
package auth;

import com.google.android.gms.internal.firebase_auth_api.zzahb;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class SignInCallback {
    protected final FirebaseAuth auth;
    private final boolean requireSameUser;

    public SignInCallback(FirebaseAuth auth) {
        this(auth, false);
    }

    protected SignInCallback(FirebaseAuth auth, boolean requireSameUser) {
        this.auth = auth;
        this.requireSameUser = requireSameUser;
    }

    /** Returns the current user after the update, or null when it was refused. */
    public FirebaseUser onSignedIn(FirebaseUser user, zzahb tokenResponse) {
        FirebaseAuth.updateCurrentUser(auth, user, tokenResponse, true, requireSameUser);
        FirebaseUser current = auth.getCurrentUser();
        return current != null && current.getUid().equals(user.getUid()) ? current : null;
    }
}
