/*
 * Checks the server for a newer app version and shows a dialog that can be skipped or that forces
 * an update. checkUpdate runs the given callback right away when the response type is 0 or the
 * request fails; otherwise it builds the dialog on the top activity and fills it through
 * bindUpdateInfo. Leaving by "later" or by back runs that same callback, while updating or backing
 * out of a forced update exits the app.
 */
package com.selmevel.android.ui.dialog;

import app.chat.resources.LayoutRes;
import app.chat.resources.StyleRes;

import app.common.PackageUtil;
import app.common.SystemUtil;
import app.common.TouchHoldHelper;
import client.ApiClient;
import app.network.ApiResponseObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.view.View;

import com.selmevel.android.databinding.DialogCheckUpdateBinding;
import com.lanmelix.util.base.BaseDialog;
import com.lanmelix.util.base.MyApplication;
import com.lanmelix.util.http.entity.response.CheckUpdateEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;

public class CheckUpdateDialog extends BaseDialog {

    /**
     * Kept here so onBackPressed can run the same continuation as the later button; it stays null
     * until bindUpdateInfo is called.
     */
    public Runnable laterCallback;

    public CheckUpdateDialog(Context context) {
        super(context, StyleRes.DialogThemeDim);
    }


    /**
     * Must be called before the dialog is shown, since onBackPressed depends on the later button's
     * visibility and on laterCallback, both set here.
     */
    public void bindUpdateInfo(CheckUpdateEntity.Data updateEntity, Runnable callback){
        this.laterCallback = callback;
        ((DialogCheckUpdateBinding)binding).tvVersion.setText(updateEntity.latestVersion);
        ((DialogCheckUpdateBinding)binding).tvContent.setText(updateEntity.content);
        ((DialogCheckUpdateBinding)binding).tvLater.setVisibility(updateEntity.state==1?View.VISIBLE:View.GONE);
        ((DialogCheckUpdateBinding)binding).tvLater.setOnClickListener((v)-> onLaterClicked(callback, v));
        ((DialogCheckUpdateBinding)binding).tvUpdate.setOnClickListener((v)-> onUpdateClicked(updateEntity, v));
        new TouchHoldHelper(new TouchHoldHelper.HoldTarget(((DialogCheckUpdateBinding)binding).tvUpdate) {});
    }


    private void onLaterClicked(Runnable callback, View v) {
        callback.run();
        dismiss();
    }

    /**
     * A type value of 1 opens latestUrl directly; any other value opens the app market page for
     * this package. In both cases the app then exits.
     */
    public static void onUpdateClicked(CheckUpdateEntity.Data updateEntity, View v) {
        if(updateEntity.type==1) {
            SystemUtil.openUrl(updateEntity.latestUrl);
        }else{
            SystemUtil.openAppMarket(PackageUtil.getPackageName());
        }
        MyApplication.getInstance().exitApp();
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.dialog_check_update;
    }

    @Override
    public void onBackPressed() {
        // A hidden later button marks an update that cannot be skipped, so back exits the app;
        // otherwise back acts like later.
        if(((DialogCheckUpdateBinding)binding).tvLater.getVisibility()== View.GONE){
            MyApplication.getInstance().exitApp();
        }else {
            laterCallback.run();
        }
        super.onBackPressed();
    }

    @Override
    public boolean isCancelableOutside() {
        return false;
    }

    public static void checkUpdate(Runnable callback){
        ApiClient.getInstance().getService().checkAppUpdate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver() {
                    @Override
                    public void onSuccess(InternalResponseEntity responseEntity) {
                        handleUpdateInfo((CheckUpdateEntity)responseEntity);
                    }

                    public void handleUpdateInfo(CheckUpdateEntity responseEntity) {
                        if(responseEntity.data.type==0){
                            //不需要升级
                            callback.run();
                        }else {
                            CheckUpdateDialog dialog = new CheckUpdateDialog(MyApplication.getInstance().getTopActivity());
                            dialog.bindUpdateInfo(responseEntity.data, callback);
                            dialog.show();
                        }
                    }

                    @Override
                    public void onFail(String errCode, String errMsg, Throwable throwable) {
                        callback.run();
                    }
                });
    }
}
