package com.selmevel.android.ui.info.look;

import app.chat.resources.LayoutRes;
import app.chat.resources.ViewIds;

import app.common.ToastUtil;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiResponseObserver;
import app.svga.dialog.SvgaDialog;
import client.ApiClient;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.MyApplication;
import com.lanmelix.util.http.entity.request.RequestSendGiftEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.http.entity.response.ReceiveGiftListEntity;
import com.lanmelix.util.ui.dialog.RechargeVideoDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.UUID;

/**
 * Compound view that lists the gifts a user has received and sends the selected one to a
 * recipient. loadGiftList stores the recipient in toAccid, fetches the first page of gifts,
 * replaces the adapter's data and clears the selection. When the selected gift is tapped again,
 * sendGift posts the request. Only after the server reports success does onGiftSent add one to
 * that gift's count, refresh the list and play an animation. toAccid is read when a gift is sent,
 * so loadGiftList has to run before any send.
 */
public class InfoGiftView extends RelativeLayout {
    public final InfoGiftAdapter adapter;
    /**
     * The recipient account for sendGift. It is set by loadGiftList.
     */
    public String toAccid;

    public InfoGiftView(Context context) {
        this(context, null);
    }

    public InfoGiftView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(LayoutRes.view_info_gift, this, true);
        InfoGiftAdapter infoGiftAdapter = new InfoGiftAdapter(context);
        this.adapter = infoGiftAdapter;
        // Tapping the selected row goes through here, and the view pairs it with the current
        // toAccid.
        infoGiftAdapter.setOnGiftSendCallback((record, i) -> sendSelectedGift(context, record, i));
        ((RecyclerView) findViewById(ViewIds.rv_info_gift)).setAdapter(infoGiftAdapter);
    }

    private void sendSelectedGift(Context context, ReceiveGiftListEntity.Record record, int i) {
        // The runnable runs only on success, so the local count never changes for a send that
        // failed.
        sendGift(record.id, this.toAccid, () -> onGiftSent(i, context, record));
    }

    public void loadGiftList(BaseActivity baseActivity, long userId, String toAccid) {
        this.toAccid = toAccid;
        // Requests page 1 with 50 items for userId. The work runs on the io scheduler, results
        // arrive on the main thread, and the subscription is dropped when the activity is
        // destroyed.
        ApiClient.getInstance().getApi().getReceiveGiftList(1, 50, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(baseActivity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ApiResponseObserver() {
            @Override
            public void onSuccess(InternalResponseEntity internalResponseEntity) {
                applyEntity((ReceiveGiftListEntity) internalResponseEntity);
            }

            @Override
            public void onFail(String code, String msg, Throwable e) {
                ToastUtil.showToast(msg);
            }

            public void applyEntity(ReceiveGiftListEntity receiveGiftListEntity) {
                InfoGiftView.applyGiftList(InfoGiftView.this, receiveGiftListEntity);
            }
        });
    }

    public final void updateGiftList(ReceiveGiftListEntity receiveGiftListEntity) {
        // The old list is replaced, not extended, so loading twice does not duplicate gifts.
        this.adapter.dataList.clear();
        this.adapter.dataList.addAll(receiveGiftListEntity.data.records);
        // -1 matches no row, so after a reload nothing is highlighted and the first tap only
        // selects a gift.
        this.adapter.setSelectPosition(-1);
    }

    public void sendGift(long giftId, String toAccid, Runnable runnable) {
        RequestSendGiftEntity requestSendGiftEntity = new RequestSendGiftEntity();
        requestSendGiftEntity.giftId = giftId;
        requestSendGiftEntity.toAccid = toAccid;
        // The two leading arguments are the current time in milliseconds as text and a random UUID
        // with its four dashes removed, leaving 32 hex characters. Unlike loadGiftList, this call
        // is not bound to the activity lifecycle.
        ApiClient.getInstance().getApi().sendGift(String.valueOf(System.currentTimeMillis()), UUID.randomUUID().toString().replaceAll("-", ""), requestSendGiftEntity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiResponseObserver() {
            @Override
            public void onFail(String code, String msg, Throwable e) {
                // Every failure opens the recharge dialog on the top activity, whatever the error
                // code, and then shows the server message.
                new RechargeVideoDialog(MyApplication.getInstance().getTopActivity()).show();
                ToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(InternalResponseEntity internalResponseEntity) {
                Context ctx = getContext();
                // The request outlives the activity, so the count update and animation are skipped
                // if the host activity is finishing or destroyed.
                if (ctx instanceof Activity && (((Activity) ctx).isFinishing() || ((Activity) ctx).isDestroyed())) {
                    return;
                }
                runnable.run();
            }
        });
    }

    private void onGiftSent(int i, Context context, ReceiveGiftListEntity.Record record) {
        // i is the position captured at tap time. The count is raised locally instead of
        // reloading, so "x2" becomes "x3".
        this.adapter.dataList.get(i).count++;
        this.adapter.updateData();
        // The gift's type selects which animation plays.
        new SvgaDialog(context).showSvgaAnimation(record.type);
    }

    /**
     * Static entry point used by the anonymous observer in loadGiftList to hand over the response.
     */
    public static void applyGiftList(InfoGiftView view, ReceiveGiftListEntity receiveGiftListEntity) {
        view.updateGiftList(receiveGiftListEntity);
    }
}
