/*
 * Callback for one social sign-in attempt. Success carries the login type and the signed-in
 * Firebase user; failure carries the exception.
 */
package app.login;

import com.selmevel.android.utils.firebase.login.FirebaseLoginType;
import com.google.firebase.auth.FirebaseUser;

public interface SocialLoginCallback {

    /**
     * Called once Firebase sign-in completes and a current user exists.
     */
    void onSuccess(FirebaseLoginType loginType,FirebaseUser user);

    void onError(Exception e);

}
