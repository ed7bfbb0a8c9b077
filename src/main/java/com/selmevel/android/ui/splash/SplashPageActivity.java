/*
 * Picks the first screen at launch. initData starts the IM SDK once per process with the options
 * from SplashPageViewModel, then branches on the stored user token. An empty token leads to the
 * login screen; otherwise the register check decides which screen opens next.
 */
package com.selmevel.android.ui.splash;

import android.content.Intent;
import android.text.TextUtils;

import com.lanmelix.util.base.BaseActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.selmevel.android.databinding.ActivitySplashPageBinding;
import com.selmevel.android.ui.login.LoginActivity;
import com.selmevel.android.ui.login.LoginViewModel;

import app.cache.UserSession;
import app.chat.resources.LayoutRes;

/**
 * 启动页: starts the IM SDK, then opens home through the register check when a token is stored,
 * else the login screen.
 */
public class SplashPageActivity extends BaseActivity<ActivitySplashPageBinding, SplashPageViewModel> {

    @Override
    public int getLayoutResId() {
        return LayoutRes.activity_splash_page;
    }

    @Override
    public void initView() {
        initImmersionBar(false);
    }

    @Override
    public void initData() {
        // The hasInit check stops a later launch in the same process from starting the SDK a
        // second time.
        if (!IMKitClient.hasInit()) {
            IMKitClient.init(this, null, SplashPageViewModel.getSDKOptions(this));
        }
        if (TextUtils.isEmpty(UserSession.getUserToken())) {
            startActivity(new Intent(this, LoginActivity.class));
            // finish takes the splash off the back stack, so pressing back on the login screen
            // does not return here.
            finish();
        } else {
            // The check finishes this screen once it has opened the next one.
            LoginViewModel.checkIsCompletedInformationAndOpenHome(this);
        }
    }
}
