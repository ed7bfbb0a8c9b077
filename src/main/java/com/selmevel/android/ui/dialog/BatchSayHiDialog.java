/*
 * Shows a dimmed list of users and greets them all with one tap. showUsers stores a dismiss
 * callback, creates the dialog, loads the users into the adapter and shows it; the say-hi row
 * sends one greeting request per listed user, adds each id to the session message cache, then
 * dismisses and toasts. Dismiss runs the stored callback first.
 */
package com.selmevel.android.ui.dialog;

import app.res.StringResources;

import app.chat.resources.StyleRes;
import app.chat.resources.LayoutRes;
import app.common.ToastUtil;
import app.common.TouchHoldHelper;
import app.network.ApiResponseObserver;
import client.ApiClient;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.cache.ImSession;

import android.content.Context;
import android.view.View;

import com.selmevel.android.databinding.DialogBatchSayHiBinding;
import com.lanmelix.util.base.BaseDialog;
import com.lanmelix.util.http.entity.request.ReportChatEntity;
import com.lanmelix.util.http.entity.response.ForYouUsersEntity;

import java.util.List;

public class BatchSayHiDialog extends BaseDialog {

    public BatchSayHiAdapter adapter;
    public Runnable dismissCallback;

    public BatchSayHiDialog(Context context) {
        super(context, StyleRes.DialogThemeDim);
    }

    @Override
    public void initView() {
        adapter = new BatchSayHiAdapter(((DialogBatchSayHiBinding) binding).getRoot().getContext());
        ((DialogBatchSayHiBinding) binding).rvSayHi.setAdapter(adapter);
        ((DialogBatchSayHiBinding) binding).ivClose.setOnClickListener(this::onCloseClicked);
        ((DialogBatchSayHiBinding) binding).llSayHi.setOnClickListener(this::onSayHiClicked);

        new TouchHoldHelper(new TouchHoldHelper.HoldTarget(((DialogBatchSayHiBinding) binding).llSayHi) {

        });
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.dialog_batch_say_hi;
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    private void onSayHiClicked(View v) {
        List<ForYouUsersEntity.HomeUserInfoVo> dataList = adapter.dataList;
        for (ForYouUsersEntity.HomeUserInfoVo bean : dataList) {
            // sayHi returns with its request still in flight, so the dismissal and toast below do
            // not wait for any server reply.
            sayHi(bean.accid);
            ImSession.messageCache.add(bean.accid);
        }
        dismiss();
        ToastUtil.showToastRes(StringResources.string_say_hi_success);
    }

    public void showUsers(List<ForYouUsersEntity.HomeUserInfoVo> users, Runnable callback) {
        // 保存关闭时的回调
        this.dismissCallback = callback;

        // A null or empty list leaves the dialog unshown, with the callback already stored.
        if (users == null || users.size() == 0) {
            return;
        }
        // initView (which makes the adapter) runs when the dialog is created.
        create();
        // Clearing first means a reused dialog lists only the new users.
        adapter.dataList.clear();
        adapter.dataList.addAll(users);
        adapter.updateData();
        super.show();
    }

    public void sayHi(String accid) {
        final ReportChatEntity requestEntity = new ReportChatEntity();
        requestEntity.toAccid = accid;
        requestEntity.sayHi = true;
        // Subscribed on the IO scheduler with results delivered on the main thread to
        // ApiResponseObserver; nothing is returned to the caller.
        ApiClient.getInstance().getService().reportChat(requestEntity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiResponseObserver());
    }

    @Override
    public void dismiss() {
        // The callback runs on every call, including from the close icon, and before the window is
        // dismissed.
        if (dismissCallback != null) {
            dismissCallback.run();
        }
        super.dismiss();
    }
}
