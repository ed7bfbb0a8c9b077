/*
 * Runs a camera-based liveness check screen. Once the CAMERA permission is granted, the view model
 * binds the detector to the preview view and starts detecting, with this activity registered as
 * the detector's listener. Detector callbacks then drive the UI: tips appear in tvTip, the loading
 * dialog is shown on check and dismissed on ready, pass, error or timeout, and a passed check
 * hands its token to the view model for server verification. The activity closes itself on a
 * failed check, and the view model closes it once the upload gets a reply.
 */
package com.selmevel.android.ui.detect;

import app.common.EventLogger;
import app.common.ToastUtil;
import app.chat.resources.LayoutRes;
import permission.PermissionListener;
import permission.PermissionDialog;
import permission.PermissionHelper;
import app.res.StringResources;

import com.selmevel.android.databinding.ActivityLiveDetectBinding;
import com.lanmelix.util.base.BaseActivity;
import com.netease.nis.alivedetected.ActionType;
import com.netease.nis.alivedetected.DetectedListener;

import java.util.List;

public class LiveDetectActivity extends BaseActivity<ActivityLiveDetectBinding, LiveDetectViewModel> implements DetectedListener {

    @Override
    public int getLayoutResId() {
        return LayoutRes.activity_live_detect;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        // All detector work happens only in onGranted, so if the permission is refused the
        // detector is never initialized or started.
        PermissionHelper.request(new PermissionListener() {
            @Override
            public void onGranted() {
                // 初始化
                viewModel.initLiveDetect(dataBinding.niscpLiveDetect);
                // 加载动画
                LiveDetectActivity.this.getLoadingDialog().show();
                // 活体检测
                viewModel.startLiveDetector(LiveDetectActivity.this);
            }

            @Override
            public void onDenied(List permissions) {
                // Both refusal paths show the same CAMERA permission dialog, and the detector
                // stays unstarted either way.
                PermissionDialog.showPermissionDialog(LiveDetectActivity.this,
                        new PermissionDialog.Callback() {

                            @Override
                            public void onSettings() {

                            }

                            @Override
                            public void onLater() {
                            }
                        }, "android.permission.CAMERA");
            }

            @Override
            public void onForeverDenied(List permissions) {
                PermissionDialog.showPermissionDialog(LiveDetectActivity.this,
                        new PermissionDialog.Callback() {

                            @Override
                            public void onSettings() {

                            }

                            @Override
                            public void onLater() {
                            }
                        }, "android.permission.CAMERA");
            }
        }, "android.permission.CAMERA");
    }

    @Override
    public void onCheck() {
        // Shows the loading dialog while the detector checks; the result callbacks below dismiss
        // it.
        getLoadingDialog().show();
    }

    @Override
    public void onStateTipChanged(ActionType actionType, String tip) {
        // Ids "0" to "6" replace the detector's tip with a local string, so actionId "3" shows
        // string_detect_type3; any other id falls through and keeps the tip text passed in.
        switch (actionType.actionId) {
            case "0":
                tip = getString(StringResources.string_detect_type0);
                break;
            case "1":
                tip = getString(StringResources.string_detect_type1);
                break;
            case "2":
                tip = getString(StringResources.string_detect_type2);
                break;
            case "3":
                tip = getString(StringResources.string_detect_type3);
                break;
            case "4":
                tip = getString(StringResources.string_detect_type4);
                break;
            case "5":
                tip = getString(StringResources.string_detect_type5);
                break;
            case "6":
                tip = getString(StringResources.string_detect_type6);
                break;
        }
        dataBinding.tvTip.setText(tip);
    }

    @Override
    public void onActionCommands(ActionType[] actionTypes) {
    }

    @Override
    public void onReady(boolean ready) {
        // Dismissed before branching because the dialog shown in onGranted waits on this callback
        // whether init succeeded or not; either outcome is only logged.
        getLoadingDialog().dismiss();
        if (ready) {
            EventLogger.logEvent("tag_live_detect", "初始化成功");
        } else {
            EventLogger.logEvent("tag_live_detect", "初始化失败");
        }
    }

    @Override
    public void onPassed(boolean success, String token) {
        // On a pass the activity stays open, and uploadLiveDetectToken finishes it after the
        // server replies, on success or failure.
        getLoadingDialog().dismiss();
        if (success) {
            EventLogger.logEvent("tag_live_detect", "活体通过");
            viewModel.uploadLiveDetectToken(token, this);
        } else {
            ToastUtil.showToast(getString(StringResources.string_detect_fail));
            finish();
        }
    }

    @Override
    public void onError(int errCode, String message, String token) {
        getLoadingDialog().dismiss();
        // The toast joins the error prefix, code, message and token with commas, so code 5 with
        // message "busy" shows prefix + "5,busy," + token; unlike a failed pass, the activity is
        // not finished.
        ToastUtil.showToast(getString(StringResources.string_detect_error) + errCode + "," + message + "," + token);
    }

    @Override
    public void onOverTime() {
        // A timeout also leaves the activity open and only shows the timeout toast.
        getLoadingDialog().dismiss();
        ToastUtil.showToastRes(StringResources.string_detect_timeout);
    }

    @Override
    public void onDestroy() {
        // Only a finishing destroy stops and destroys the detector; when isFinishing() is false,
        // as in a configuration change, the detector is left for the view model to reuse.
        if (isFinishing()) {
            viewModel.stopLiveDetector();
        }
        super.onDestroy();
    }
}
