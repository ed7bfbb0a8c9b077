/*
 * Runs the login network calls and sends the user on to the next screen. Each request gets the API
 * from ApiClient's Retrofit, runs on the IO scheduler and delivers results on the main thread to
 * an ApiResponseObserver. Guest login and social login both store the returned token and then call
 * checkIsCompletedInformationAndOpenHome. That method picks either the home screen or the
 * information-completion screen and finishes the calling activity. queryLoginMethodList publishes
 * the server's enabled options into loginMethodListData, which LoginActivity observes.
 */
package com.selmevel.android.ui.login;

import app.res.StringResources;

import app.common.SystemUtil;
import app.common.ToastUtil;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.selmevel.android.ui.home.HomeActivity;
import com.selmevel.android.utils.firebase.login.FirebaseLoginType;
import com.google.firebase.auth.FirebaseUser;
import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.http.entity.request.LoginEntity;
import com.lanmelix.util.http.entity.request.RequestGuestLoginEntity;
import com.lanmelix.util.http.entity.response.BannedEntity;
import com.lanmelix.util.http.entity.response.IfRegisterEntity;
import com.lanmelix.util.http.entity.response.LoginMethodListEntity;
import com.lanmelix.util.http.entity.response.LoginResponseEntity;
import com.lanmelix.util.util.FirebaseEvent;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.cache.UserSession;

import client.ApiClient;

import com.google.gson.Gson;

import app.network.ApiResponseObserver;

import app.network2.SocialBizApi;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoginViewModel extends BaseViewModel {

    /**
     * Written only with setValue inside an observer that runs on the main thread.
     */
    public MutableLiveData<LoginMethodListEntity> loginMethodListData = new MutableLiveData<>();

    //<editor-fold desc="网络请求">


    /**
     * 游客登陆
     */
    public void requestGuestLogin(LoginActivity activity) {
        // The device's Android ID serves as the guest identity. If it is empty, a failure toast is
        // shown and no request is sent.
        String uid = SystemUtil.getAndroidId(activity.getContentResolver());
        if (TextUtils.isEmpty(uid)) {
            ToastUtil.showToastRes(StringResources.string_login_guest_fail);
            return;
        }
        RequestGuestLoginEntity entity = new RequestGuestLoginEntity(uid);
        SocialBizApi api = ApiClient.getRetrofit().getApi();
        // The timestamp and nonce stored on the entity are passed as separate arguments next to
        // the entity itself.
        api.loginVisitor(entity.timestamp, entity.nonce, entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver<LoginResponseEntity>() {

                    @Override
                    public void onSuccess(LoginResponseEntity entity) {
                        handleLoginResponse(entity);
                    }

                    @Override
                    public void onFail(String code, String message, Throwable t) {
                        ToastUtil.showToastRes(StringResources.string_login_guest_fail);
                    }

                    protected void handleLoginResponse(LoginResponseEntity entity) {
                        // A true register flag marks a newly created account, so the registration
                        // event is logged only for first sign-ups.
                        if (entity.data.register) {
                            FirebaseEvent.logRegisterEvent();
                        }
                        // The token is saved before the completion check, so the session is
                        // already set when that check issues its server call.
                        UserSession.setUserToken(entity.data.token);
                        checkIsCompletedInformationAndOpenHome(activity);
                    }
                });
    }

    /**
     * The id token is read once the token task has succeeded, and the login request is sent from
     * that callback.
     */
    public void requestLogin(FirebaseLoginType loginType, FirebaseUser currentUser, LoginActivity activity) {
        LoginEntity entity = new LoginEntity();
        // getPhotoUrl is called twice; a null Uri becomes a null string instead of throwing on
        // toString.
        entity.photoUrl = null == currentUser.getPhotoUrl() ? null : currentUser.getPhotoUrl().toString();
        entity.displayName = currentUser.getDisplayName();
        entity.uid = currentUser.getUid();
        entity.providerId = currentUser.getProviderId();
        entity.email = currentUser.getEmail();
        entity.phoneNumber = currentUser.getPhoneNumber();
        entity.type = loginType.getLoginType();

        // Passing false returns the cached ID token unless it needs refreshing. Only a success
        // listener is attached, so if getting the token fails, no login request is sent and no
        // message is shown.
        currentUser.getIdToken(false).addOnSuccessListener(tokenResult -> {
            entity.idToken = tokenResult.getToken();

            SocialBizApi api = ApiClient.getRetrofit().getApi();
            api.loginAll(entity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ApiResponseObserver<LoginResponseEntity>(activity.getLoadingDialog()) {

                        @Override
                        public void onFail(String code, String message, Throwable t) {
                            // For code "401002", the message text is parsed as a BannedEntity JSON
                            // body, and its user id and email open the banned screen. Any other
                            // code just shows the auth-failure toast.
                            if ("401002".equals(code)) {
                                BannedEntity bannedEntity = new Gson().fromJson(message, BannedEntity.class);
                                BannedEntity.Data data = bannedEntity.data;
                                BannedActivity.openBannedActivity(data.userId, data.email);
                            } else {
                                ToastUtil.showToastRes(StringResources.string_auth_fail);
                            }
                        }

                        @Override
                        public void onSuccess(LoginResponseEntity entity) {
                            handleLoginResponse(entity);
                        }


                        protected void handleLoginResponse(LoginResponseEntity entity) {
                            if (entity.data.register) {
                                FirebaseEvent.logRegisterEvent();
                            }
                            UserSession.setUserToken(entity.data.token);

                            checkIsCompletedInformationAndOpenHome(activity);
                        }
                    });
        });
    }


    /**
     * 判断注册信息是否完善
     */
    public static void checkIsCompletedInformationAndOpenHome(BaseActivity<?, ?> activity) {
        // When the local completion flag is already set, the home screen opens straight away with
        // no server call; the calling activity is finished as on the server path.
        if (UserSession.isInformationCompleted()) {
            activity.startActivity(new Intent(activity, HomeActivity.class));
            activity.finish();
            return;
        }

        // The completion flag is not set locally, so the server decides. The chain is bound to the
        // activity's DESTROY event, so a destroyed activity gets no callback.
        SocialBizApi api = ApiClient.getRetrofit().getApi();
        api.checkRegister()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiResponseObserver<IfRegisterEntity>() {
                    @Override
                    public void onSuccess(IfRegisterEntity entity) {
                        handleRegisterResult(entity);
                    }

                    protected void handleRegisterResult(IfRegisterEntity entity) {
                        // The user id and sex are stored whatever the flag says.
                        UserSession.setUserId(entity.data.userId);
                        UserSession.setUserSex(entity.data.sex);

                        // A true flag is saved locally, so the next login skips this request and
                        // goes straight home. A false flag sends the user to the completion
                        // screen. The caller finishes in both cases.
                        if (entity.data.flag) {
                            UserSession.markInformationCompleted();
                            activity.startActivity(new Intent(activity, HomeActivity.class));
                        } else {
                            activity.startActivity(new Intent(activity, CompleteInformationActivity.class));
                        }
                        activity.finish();
                    }

                    @Override
                    public void onFail(String code, String message, Throwable t) {
                        // On failure, only the server message is shown as a toast; the calling
                        // activity stays open.
                        ToastUtil.showToast(message);
                    }
                });
    }

    /**
     * 获取登陆方式
     */
    public void queryLoginMethodList(BaseActivity<?, ?> activity) {
        // Bound to the activity's DESTROY event, so a result arriving after the screen is gone is
        // dropped.
        SocialBizApi api = ApiClient.getRetrofit().getApi();
        api.getLoginMethods()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiResponseObserver<LoginMethodListEntity>() {
                    @Override
                    public void onSuccess(LoginMethodListEntity entity) {
                        handleLoginMethodList(entity);
                    }

                    @Override
                    public void onFail(String code, String message, Throwable t) {
                        ToastUtil.showToast(message);
                    }

                    protected void handleLoginMethodList(LoginMethodListEntity entity) {
                        // On failure this is never reached and the LiveData keeps its previous
                        // value, so the option views keep whatever visibility they already had.
                        loginMethodListData.setValue(entity);
                    }
                });
    }

    //</editor-fold>


}
