// Stand-in for the Facebook SDK's LoginManager: the login intent (ACTION_LOGIN, request code LOGIN_REQUEST_CODE) asks a
// chooser for an account; a RESULT_OK with extra EXTRA_ACCOUNT (default "facebook-1") signs in as it, anything else cancels.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.HashSet;

public class LoginManager {
    public static final String ACTION_LOGIN = "com.facebook.LOGIN";
    public static final String EXTRA_ACCOUNT = "account";
    public static final String DEFAULT_ACCOUNT = "facebook-1";
    public static final int LOGIN_REQUEST_CODE = 64206;
    private static LoginManager instance;
    private Collection<String> permissions;

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            String account = data == null ? null : data.getStringExtra(EXTRA_ACCOUNT);
            // The Facebook SDK reports login errors through onError, which this stub never calls,
            // and here every requested permission is reported as granted.
            if (resultCode != Activity.RESULT_OK || account == null) {
                callback.onCancel();
            } else {
                HashSet<String> granted = permissions == null ? new HashSet<>() : new HashSet<>(permissions);
                callback.onSuccess(new LoginResult(new AccessToken("facebook-token:" + account, account), granted));
            }
            return true;
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        this.permissions = permissions;
        Intent intent = new Intent(ACTION_LOGIN).setPackage(activity.getPackageName()).putExtra(EXTRA_ACCOUNT, DEFAULT_ACCOUNT);
        activity.startActivityForResult(intent, LOGIN_REQUEST_CODE);
    }
}
