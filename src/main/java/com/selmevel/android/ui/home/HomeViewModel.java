/*
 * Drives the home screen's login chain. When the IM kit is not logged in, or a reopen is flagged,
 * it fetches IM credentials from the server and logs into the IM kit. On success it stores the
 * account and token, fetches RTC credentials and sets up calling, refreshes the report interval,
 * runs the auth check and schedules a guide-status query. The isRequestLogin flag debounces
 * repeated attempts. uploadDuration and callDurationData hold server report settings.
 * newUserCallData is static and shared by every instance. Online status is reported only while NIM
 * reports LOGINED.
 */
package com.selmevel.android.ui.home;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.cache.DailyGate;
import app.cache.ImSession;
import app.cache.UserSession;
import app.common.ToastUtil;
import app.network.ApiResponseObserver;
import track.AccountTracker;

import client.ApiClient;

import login.LoginHooks;

import call.CallManager;

import androidx.lifecycle.MutableLiveData;

import com.selmevel.android.ui.dialog.AuthDetectDialog;
import com.selmevel.android.ui.home.foryou.ForYourViewModel;
import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.http.entity.response.IMLoginInfoEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.http.entity.response.NewUserCallResponseEntity;
import com.lanmelix.util.http.entity.response.RTCResponseEntity;
import com.lanmelix.util.http.entity.response.UploadDurationEntity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 主模块. 主页里面的公共处理可以放这边
 * - 登录IM、RTC
 * - 上报在线状态
 *
 */
public class HomeViewModel extends BaseViewModel {
    /**
     * Debounce flag: set when an attempt starts and cleared by a timer 5 s later, not by the
     * request's result, so calls within that window are dropped even if the first attempt already
     * failed.
     */
    public boolean isRequestLogin;
    /**
     * Milliseconds; defaults to 10 000 (10 s) until updateUploadDuration overwrites it with the
     * server value in seconds times 1000.
     */
    public long uploadDuration = 10 * 1000;
    public static MutableLiveData<NewUserCallResponseEntity> newUserCallData = new MutableLiveData<>();
    public MutableLiveData<Integer> callDurationData = new MutableLiveData<>();
    /**
     * Forces a new login even while IMKitClient reports logged in; it is reset before the debounce
     * check, so it is consumed even when that check returns early.
     */
    public boolean isReopen;
    public boolean isHandleNewUser;

    public void updateIMLoginStatus(BaseActivity<?,?>activity) {
        if (!IMKitClient.hasLogin() || isReopen) {
            // 未登录到IM，需要做登录
            isReopen = false;
            if (isRequestLogin) return;
            isRequestLogin = true;
            // Releases the debounce after 5000 ms on the activity's handler, whatever the outcome
            // of the request.
            activity.handler
                    .postDelayed(() -> {
                        isRequestLogin = false;
                    }, 5000);
            queryIMInfo(activity);

            // Runs as soon as the request is issued, before the asynchronous response arrives.
            LoginHooks.onLoginRequested();
        }
    }

    /**
     * 查询IM登录信息
     */
    private void queryIMInfo(BaseActivity<?,?>activity) {
        // Network work runs on the io scheduler and callbacks on the main thread;
        // bindUntilEvent(DESTROY) ends the subscription with the activity, so neither callback
        // fires after it is destroyed.
        ApiClient.getInstance().getService().getImUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new ApiResponseObserver<IMLoginInfoEntity>(activity.getLoadingDialog()) {
                @Override
                public void onSuccess(IMLoginInfoEntity entity) {
                    // 保存登陆信息
                    UserSession.setUserId(entity.data.userId);
                    // 登录NIM SDK
                    IMLogin(entity.data.accid, entity.data.imToken, activity);
                }

                @Override
                public void onFail(String code, String msg, Throwable t) {
                    ToastUtil.showToast(msg);
                }
            });
    }

    /**
     * IM登录，登录成功再登陆RTC
     *
     * @param account accid
     * @param token   imToken
     */
    private void IMLogin(String account, String token, BaseActivity<?,?>activity) {        // !!  由于使用了LoginInfoDynamic动态账号 此处不要写死accid和token !!!!!
        // Built from the server-supplied account and token on every attempt.
        LoginInfo info = LoginInfo.LoginInfoBuilder.loginInfoDynamic(account, token).build();
        IMKitClient.loginIM(info, new LoginCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                handleLoginSuccess(loginInfo);
            }

            // Credentials are persisted first, so RTC setup and later code can read them from
            // ImSession and AccountTracker.
            protected void handleLoginSuccess(LoginInfo loginInfo) {
                ImSession.setImAccount(account);
                ImSession.setImToken(token);
                AccountTracker.setAccount(account);
                // 请求Rtc数据
                RTCLogin(activity);
                // Fired alongside the RTC request, not after it; the two requests are independent.
                updateUploadDuration();
                // 登录IM后每天进行一次认证检测
                if (!DailyGate.markOncePerDay(DailyGate.Keys.homeAuthDetectKey)){
                    AuthDetectDialog.checkAndShow(new AuthDetectDialog.AuthCheckCallback() {
                        @Override
                        public void onVerified() {
                        }

                        @Override
                        public void onNeedVerification() {
                        }
                    });
                }
                // The 3 s delay runs after login; queryGuideStatus feeds
                // ForYourViewModel.guideStatusData, which ForYouFragment observes to start its
                // guide.
                activity.handler.postDelayed(ForYourViewModel::queryGuideStatus, 3000);
            }

            @Override
            public void onError(int code, String errorMsg) {
                // Only the numeric code is shown; errorMsg is not displayed.
                ToastUtil.showToast("IM error:" + code);
            }
        });
    }

    /**
     * 登录RTC
     */
    private void RTCLogin(BaseActivity<?,?>activity) {
        // Follows the same scheduling and lifecycle pattern as queryIMInfo.
        ApiClient.getInstance().getService().getRtcUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new ApiResponseObserver<RTCResponseEntity>(activity.getLoadingDialog()) {
                @Override
                public void onSuccess(RTCResponseEntity entity) {
                    handleRtcInfo(entity);
                }

                @Override
                public void onFail(String code, String msg, Throwable t) {
                    ToastUtil.showToast(msg);
                }

                // The uid and token must be stored before CallManager.setUpCalling runs.
                protected void handleRtcInfo(RTCResponseEntity entity) {
                    ImSession.setRtcUid(entity.data.uid);
                    ImSession.setRtcToken(entity.data.rtcToken);
                    // 登录RTC
                    CallManager.setUpCalling();
                }
            });
    }

    /**
     * Static and not bound to any lifecycle; results are cast to NewUserCallResponseEntity and
     * published to the shared newUserCallData.
     */
    public static void queryNewUserCall() {
        ApiClient.getInstance().getService().getNewUserCall()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver() {
                    @Override
                    public void onSuccess(InternalResponseEntity result) {
                        handleNewUserCall((NewUserCallResponseEntity) result);
                    }

                    private void handleNewUserCall(NewUserCallResponseEntity result) {
                        // postValue hands the value to the main thread for observers.
                        newUserCallData.postValue(result);
                    }
                });
    }

    /**
     * Does nothing unless NIM reports LOGINED; the response is handled by a plain
     * ApiResponseObserver with no override here.
     */
    public void uploadOnlineStatus() {
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            ApiClient.getInstance().getService().reportOnline()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new ApiResponseObserver());
        }
    }

    /**
     * Both subscription and observation stay on io threads, so results must be published with
     * postValue rather than setValue.
     */
    public void updateUploadDuration() {
        ApiClient.getInstance().getService().getReporterConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ApiResponseObserver() {
                    @Override
                    public void onSuccess(InternalResponseEntity result) {
                        handleUploadDuration((UploadDurationEntity) result);
                    }

                    private void handleUploadDuration(UploadDurationEntity entity) {
                        // Converts seconds to milliseconds: a server duration of 30 gives 30 000;
                        // the long literal keeps the product in long arithmetic.
                        uploadDuration = entity.data.duration * 1000L;
                        callDurationData.postValue(entity.data.callDuration);
                    }
                });
    }

}
