// Stand-in for Google Identity Services' SignInClient: the sign-in intent asks a chooser for an account
// (action ACTION_CHOOSE_ACCOUNT); its result extra EXTRA_ACCOUNT (default "google-1") names the chosen account.
package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SignInClient {
    public static final String ACTION_CHOOSE_ACCOUNT = "com.google.android.gms.auth.api.identity.CHOOSE_ACCOUNT";
    public static final String EXTRA_ACCOUNT = "account";
    public static final String DEFAULT_ACCOUNT = "google-1";
    private final Activity activity;

    SignInClient(Activity activity) {
        this.activity = activity;
    }

    private PendingIntent chooserIntent(String serverClientId) {
        // The intent opens an activity of this app rather than Google's account picker, and both
        // requests resolve at once with it.
        Intent intent = new Intent(ACTION_CHOOSE_ACCOUNT).setPackage(activity.getPackageName())
                .putExtra(EXTRA_ACCOUNT, DEFAULT_ACCOUNT).putExtra("serverClientId", serverClientId);
        return PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public Task<PendingIntent> getSignInIntent(GetSignInIntentRequest request) {
        return Tasks.forResult(chooserIntent(request.getServerClientId()));
    }

    public Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
        // This never fails, unlike One Tap, which fails when no account is available.
        return Tasks.forResult(new BeginSignInResult(chooserIntent(request.getGoogleIdTokenRequestOptions() == null
                ? null : request.getGoogleIdTokenRequestOptions().getServerClientId())));
    }

    /** Reads the chosen account from the chooser's result. */
    public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
        String account = data == null ? null : data.getStringExtra(EXTRA_ACCOUNT);
        if (account == null) {
            throw new ApiException(new Status(16));
        }
        return new SignInCredential(account, "google-idtoken:" + account);
    }
}
