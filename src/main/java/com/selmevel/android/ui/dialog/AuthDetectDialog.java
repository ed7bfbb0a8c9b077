/*
 * Decides whether the current user must go through a verification step and, if so, shows a prompt
 * that can open it. checkAndShow first trusts the cached UserSession, and only when that is not
 * enough does it ask the server for the certification record. Passing results are cached through
 * UserSession.markRealPeopleCompleted, so later calls return at once. A failing result reports
 * onNeedVerification and then shows this dialog on the top activity, whose confirm button leads to
 * startVerificationIfNeeded.
 */
package com.selmevel.android.ui.dialog;

import app.chat.resources.LayoutRes;
import app.chat.resources.StyleRes;
import app.res.DrawableIds;

import app.common.UiUtil;
import client.ApiClient;
import app.network.ApiResponseObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.cache.UserSession;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.selmevel.android.databinding.DialogCheckAuthDetectBinding;
import com.selmevel.android.ui.detect.VerificationActivity;
import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.BaseDialog;
import com.lanmelix.util.base.MyApplication;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.http.entity.response.MyCertifiedEntity;
import com.netease.yunxin.kit.chatkit.ui.view.media.GranularRoundedCornersWithCenterCrop;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.bumptech.glide.request.RequestOptions;

public class AuthDetectDialog extends BaseDialog {

    /**
     * Copied from the server's sex value when checkAndShow builds the dialog; nothing in this
     * class reads it back.
     */
    public int gender;

    public AuthDetectDialog(Context context) {
        super(context, StyleRes.DialogThemeDim);
    }

    @Override
    public void initView() {
        ((DialogCheckAuthDetectBinding)binding).tvCancel.setOnClickListener(this::onCancelClicked);

        ((DialogCheckAuthDetectBinding)binding).tvConfirm.setOnClickListener(this::onConfirmClicked);

        // Corner transform for the header image: the first two corner arguments are 14dp and the
        // last two are 0, with a center crop.
        RequestOptions requestOptions = new RequestOptions().transform(new GranularRoundedCornersWithCenterCrop(
                UiUtil.dpToPx(getContext().getResources(), 14),
                UiUtil.dpToPx(getContext().getResources(), 14),
                0,0
        ));
        Glide.with(getContext()).load(DrawableIds.bg_common_top).apply(requestOptions).into(((DialogCheckAuthDetectBinding)binding).ivTop);
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    /**
     * Dismisses before starting verification, so the prompt is already gone when the next activity
     * opens.
     */
    private void onConfirmClicked(View view) {
        dismiss();
        startVerificationIfNeeded();
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.dialog_check_auth_detect;
    }

    /**
     * 检测认证状态
     * 已认证回调onVerified
     * 未认证回调onNeedVerification并弹出提示
     */
    public static void checkAndShow(AuthCheckCallback callback) {
        // Cached check: a completed flag or a session sex value of 1 counts as verified with no
        // network call.
        if(UserSession.isRealPeopleCompleted() || UserSession.getUserSex()==1){
            callback.onVerified();
            return;
        }
        // The request is bound to this activity's DESTROY event, so the callback and the dialog
        // are dropped once it is destroyed.
        BaseActivity context= MyApplication.getInstance().getTopActivity();
        ApiClient.getInstance().getService().getMyCertified()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose( context.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiResponseObserver() {
                    @Override
                    public void onSuccess(InternalResponseEntity responseEntity) {
                        handleCertified((MyCertifiedEntity) responseEntity);
                    }

                    // A server sex value of 1 or a certified value of "1" both pass and are
                    // cached; anything else, including a null certified value, falls through to
                    // the prompt.
                    public void handleCertified(MyCertifiedEntity responseEntity) {
                        MyCertifiedEntity.Data data = responseEntity.data;
                        if(data.sex==1){
                            UserSession.markRealPeopleCompleted();
                            callback.onVerified();
                            return;
                        }else if("1".equals(data.certified)){
                            UserSession.markRealPeopleCompleted();
                            callback.onVerified();
                            return;
                        }
                        // The callback is told before the dialog is shown, so onNeedVerification
                        // runs whether or not the user confirms.
                        callback.onNeedVerification();
                        AuthDetectDialog dialog = new AuthDetectDialog(context);
                        dialog.gender = responseEntity.data.sex;
                        dialog.show();
                    }
                });
    }

    /**
     * Opens VerificationActivity on top of the current activity only when the session sex value is
     * 2; for any other value it does nothing.
     */
    public static void startVerificationIfNeeded(){
        Context context= MyApplication.getInstance().getTopActivity();
        if(UserSession.getUserSex()==2) {
            context.startActivity(new Intent(context, VerificationActivity.class));
        }
    }

    public interface AuthCheckCallback{
        void onNeedVerification();
        void onVerified();
    }
}
