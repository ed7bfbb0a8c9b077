/*
 * Drives social sign-in into Firebase Authentication for one activity. Facebook login or Google
 * sign-in yields a provider token, which becomes a Firebase credential passed to
 * signInWithCredential, and the outcome reaches the shared SocialLoginCallback as onSuccess with
 * the current user or as onError. Google sign-in first asks for a sign-in intent and, if that
 * request fails, tries the One Tap flow. Both flows launch through the one launcher registered at
 * construction, so both results arrive in handleGoogleResult. Facebook results arrive only if the
 * host activity forwards its onActivityResult calls here after startFacebookLogin has created the
 * callback manager.
 */
package app.login;

import app.res.StringResources;

import app.common.EventLogger;
import app.common.PackageUtil;

import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.FacebookAuthProvider;

import com.google.android.gms.auth.api.identity.Identity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.selmevel.android.utils.firebase.login.FirebaseLoginType;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.lanmelix.util.base.BaseActivity;

import java.util.Arrays;

public class SocialLoginHelper {

    public final FirebaseAuth firebaseAuth;

    public final BaseActivity activity;

    public final SocialLoginCallback callback;

    public CallbackManager facebookCallbackManager;

    public ActivityResultLauncher<IntentSenderRequest> signInLauncher;

    /**
     * Must be constructed while the activity is being created, because registerResultLauncher
     * calls registerForActivityResult, which AndroidX rejects once the activity has reached
     * STARTED.
     */
    public SocialLoginHelper(BaseActivity activity, SocialLoginCallback callback) {
        this.activity = activity;
        this.callback = callback;
        firebaseAuth = FirebaseAuth.getInstance();
        registerResultLauncher();
    }

    public final void registerResultLauncher() {
        signInLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                this::handleGoogleResult
        );
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The manager stays null until startFacebookLogin runs, so results forwarded before any
        // Facebook login are dropped.
        if (facebookCallbackManager == null) return;
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void handleFirebaseResult(FirebaseLoginType type, Task<AuthResult> task) {
        if (task.isSuccessful()) {
            // A successful task with no current user is still reported as an error, so onSuccess
            // only ever receives a non-null user.
            if (firebaseAuth.getCurrentUser() != null) {
                callback.onSuccess(type,firebaseAuth.getCurrentUser());
            }else {
                callback.onError(new RuntimeException("CurrentUser is null"));
            }
        } else {
            callback.onError(task.getException());
        }
    }

    public void startFacebookLogin() {
        // Each call makes a fresh manager, which replaces the one onActivityResult forwards to.
        // The callback is registered on the shared LoginManager before login begins, so the result
        // has a receiver.
        facebookCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance()
                .registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
                    public void onFacebookSuccess(@NonNull LoginResult loginResult) {
                        AuthCredential credential = FacebookAuthProvider.getCredential(
                                loginResult.getAccessToken().getToken());
                        // The Facebook access token string becomes a Firebase credential tagged
                        // FACEBOOK.
                        signInWithCredential(credential,FirebaseLoginType.FACEBOOK);
                    }

                    @Override
                    public void onSuccess(@NonNull LoginResult result) {
                        onFacebookSuccess(result);
                    }

                    @Override
                    public void onCancel() {
                        // Cancellation has no separate callback path; it reaches onError as a
                        // RuntimeException.
                        callback.onError(new RuntimeException("Cancel login"));
                    }

                    @Override
                    public void onError(@NonNull FacebookException error) {
                        callback.onError(error);
                    }
                });
        // Requests only the email and public_profile read permissions; the result comes back
        // through the activity's onActivityResult, which must call this helper's onActivityResult.
        LoginManager.getInstance()
                .logInWithReadPermissions(activity, Arrays.asList("email", "public_profile"));
    }


    public void onGoogleLoginClick() {
        startGoogleSignIn();
    }

    public final void startGoogleSignIn() {
        var client = Identity.getSignInClient(activity);
        // The server client id is read from a string resource, and the Google ID token returned
        // later is issued for that id.
        GetSignInIntentRequest request = GetSignInIntentRequest.builder()
                .setServerClientId(PackageUtil.getAppContext().getResources().getString(StringResources.google_login_key))
                .build();

        client.getSignInIntent(request)
                .addOnSuccessListener(this::launchSignInIntent)
                .addOnFailureListener(this::onGoogleInitFailed);
    }

    private void launchSignInIntent(@NonNull PendingIntent intent) {
        try {
            IntentSenderRequest request = new IntentSenderRequest.Builder(intent.getIntentSender())
                    .build();
            // The launch result is delivered to handleGoogleResult through the launcher registered
            // in the constructor; any exception from building or launching the request goes to
            // onError.
            signInLauncher.launch(request);
        } catch (Exception e) {
            callback.onError(e);
            e.printStackTrace();
        }
    }

    /**
     * The One Tap request starts before the event is logged, and a failure there goes straight to
     * onError with no further fallback.
     */
    private void onGoogleInitFailed(Exception e) {
        // Fall back to the One Tap sign-in flow
        startGoogleOneTapSignIn();
        EventLogger.logEvent("tag_login","新谷歌登录Api初始化失效,将会使用旧的登录");
        e.printStackTrace();
    }

    public final void startGoogleOneTapSignIn() {
        var client = Identity.getSignInClient(activity);
        // Auto-select lets a single eligible account sign in without a chooser, and turning off
        // the authorized-accounts filter also offers accounts not previously used with this app.
        BeginSignInRequest request=BeginSignInRequest.builder().setAutoSelectEnabled(true)
                .setGoogleIdTokenRequestOptions(BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                        .setSupported(true)
                        .setFilterByAuthorizedAccounts(false)
                        .setServerClientId(PackageUtil.getAppContext().getResources()
                                .getString(StringResources.google_login_key)).build())
                .build();
        client.beginSignIn(request)
                .addOnSuccessListener(this::launchOneTapIntent)
                .addOnFailureListener(callback::onError);
    }

    private void launchOneTapIntent(@NonNull BeginSignInResult result) {
        try {
            // This uses the same launcher as the sign-in intent path, so results from either flow
            // are parsed the same way in handleGoogleResult.
            IntentSenderRequest request = new IntentSenderRequest.Builder(result.getPendingIntent().getIntentSender())
                    .build();
            signInLauncher.launch(request);
        } catch (Exception e) {
            callback.onError(e);
            e.printStackTrace();
        }
    }

    private void handleGoogleResult(ActivityResult result) {
        // Any result that is not OK, including the user backing out of the chooser, is reported as
        // an error whose message is the result's text.
        if (result.getResultCode() != Activity.RESULT_OK) {
            callback.onError(new RuntimeException(result.toString()));
            return;
        }
        try {
            // getSignInCredentialFromIntent throws when the data holds no usable credential; that
            // exception goes to onError.
            var credential= Identity.getSignInClient(activity)
                    .getSignInCredentialFromIntent(result.getData());
            var idToken = credential.getGoogleIdToken();
            if (idToken != null) {
                // Only the Google ID token is used; the access token argument is null.
                AuthCredential firebaseCredential = GoogleAuthProvider.getCredential(idToken, null);
                signInWithCredential(firebaseCredential,FirebaseLoginType.GOOGLE);
            }
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    public final void signInWithCredential(AuthCredential firebaseCredential
            , FirebaseLoginType type) {
        // A null credential returns without calling either callback method.
        if (firebaseCredential == null) return;
        // Passing the activity scopes the listener to it, so the listener is removed when the
        // activity stops.
        firebaseAuth.signInWithCredential(firebaseCredential)
                .addOnCompleteListener(activity, task -> handleFirebaseResult(type,task));
    }
}
