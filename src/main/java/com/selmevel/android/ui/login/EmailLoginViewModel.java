/*
 * Holds the email login logic: a pattern check for addresses, a request that sends a verification
 * code, and the login call itself. Both requests run on the io scheduler, deliver on the main
 * thread and are disposed when the activity is destroyed. In both, a failure routes a banned
 * account to BannedActivity and toasts any other message. A successful code request posts to
 * emailVerifyCodeData, which the activity observes. A successful login stores the token and hands
 * the next step to LoginViewModel.
 */
package com.selmevel.android.ui.login;

import io.reactivex.schedulers.Schedulers;
import app.cache.UserSession;
import app.common.ToastUtil;
import com.google.gson.Gson;
import io.reactivex.android.schedulers.AndroidSchedulers;
import client.ApiClient;
import app.network.ApiResponseObserver;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.http.entity.request.EmailLoginEntity;
import com.lanmelix.util.http.entity.request.EmailLoginVerifyCodeEntity;
import com.lanmelix.util.http.entity.response.BannedEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.http.entity.response.LoginResponseEntity;
import com.lanmelix.util.util.FirebaseEvent;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmailLoginViewModel extends BaseViewModel {
    /**
     * Carries the server message from the last successful code request; its posting is the
     * activity's signal to show the code panel.
     */
    public MutableLiveData<String> emailVerifyCodeData = new MutableLiveData<>();

    public boolean isEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        String regex = "^([a-zA-Z0-9_.-])+@([a-zA-Z0-9_-])+(.[a-zA-Z0-9_-])+";
        final Matcher matcher = Pattern.compile(regex).matcher(email);
        return matcher.find();
    }

    public void requestEmailLoginVerifyCode(String email, BaseActivity<?, ?> activity) {
        EmailLoginVerifyCodeEntity loginEntity = new EmailLoginVerifyCodeEntity();
        loginEntity.email = email;
        loginEntity.type = "1";
        ApiClient.getInstance().getService().sendPublicVerifyCode(loginEntity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(activity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ApiResponseObserver(activity.getLoadingDialog()) {
            @Override
            public void onFail(String code, String msg, Throwable throwable) {
                // This code means the account is banned; msg then carries the ban details as JSON
                if ("401002".equals(code)) {
                    // msg is parsed as a BannedEntity, and its userId and email become the ban id
                    // and contact shown on the ban screen.
                    BannedEntity bannedEntity = new Gson().fromJson(msg, BannedEntity.class);
                    BannedActivity.openBannedActivity(bannedEntity.data.userId, bannedEntity.data.email);
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onSuccess(InternalResponseEntity response) {
                // setValue can be used here because observeOn delivers onSuccess on the main
                // thread.
                emailVerifyCodeData.setValue(response.msg);
            }
        });
    }

    public void requestEmailLoin(String email, String verifyCode, BaseActivity<?, ?> activity) {
        EmailLoginEntity emailLoginEntity = new EmailLoginEntity();
        emailLoginEntity.email = email;
        emailLoginEntity.msgCode = verifyCode;
        ApiClient.getInstance().getService().loginEmail(emailLoginEntity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(activity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ApiResponseObserver(activity.getLoadingDialog()) {
            @Override
            public void onFail(String code, String msg, Throwable throwable) {
                // Ban handling here matches the code request: a banned account opens the ban
                // screen instead of a toast.
                if ("401002".equals(code)) {
                    BannedEntity bannedEntity = new Gson().fromJson(msg, BannedEntity.class);
                    BannedActivity.openBannedActivity(bannedEntity.data.userId, bannedEntity.data.email);
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onSuccess(InternalResponseEntity response) {
                // The response is cast to LoginResponseEntity to read the register flag and the
                // token.
                handleLoginResponse((LoginResponseEntity) response);
            }

            private void handleLoginResponse(LoginResponseEntity responseEntity) {
                // When the server sets register, a registration event is logged before the token
                // is stored.
                if (responseEntity.data.register) {
                    FirebaseEvent.logRegisterEvent();
                }
                // The token is saved first, then LoginViewModel chooses whether to open the
                // profile form or the home screen.
                UserSession.setUserToken(responseEntity.data.token);
                LoginViewModel.checkIsCompletedInformationAndOpenHome(activity);
            }

        });
    }
}
