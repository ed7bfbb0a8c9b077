/*
 * Shows the signed-in account's identifier and an icon for how the account signs in, and links to
 * the account cancellation screen. initView first fills the number from the locally cached user
 * id, so the field is never blank. initData then asks the server for the account type, and on
 * success replaces that text with the server's display string. The server reply also picks the
 * icon. The request is tied to the activity's lifecycle, so a reply that arrives after destroy
 * does not touch the binding.
 */
package com.selmevel.android.ui.setting;

import app.chat.resources.DrawableRes;
import app.chat.resources.LayoutRes;

import app.network.ApiResponseObserver;

import app.common.ToastUtil;

import android.content.Intent;

import com.selmevel.android.databinding.ActivitySettingAccountBinding;
import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.http.entity.response.AccountTypeEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.cache.UserSession;

import client.ApiClient;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SettingAccountActivity extends BaseActivity<ActivitySettingAccountBinding, BaseViewModel> {

    @Override
    public void initView() {
        initImmersionBar(true);
        // Placeholder until queryAccount succeeds; if the request fails, this cached id is what
        // stays on screen.
        dataBinding.tvAccountNumber.setText(String.valueOf(UserSession.getUserId()));
        dataBinding.ivCancelAccount.setOnClickListener(v ->
                startActivity(new Intent(this, CancelAccountActivity.class)));
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.activity_setting_account;
    }

    @Override
    public void initData() {
        queryAccount();
    }

    private void queryAccount() {
        ApiClient.getInstance().getService()
                .getAccountType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiResponseObserver() {
                    @Override
                    public void onSuccess(InternalResponseEntity entity) {
                        // The cast assumes getAccountType always yields an AccountTypeEntity; any
                        // other subtype would throw ClassCastException here.
                        AccountTypeEntity accountTypeEntity = (AccountTypeEntity) entity;
                        dataBinding.tvAccountNumber.setText(accountTypeEntity.data.showIdentification);
                        // Each type from 0 to 3 maps to one sign-in icon. Any other value, such as
                        // 4, leaves the right image as the layout set it, while the identification
                        // text is still updated.
                        if (accountTypeEntity.data.type == 0)
                            dataBinding.ivAccount.getRightImage().setImageResource(DrawableRes.ic_login_email);
                        if (accountTypeEntity.data.type == 1)
                            dataBinding.ivAccount.getRightImage().setImageResource(DrawableRes.ic_login_google);
                        if (accountTypeEntity.data.type == 2)
                            dataBinding.ivAccount.getRightImage().setImageResource(DrawableRes.ic_login_facebook);
                        if (accountTypeEntity.data.type == 3)
                            dataBinding.ivAccount.getRightImage().setImageResource(DrawableRes.ic_login_apple);
                    }

                    @Override
                    public void onFail(String errorCode, String errorMessage, Throwable e) {
                        // Only the message is shown; errorCode and the throwable are ignored.
                        ToastUtil.showToast(errorMessage);
                    }
                });
    }
}
