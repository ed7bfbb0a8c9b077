// Stand-in for the NetEase IM kit client (com.netease.yunxin.kit.corekit.im.IMKitClient): init, login and logout of the IM stand-in.
package com.netease.yunxin.kit.corekit.im;

import android.content.Context;

import com.netease.nimlib.ImLink;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;

public final class IMKitClient {
    private static boolean init;

    private IMKitClient() {}

    public static boolean hasInit() { return init; }

    /** With a LoginInfo the account logs in right away (no callback). */
    public static void init(Context context, LoginInfo info, SDKOptions sdkOptions) {
        // The sdkOptions argument is ignored in this stub, unlike the library, which hands it to
        // the IM SDK when it initialises.
        ImLink.get().init(context);
        init = true;
        if (info != null) loginIM(info, null);
    }

    public static boolean hasLogin() { return ImLink.get().status() == StatusCode.LOGINED; }

    public static String account() { return ImLink.get().account(); }

    /** Logs in with the accid and IM token from the app's server; errors give the server's code (302: wrong token). */
    public static void loginIM(LoginInfo info, LoginCallback<LoginInfo> callback) {
        ImLink.get().login(info, new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                if (callback != null) callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                // Every failure is reported with the fixed message "login failed" here, whatever
                // the code.
                if (callback != null) callback.onError(code, "login failed");
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) callback.onError(-1, String.valueOf(exception));
            }
        });
    }

    public static void logoutIM(LoginCallback<Void> callback) {
        ImLink.get().logout();
        if (callback != null) callback.onSuccess(null);
    }
}
