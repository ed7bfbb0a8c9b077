// Stand-in for Firebase Auth's internal backend API client: signs in locally, the id token is "signin:" + uid.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.PhoneAuthCredential;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import auth.GetTokenCallback;
import auth.ReauthCallback;
import auth.SignInCallback;

public class zzadv {
    static final long TOKEN_LIFETIME_MILLIS = 3600_000L;

    public zzadv(FirebaseApp app, Executor executor, ScheduledExecutorService scheduledExecutor) {
    }

    /** The uid a credential signs in as: the account named after the last ':' of its token. */
    static String uidOf(AuthCredential credential) {
        if (credential instanceof EmailAuthCredential) {
            return "email-" + ((EmailAuthCredential) credential).getEmail();
        }
        if (credential instanceof PhoneAuthCredential) {
            return "phone-" + ((PhoneAuthCredential) credential).getPhoneNumber();
        }
        String token = credential.getToken() == null ? "" : credential.getToken();
        int colon = token.lastIndexOf(':');
        return colon >= 0 ? token.substring(colon + 1) : credential.getProvider() + "-" + Integer.toHexString(token.hashCode());
    }

    static zzahb newToken(String uid) {
        return new zzahb("signin:" + uid, "refresh:" + uid, System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS);
    }

    private static FirebaseUser userFor(AuthCredential credential) {
        String uid = uidOf(credential);
        String email = credential instanceof EmailAuthCredential ? ((EmailAuthCredential) credential).getEmail() : null;
        String phone = credential instanceof PhoneAuthCredential ? ((PhoneAuthCredential) credential).getPhoneNumber() : null;
        return new FirebaseUser(uid, credential.getProvider(), null, null, email, phone);
    }

    /**
     * Nothing is sent to the Firebase Auth backend, unlike the real client, which has the backend
     * verify the credential. The user is built from the credential alone and only the callback's
     * answer decides success.
     */
    private static Task<AuthResult> signIn(FirebaseUser user, SignInCallback callback) {
        zzahb token = newToken(user.getUid());
        FirebaseUser signedIn = callback.onSignedIn(user, token);
        if (signedIn == null) {
            return Tasks.forException(zzadz.zza(new Status(17024)));
        }
        return Tasks.forResult(() -> signedIn);
    }

    public Task<AuthResult> zzC(FirebaseApp app, AuthCredential credential, String tenantId, SignInCallback callback) {
        return signIn(userFor(credential), callback);
    }

    public Task<AuthResult> zzG(FirebaseApp app, PhoneAuthCredential credential, String tenantId, SignInCallback callback) {
        return signIn(userFor(credential), callback);
    }

    /** Re-authentication: the credential must belong to the same user. */
    public Task<AuthResult> zzp(FirebaseApp app, FirebaseUser user, AuthCredential credential, String tenantId, ReauthCallback callback) {
        if (!user.getUid().equals(uidOf(credential))) {
            return Tasks.forException(zzadz.zza(new Status(17024)));
        }
        return signIn(user, callback);
    }

    public Task<AuthResult> zzv(FirebaseApp app, FirebaseUser user, PhoneAuthCredential credential, String tenantId, ReauthCallback callback) {
        return zzp(app, user, credential, tenantId, callback);
    }

    /** Linking keeps the user and issues a fresh token. */
    public Task<AuthResult> zzn(FirebaseApp app, FirebaseUser user, AuthCredential credential, ReauthCallback callback) {
        // The credential is never checked here, so linking cannot fail for a credential that
        // another account already uses, as it can with the backend.
        return signIn(user, callback);
    }

    /** Token refresh with the user's refresh token. */
    public Task<GetTokenResult> zzk(FirebaseApp app, FirebaseUser user, String refreshToken, GetTokenCallback callback) {
        if (refreshToken == null || !refreshToken.equals("refresh:" + user.getUid())) {
            return Tasks.forException(zzadz.zza(new Status(17021)));
        }
        zzahb token = newToken(user.getUid());
        callback.onSignedIn(user, token);
        return Tasks.forResult(new GetTokenResult(token.zze()));
    }

    /** reCAPTCHA config: none is needed by the stand-in. */
    public Task<Void> zzm(String tenantId, String provider) {
        return Tasks.forResult(null);
    }
}
