/*
 * Drives a call screen with four jobs: a front-camera CameraX preview, server queries for account
 * call info that set end-of-call timers and recharge prompts, a pre-call check that either starts
 * the call or sends the user to recharge, and uploads of call records. initCamera fetches the
 * camera provider asynchronously and then calls startCamera, which binds only while mImageCapture
 * is null. stopCamera unbinds everything and clears mImageCapture so a later startCamera can bind
 * again. Network calls run on the io scheduler and deliver on the main thread, and most are
 * disposed when the activity is destroyed. The static isVideoFreeEndOpenRecharge flag is set by
 * queryAccountRtcInfo and used up once by checkAndOpenVideoFreeEndOpenRecharge.
 */
package com.selmevel.android.ui.call;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.res.DrawableIds;
import app.res.StringResources;

import app.common.ToastUtil;

import android.content.Context;
import android.content.Intent;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.selmevel.android.ui.home.HomeActivity;
import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.base.MyApplication;
import com.lanmelix.util.events.MessageEvents;
import com.lanmelix.util.http.entity.request.UploadCallEntity;
import com.lanmelix.util.http.entity.response.AccountRtcInfoEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.http.entity.response.QueryUserInfoEntity;
import com.lanmelix.util.ui.dialog.RechargeVideoDialog;
import com.lanmelix.util.ui.dialog.CommonDialog;
import com.lanmelix.util.ui.recharge.RechargeActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.cache.ImSession;
import app.cache.UserSession;

import client.ApiClient;
import app.network.ApiResponseObserver;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import com.google.common.util.concurrent.ListenableFuture;

public class CallViewModel extends BaseViewModel {

    /**
     * Also serves as the bound marker: startCamera binds only while this is null, and stopCamera
     * resets it.
     */
    private ImageCapture mImageCapture;
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    private ProcessCameraProvider mCameraProvider;
    /**
     * Static, so it is shared by every instance; it holds the server's showCharge value until the
     * timeout path reads and clears it.
     */
    public static boolean isVideoFreeEndOpenRecharge = false;

    public MutableLiveData<QueryUserInfoEntity> userInfoData = new MutableLiveData<>();

    /**
     * Binds a front-lens preview and an image-capture use case to the activity's lifecycle; any
     * exception unbinds all use cases through stopCamera.
     */
    public void bindPreview(BaseActivity<?, ?> activity, ProcessCameraProvider cameraProvider,
                            PreviewView previewView) {
        try {
            Preview preview = new Preview.Builder()
                    .build();

            CameraSelector cameraSelector = new CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                    .build();

            preview.setSurfaceProvider(previewView.getSurfaceProvider());

            // Capture rotation is taken from the preview view's display at bind time, so images
            // match the screen orientation then.
            mImageCapture =
                    new ImageCapture.Builder()
                            .setTargetRotation(previewView.getDisplay().getRotation()).build();

            cameraProvider.bindToLifecycle(activity, cameraSelector, preview, mImageCapture);
        } catch (Exception e) {
            stopCamera();
        }
    }

    /**
     * The provider future completes on the main executor; its listener stores the provider before
     * calling startCamera, which needs it, and finishes the activity if the future fails.
     */
    public void initCamera(BaseActivity<?, ?> activity, PreviewView previewView) {
        try {
            cameraProviderFuture = ProcessCameraProvider.getInstance(activity);
            cameraProviderFuture.addListener(() -> {
                try {
                    mCameraProvider = cameraProviderFuture.get();
                    startCamera(activity, previewView);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                    activity.finish();
                }
            }, ContextCompat.getMainExecutor(activity));
        } catch (Exception e) {
            stopCamera();
        }
    }

    public void queryAccountRtcInfo(CallActivity callActivity) {
        ApiClient.getInstance().provideApi().getAccountRtcInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(callActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiResponseObserver() {
                    @Override
                    public void onSuccess(InternalResponseEntity o) {
                        handleRtcInfo((AccountRtcInfoEntity) o);
                    }

                    // Order matters: the activity is finished first, then the recharge dialogs
                    // open on the activity beneath it, and a record of type 2 is uploaded.
                    private void onCallTimeout(CallActivity activity) {
                        ToastUtil.showToastRes(StringResources.string_call_time_error);
                        HomeActivity.isOpenedRechargeTipDialog = true;
                        UserSession.setNeedOpenRechargeTipDialog(true);
                        activity.finish();
                        checkAndOpenVideoFreeEndOpenRecharge(activity);
                        uploadCallRecord(activity, activity.targetAccount, activity.channelName, 2);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        handleRtcInfo((AccountRtcInfoEntity) o);
                    }

                    // For a channel not starting with the MATCH prefix the timeout comes after
                    // duration minus countDown seconds, e.g. 300 and 60 give 240. A null or MATCH
                    // channel name instead keeps the full duration and passes countDown to the
                    // recharge countdown.
                    public void handleRtcInfo(AccountRtcInfoEntity entity) {
                        long duration = entity.data.duration;
                        if (callActivity.channelName != null && !callActivity.channelName.startsWith(MessageEvents.OpenCallActivityEvent.CallPrefix.MATCH.prefix)) {
                            duration = duration - entity.data.countDown;
                        } else {
                            callActivity.countDownRecharge(entity.data.countDown, entity.data.showCharge);
                            // With the recharge link showing, the end of the free time opens recharge.
                            isVideoFreeEndOpenRecharge = entity.data.showCharge;
                        }
                        if (entity.data.sex == 1) {
                            // Seconds become milliseconds; a zero or negative duration posts the
                            // timeout to run at once, and it is scheduled only when sex is 1.
                            callActivity.handler.postDelayed(() -> onCallTimeout(callActivity), duration * 1000);
                        }
                        callActivity.countDown();
                    }

                    @Override
                    public void onFail(String code, String message, Throwable e) {
                        ToastUtil.showToast(message);
                    }
                });
    }

    /**
     * Runs at most once per flag setting because the flag is cleared before any dialog is built.
     */
    private void checkAndOpenVideoFreeEndOpenRecharge(CallActivity activity) {
        if (!isVideoFreeEndOpenRecharge) return;
        isVideoFreeEndOpenRecharge = false;
        ArrayList activities = MyApplication.getInstance().activities;
        // The dialogs are shown on the activity below this call screen, or the top one if it is not found
        Context activityParent = null;
        // Starts at 1 because index 0 has no activity below it; if the call activity is first or
        // not in the list, the top activity is used.
        for (int i = 1; i < activities.size(); i++) {
            Object a = activities.get(i);
            if (a == activity) {
                activityParent = (Context) activities.get(i - 1);
                break;
            }
        }
        if (activityParent == null) activityParent = MyApplication.getInstance().getTopActivity();
        RechargeVideoDialog rechargeVideoDialog = new RechargeVideoDialog(activityParent);
        CommonDialog dialog = new CommonDialog(activityParent);
        dialog.setTitle(activityParent.getString(StringResources.string_recharge_dialog_close_title));
        dialog.setConfirmText(activityParent.getResources().getString(StringResources.string_recharge_dialog_close_confirm));
        dialog.setCancelText(activityParent.getResources().getString(StringResources.string_recharge_dialog_close_cancel));
        dialog.setConfirmAction(() -> {
            dialog.dismiss();
            rechargeVideoDialog.show();
        });
        dialog.setCancelAction(() -> {
            HomeActivity.isOpenedRechargeTipDialog = false;
            dialog.dismiss();
        });
        dialog.getTopIconView().setImageResource(DrawableIds.ic_common_dialog_close_recharge);
        // Each dismissal of the recharge dialog reopens the confirm dialog, and confirming shows
        // the recharge dialog again, so the user leaves this cycle only through cancel.
        rechargeVideoDialog.setOnDismissCallback(() -> dialog.show());
        rechargeVideoDialog.show();
    }

    /**
     * Static pre-call check: it fetches the same call info and either runs callRun or routes to
     * recharge. A null or non-MATCH prefix subtracts countDown from duration, while MATCH keeps
     * the full duration. For example, duration 30 and countDown 30 give 0, which blocks the call
     * when sex is 1. Inside a channel, a recharge dialog opens on context, or on activity when
     * context is null; otherwise RechargeActivity is started.
     */
    public static void queryIsCanCall(BaseActivity<?, ?> activity, MessageEvents.OpenCallActivityEvent.CallPrefix callPrefix, Context context, Runnable callRun, boolean isChannelInner) {
        ApiClient.getInstance().provideApi().getAccountRtcInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiResponseObserver(activity.getLoadingDialog()) {
                    // Both untyped success callbacks funnel into the typed overload below.
                    @Override
                    public void onSuccess(InternalResponseEntity o) {
                        onSuccess((AccountRtcInfoEntity) o);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        onSuccess((AccountRtcInfoEntity) o);
                    }

                    @Override
                    public void onFail(String code, String message, Throwable e) {
                        ToastUtil.showToast(message);
                    }

                    public void onSuccess(AccountRtcInfoEntity entity) {
                        long duration = entity.data.duration;
                        if (callPrefix != null) {
                            if (!callPrefix.prefix.equals(MessageEvents.OpenCallActivityEvent.CallPrefix.MATCH.prefix)) {
                                duration = duration - entity.data.countDown;
                            }
                        } else duration = duration - entity.data.countDown;
                        if (entity.data.sex == 1 && duration <= 0) {
                            if (isChannelInner) {
                                if (context == null) new RechargeVideoDialog(activity).show();
                                else new RechargeVideoDialog(context).show();
                            } else activity.startActivity(new Intent(activity, RechargeActivity.class));
                        } else callRun.run();
                    }
                });
    }

    /**
     * The result is posted to userInfoData on the main thread, where observers of the LiveData
     * pick it up.
     */
    public void queryUserInfo(BaseActivity<?, ?> activity, String userId) {
        ApiClient.getInstance().provideApi().getUserInfo(null, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiResponseObserver(activity.getLoadingDialog()) {
                    @Override
                    public void onSuccess(InternalResponseEntity o) {
                        updateUserInfo((QueryUserInfoEntity) o);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        updateUserInfo((QueryUserInfoEntity) o);
                    }

                    @Override
                    public void onFail(String code, String message, Throwable e) {
                        ToastUtil.showToast(message);
                    }

                    public void updateUserInfo(QueryUserInfoEntity entity) {
                        userInfoData.setValue(entity);
                    }
                });
    }

    /**
     * Does nothing until the provider has arrived, or while a binding is already active.
     */
    public void startCamera(BaseActivity<?, ?> activity, PreviewView previewView) {
        if (mCameraProvider != null && mImageCapture == null) {
            bindPreview(activity, mCameraProvider, previewView);
        }
    }

    public void stopCamera() {
        if (mCameraProvider != null) {
            mCameraProvider.unbindAll();
            mImageCapture = null;
        }
    }

    /**
     * Returns early without uploading for a channel name starting with the FAKE prefix when the
     * activity has a channel name.
     */
    public void uploadCallRecord(CallActivity activity, String accid, String channelName, int type) {
        if (activity.channelName != null && channelName.startsWith(MessageEvents.OpenCallActivityEvent.CallPrefix.FAKE.prefix)) {
            return;
        }
        UploadCallEntity entity = new UploadCallEntity();
        entity.fromAccid = ImSession.getImAccount();
        entity.toAccid = accid;
        entity.channelName = channelName;
        entity.type = type;
        // Types 3 and 4 record the other account as the sender and leave the receiver null.
        if (type == 3 || type == 4) {
            entity.fromAccid = accid;
            entity.toAccid = null;
        }
        // This request is not tied to the activity lifecycle, so the upload is not disposed when
        // the activity is destroyed, as on the timeout path.
        ApiClient.getInstance().provideApi()
                .uploadCall(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver() {
                    @Override
                    public void onSuccess(InternalResponseEntity data) {

                    }

                    @Override
                    public void onSuccess(Object o) {
                        onSuccess((InternalResponseEntity) o);
                    }

                    @Override
                    public void onFail(String code, String message, Throwable t) {
                        ToastUtil.showToast(message);
                    }
                });
    }
}
