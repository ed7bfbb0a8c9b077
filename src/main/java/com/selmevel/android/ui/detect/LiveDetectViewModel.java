/*
 * Owns the single liveness detector for the screen and wraps its lifecycle. initLiveDetect creates
 * the detector once and binds it to a camera preview, startLiveDetector attaches a listener and
 * begins detection, and stopLiveDetector stops and destroys it. The detector field is the shared
 * state, so start and stop are no-ops until init has run. uploadLiveDetectToken sends the token
 * from a passed check to the server and closes the calling activity on either reply.
 */
package com.selmevel.android.ui.detect;

import app.common.ToastUtil;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import client.ApiClient;
import app.network.ApiResponseObserver;
import app.res.StringResources;

import android.content.Context;
import android.graphics.PixelFormat;

import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.http.entity.request.UploadLiveDetectEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.netease.nis.alivedetected.AliveDetector;
import com.netease.nis.alivedetected.DetectedListener;
import com.netease.nis.alivedetected.NISCameraPreview;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class LiveDetectViewModel extends BaseViewModel {

    /**
     * Null until the first initLiveDetect call; the start and stop methods test it before use.
     */
    private AliveDetector aliveDetector;

    public void initLiveDetect(NISCameraPreview nisCameraPreview) {
        //设置SurfaceView透明
        nisCameraPreview.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        // The context comes from the preview view itself, so the detector init and the
        // business-key string lookup both use the preview's own context.
        Context context = nisCameraPreview.getContext();
        // The null check keeps creation to once per view model; init runs on each call, so a
        // preview recreated after rotation is the one the retained detector draws into.
        if (aliveDetector == null) {
            //初始化
            aliveDetector = AliveDetector.getInstance();
            aliveDetector.setDebugMode(true);
        }
        aliveDetector.init(context, nisCameraPreview, context.getResources().getString(StringResources.yd_live_detector_business_key));
    }

    public void startLiveDetector(DetectedListener detectedListener) {
        // Calling start before init is silently ignored, so no listener is registered and no
        // callbacks arrive.
        if (aliveDetector != null) {
            //活体检测的回调监听器
            aliveDetector.setDetectedListener(detectedListener);
            //开启活体检测
            aliveDetector.startDetect();
        }
    }

    public void stopLiveDetector() {
        // stopDetect runs before destroy, so detection ends before the detector's resources are
        // released.
        if (aliveDetector != null) {
            //停止检测
            aliveDetector.stopDetect();
            //销毁检测器
            aliveDetector.destroy();
        }
    }

    /**
     * The request runs on the io scheduler and reports on the main thread, so finish and the
     * toasts run on the UI thread. bindUntilEvent drops the result if the activity is destroyed
     * first. Both outcomes finish the activity, so a passed check ends the screen once the server
     * answers.
     */
    public void uploadLiveDetectToken(String token, BaseActivity<?, ?> activity) {
        UploadLiveDetectEntity entity = new UploadLiveDetectEntity();
        entity.token = token;
        ApiClient.getInstance().getService()
                .recheckLiveDetect(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiResponseObserver<InternalResponseEntity>(activity.getLoadingDialog()) {
                    @Override
                    public void onSuccess(InternalResponseEntity responseEntity) {
                        ToastUtil.showToastRes(StringResources.string_detect_success);
                        activity.finish();
                    }

                    @Override
                    public void onFail(String code, String message, Throwable e) {
                        ToastUtil.showToast(activity.getString(StringResources.string_detect_fail));
                        activity.finish();
                    }
                });
    }
}
