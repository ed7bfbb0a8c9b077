/*
 * Builds the options the IM SDK is started with; SplashPageActivity calls getSDKOptions just
 * before IMKitClient.init.
 */
package com.selmevel.android.ui.splash;

import android.content.Context;

import com.lanmelix.util.base.BaseViewModel;
import com.netease.nimlib.sdk.SDKOptions;

import app.res.StringResources;

public class SplashPageViewModel extends BaseViewModel {

    /**
     * The IM SDK's options: the app key from the app's resources.
     */
    public static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();
        // Every other option keeps its SDKOptions default.
        options.appKey = context.getString(StringResources.im_app_key);
        return options;
    }
}
