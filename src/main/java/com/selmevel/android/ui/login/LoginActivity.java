/*
 * Login screen that clears the previous session on entry and then shows only the sign-in options
 * the server enables. initData creates the social sign-in helper, wipes the stored token and
 * flags, logs out or initializes the IM client, and observes the view model's login-method
 * LiveData before requesting it. Every option button goes through clickLogin, which blocks repeat
 * taps for two seconds and shows a tip dialog before starting the email screen, the social helper
 * or guest login. Social sign-in results come back through onActivityResult into the helper, whose
 * callback passes the signed-in user to the view model.
 */
package com.selmevel.android.ui.login;

import app.res.ColorIds;
import app.res.StringResources;

import app.chat.resources.ColorRes;
import app.chat.resources.LayoutRes;

import app.common.SpannableBuilder;
import app.common.ToastUtil;

import app.login.SocialLoginCallback;
import app.login.SocialLoginHelper;

import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.Nullable;

import com.selmevel.android.databinding.ActivityLoginBinding;
import com.selmevel.android.ui.dialog.LoginTipDialog;
import com.selmevel.android.ui.home.mine.FeedbackActivity;
import com.selmevel.android.ui.splash.SplashPageViewModel;
import com.selmevel.android.utils.firebase.login.FirebaseLoginType;
import com.google.firebase.auth.FirebaseUser;
import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.MyApplication;
import com.lanmelix.util.h5.H5Activity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;

import app.cache.DailyGate;
import app.cache.UserSession;

import config.UrlConfig;

/**
 * 登录页
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    /**
     * Blocks repeat taps. It is set by the first accepted tap and cleared by a delayed post two
     * seconds later; initView also resets it.
     */
    private boolean isClick;

    // Authentication
    private SocialLoginHelper authUtil;

    @Override
    public int getLayoutResId() {
        return LayoutRes.activity_login;
    }

    @Override
    public void initData() {

        // The helper is created first because clickLogin types 1 and 2 and onActivityResult call
        // straight into authUtil.
        initFirebaseAuth();
        // An empty token clears the old session, so only a token stored by a new login counts from
        // here on.
        UserSession.setUserToken("");
        DailyGate.resetHomeAuthDetect();
        UserSession.clearCompletionFlags();

        // If the IM client is already running, the previous account is logged out. Every callback
        // is empty, so a failed logout is ignored and the screen carries on.
        if (IMKitClient.hasInit()) {
            IMKitClient.logoutIM(new LoginCallback<Void>() {
                // This is not an override. It is only reached from onSuccess and does nothing.
                public void onLogoutComplete(Void unused) {
                }

                @Override
                public void onError(int code, String message) {
                }

                @Override
                public void onSuccess(Void unused) {
                    onLogoutComplete(unused);
                }
            });
        } else {
            //初始化IM SDK
            IMKitClient.init(this, null, SplashPageViewModel.getSDKOptions(this));
        }

        MyApplication.getInstance().finishOtherActivities(this);

        // Each emitted entity sets all four option views. A false flag uses GONE, so a hidden
        // option takes up no layout space.
        viewModel.loginMethodListData.observe(this, loginMethodListEntity -> {
            dataBinding.livEmail.setVisibility(loginMethodListEntity.isShowEmail() ? View.VISIBLE : View.GONE);
            dataBinding.livGoogle.setVisibility(loginMethodListEntity.isShowGoogle() ? View.VISIBLE : View.GONE);
            dataBinding.livFacebook.setVisibility(loginMethodListEntity.isShowFacebook() ? View.VISIBLE : View.GONE);
            dataBinding.livGuest.setVisibility(loginMethodListEntity.isShowGuest() ? View.VISIBLE : View.GONE);
        });

        //查询登陆方式
        viewModel.queryLoginMethodList(this);
    }

    @Override
    public void initView() {
        initImmersionBar(false);
        // The type codes are 0 for email, 1 and 2 for the social helper, and 4 for guest. The
        // value 3 is not used here.
        dataBinding.livEmail.setOnClickListener(v -> clickLogin(0));
        dataBinding.livGoogle.setOnClickListener(v -> clickLogin(1));
        dataBinding.livFacebook.setOnClickListener(v -> clickLogin(2));
        dataBinding.livGuest.setOnClickListener(v -> clickLogin(4));
        initAgreement();
        isClick=false;
        dataBinding.ivFeedback.setOnClickListener(v -> {
            startActivity(new Intent(LoginActivity.this, FeedbackActivity.class));
        });
    }

    /**
     * 初始化用户协议和隐私政策部分。
     * 该方法设置了一段可以点击的文本，其中包含用户协议和隐私政策的链接。
     */
    private void initAgreement() {
        // 设置TextView的MovementMethod为LinkMovementMethod，以便文本中的链接可以被点击。
        dataBinding.tvLoginAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        // 设置文本中被点击时的背景色，这里设置为透明色，意味着点击文本时不显示背景色变化。
        dataBinding.tvLoginAgreement.setHighlightColor(getResources().getColor(ColorRes.transparent));

        // 创建一个SpanItem对象，设置文本内容和颜色。
        SpannableBuilder.SpanItem sourceSpan = new SpannableBuilder.SpanItem()
            .setText(getString(StringResources.string_login_agreement_source))
            .setColor(getResources().getColor(ColorIds.color_white_100));

        // 创建一个SpanItem对象，设置文本内容、颜色以及点击事件。
        SpannableBuilder.SpanItem useSpan = new SpannableBuilder.SpanItem()
            .setText(getString(StringResources.string_login_agreement_use))
            // 设置文本颜色为特定的青色。
            .setColor(getResources().getColor(ColorIds.color_68F3E4_100))
            // 设置文本为斜体。
            .setItalic(true)
            // 设置文本的点击事件，点击后打开用户协议的H5页面。
            .setClickAction(() -> H5Activity.openH5ActivityURL(this, getString(StringResources.string_login_agreement_use), UrlConfig.getUserAgreementUrl()));

        // 创建一个SpanItem对象，设置"与"的文本内容和颜色。
        SpannableBuilder.SpanItem andSpan = new SpannableBuilder.SpanItem()
            .setText(getString(StringResources.string_login_agreement_and))
            .setColor(getResources().getColor(ColorIds.color_white_100));

        // 创建一个SpanItem对象，设置文本内容、颜色以及点击事件。
        SpannableBuilder.SpanItem privacySpan = new SpannableBuilder.SpanItem()
            .setText(getString(StringResources.string_login_agreement_privacy))
            // 设置文本颜色为特定的青色。
            .setColor(getResources().getColor(ColorIds.color_68F3E4_100))
            // 设置文本为斜体。
            .setItalic(true)
            // 设置文本的点击事件，点击后打开隐私政策的H5页面。
            .setClickAction(() -> H5Activity.openH5ActivityURL(this, getString(StringResources.string_login_agreement_privacy), UrlConfig.getPrivacyPolicyUrl()));

        // 使用SpannableBuilder构建包含所有SpanItem的文本，并设置到TextView中。
        dataBinding.tvLoginAgreement.setText(new SpannableBuilder()
            .add(sourceSpan)
            .add(useSpan)
            .add(andSpan)
            .add(privacySpan)
            .build());
    }


    /**
     * For example, two taps 500 ms apart: the first sets isClick and posts a reset for 2000 ms
     * later, and the second returns at once. The chosen action starts only when the tip dialog
     * calls back.
     */
    private void clickLogin(int type) {
        if (isClick) return;
        isClick = true;
        handler.postDelayed(() -> isClick = false, 2000);

        LoginTipDialog.showLoginTip(() -> {
            // These are separate ifs, but type holds one value, so at most one branch runs. A code
            // outside 0, 1, 2 and 4 does nothing.
            if (type == 0) {
                startActivity(new Intent(LoginActivity.this, EmailLoginActivity.class));
            }
            if (type==1){
                authUtil.onGoogleLoginClick();
            }
            if (type==2) {
                authUtil.startFacebookLogin();
            }
            if (type==4){
                viewModel.requestGuestLogin(LoginActivity.this);
            }
        });
    }

    @Override
    public boolean enableDoubleBackExit() {
        return true;
    }

    @Override
    public String getPressBackMsg() {
        return getString(StringResources.string_back_tip);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results are passed to the helper after the base handling, so the social sign-in flow can
        // finish and reach its callback.
        super.onActivityResult(requestCode, resultCode, data);

        authUtil.onActivityResult(requestCode, resultCode, data);
    }





    private void initFirebaseAuth() {
        // On error, the exception is printed if it is non-null and a failure toast is shown. On
        // success, the login type and user go to requestLogin, which sends them to the server.
        authUtil = new SocialLoginHelper(this,
            new SocialLoginCallback() {
                @Override
                public void onError(Exception e) {
                    if (e != null) {
                        e.printStackTrace();
                    }
                    ToastUtil.showToastRes(StringResources.string_auth_fail);
                }

                @Override
                public void onSuccess(FirebaseLoginType loginType, FirebaseUser firebaseUser) {
                    viewModel.requestLogin(loginType, firebaseUser, LoginActivity.this);
                }
            }
        );
    }




}
