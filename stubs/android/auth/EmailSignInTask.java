// Stand-in for Firebase Auth's internal e-mail-link sign-in task.
package auth;

import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class EmailSignInTask {
    private final boolean reauthenticate;
    private final FirebaseUser user;
    private final EmailAuthCredential credential;

    public EmailSignInTask(FirebaseAuth auth, boolean reauthenticate, FirebaseUser user, EmailAuthCredential credential) {
        this.reauthenticate = reauthenticate;
        this.user = user;
        this.credential = credential;
    }

    public Task execute(FirebaseAuth auth, String tenantId, RecaptchaAction action) {
        if (reauthenticate) {
            return FirebaseAuth.getApiClient(auth).zzp(auth.getApp(), user, credential, tenantId, new ReauthCallback(auth));
        }
        return FirebaseAuth.getApiClient(auth).zzC(auth.getApp(), credential, tenantId, new SignInCallback(auth));
    }
}
