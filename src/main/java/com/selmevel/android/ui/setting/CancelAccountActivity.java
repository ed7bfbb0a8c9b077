/*
 * Account-deletion confirmation screen. The confirm button sends a cancel request with the loading
 * dialog passed to the observer. Whatever the result, the stored user token is then cleared and
 * the app exits.
 */
package com.selmevel.android.ui.setting;

import app.chat.resources.LayoutRes;

import app.network.ApiResponseObserver;

import client.ApiClient;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.selmevel.android.databinding.ActivitySettingCancelBinding;
import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.base.MyApplication;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.cache.UserSession;

public class CancelAccountActivity extends BaseActivity<ActivitySettingCancelBinding, BaseViewModel> {

    @Override
    public void initView() {
        initImmersionBar(true);
        dataBinding.tvConfirm.setOnClickListener(v -> cancelAccount());
    }

    /**
     * Each tap on confirm calls this and sends its own request.
     */
    private void cancelAccount() {
        ApiClient.getInstance().getApi()
                .cancel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(CancelAccountActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiResponseObserver(getLoadingDialog()) {
                    @Override
                    public void onSuccess(InternalResponseEntity internalResponseEntity) {
                        // Success and failure are handled the same way: the token is cleared and
                        // the app exits, so the user is logged out either way.
                        UserSession.setUserToken(null);
                        MyApplication.getInstance().exitApp();
                    }

                    @Override
                    public void onFail(String msg, String errorMsg, Throwable throwable) {
                        UserSession.setUserToken(null);
                        MyApplication.getInstance().exitApp();
                    }
                });
    }


    @Override
    public int getLayoutResId() {
        return LayoutRes.activity_setting_cancel;
    }

    /**
     * Nothing is loaded; the screen waits for the confirm tap.
     */
    @Override
    public void initData() {

    }
}
