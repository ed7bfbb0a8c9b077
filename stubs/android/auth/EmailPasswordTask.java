// Stand-in for Firebase Auth's internal e-mail/password sign-in task.
package auth;

import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class EmailPasswordTask extends EmailSignInTask {
    public EmailPasswordTask(FirebaseAuth auth, String email, boolean reauthenticate, FirebaseUser user, String password, String tenantId) {
        super(auth, reauthenticate, user, new EmailAuthCredential(email, password, null));
    }

    @Override
    public Task execute(FirebaseAuth auth, String tenantId, RecaptchaAction action) {
        return super.execute(auth, tenantId, action);
    }
}
