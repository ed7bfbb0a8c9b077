/*
 * Panel that shows a gift grid and the user's balance, and sends a chosen gift to a target
 * account. The constructor inflates the layout and then attaches a GiftAdapter, whose send button
 * leads to sendGift. After a successful send, the balance is refetched and the callback from
 * setTarget is told which gift went out. setTarget should be called before a gift is sent, because
 * targetAccid and the callback are read at send time. loadGiftList fetches both the list and the
 * balance, and every request runs on the io scheduler and delivers on the main thread.
 */
package com.lanmelix.util.ui.chat.gift;

import app.res.LayoutIds;
import app.res.StringResources;
import app.res.ViewIds;

import app.network.ApiResponseObserver;

import app.common.TouchHoldHelper;
import app.common.ToastUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import client.ApiClient;
import io.reactivex.schedulers.Schedulers;

import com.lanmelix.util.http.entity.request.RequestSendGiftEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.http.entity.response.QueryAccountMoneyEntity;
import com.lanmelix.util.http.entity.response.QueryGiftListEntity;
import com.lanmelix.util.ui.dialog.RechargeVideoDialog;
import com.lanmelix.util.util.FirebaseEvent;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class GiftView extends RelativeLayout {
    public RecyclerView giftRecyclerView;
    public TextView balanceTextView;
    public String targetAccid;
    public GiftAdapter adapter;
    /**
     * Holds the GiftSelectCallback passed to setTarget; dispatchGiftSelected reads it, and it may
     * be null.
     */
    public GiftSelectCallback balanceText;

    public GiftView(Context context) {
        this(context, null);
    }

    public GiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView must run first, because setupAdapter uses the giftRecyclerView that initView
        // looks up.
        initView(context);
        setupAdapter();
    }

    /**
     * 配置礼物赠送目标和赠送成功后的回调。
     */
    public void setTarget(String targetAccid, GiftSelectCallback giftSelectCallback) {
        this.targetAccid = targetAccid;
        this.balanceText = giftSelectCallback;
    }

    /**
     * 加载礼物列表和余额。
     */
    public void loadGiftList() {
        // loadBalance below is called right away, not after this request returns, so the list and
        // the balance load in parallel.
        ApiClient.getInstance().getService().getGiftList(1, 30)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver() {
                    @Override
                    public void onSuccess(InternalResponseEntity entity) {
                        onGiftList((QueryGiftListEntity) entity);
                    }

                    @Override
                    public void onSuccess(Object t) {
                        QueryGiftListEntity entity = (QueryGiftListEntity) t;
                        onGiftList(entity);
                    }

                    @Override
                    public void onFail(String code, String message, Throwable throwable) {
                        // A failure only shows the server message; the current list stays as it
                        // was.
                        ToastUtil.showToast(message);
                    }

                    public void onGiftList(QueryGiftListEntity entity) {
                        // A missing entity, data or record list leaves the current gift list
                        // unchanged.
                        if (entity == null || entity.data == null || entity.data.records == null) {
                            return;
                        }
                        adapter.updateGiftList(entity.data.records);
                    }
                });
        loadBalance();
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(LayoutIds.view_gift, this, true);
        giftRecyclerView = findViewById(ViewIds.view_gift_rv_gifts);
        balanceTextView = findViewById(ViewIds.view_gift_tv_balance);
        View rechargeView = findViewById(ViewIds.view_gift_tv_recharge);
        rechargeView.setOnClickListener(this::onRechargeClick);
        new TouchHoldHelper(new TouchHoldHelper.HoldTarget(rechargeView) {

        });
    }

    public final void setupAdapter() {
        adapter = new GiftAdapter();
        giftRecyclerView.setAdapter(adapter);
        adapter.setOnGiftSendListener(gift -> {
            onGiftSelected(gift);
        });
    }

    private void onGiftSelected(QueryGiftListEntity.Gift gift) {
        // targetAccid is read when the gift is sent, so a later setTarget applies to every send
        // after it.
        sendGift(gift.id, targetAccid, () -> {
            dispatchGiftSelected(gift);
        });
    }

    public void sendGift(long giftId, String targetAccid, Runnable runnable) {
        RequestSendGiftEntity entity = new RequestSendGiftEntity();
        entity.giftId = giftId; // 礼物 ID
        entity.toAccid = targetAccid;

        ApiClient.getInstance().getService()
                .sendGift(String.valueOf(System.currentTimeMillis()), UUID.randomUUID().toString().replaceAll("-", ""), entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver() {
                    @Override
                    public void onSuccess(Object t) {
                        onSuccess((InternalResponseEntity) t);
                    }

                    @Override
                    public void onSuccess(InternalResponseEntity result) {
                        // On success the balance is refetched and then runnable runs. On failure
                        // only a toast shows and runnable is never called.
                        refreshBalanceOf(GiftView.this);
                        runnable.run();
                    }

                    @Override
                    public void onFail(String errCode, String msg, Throwable e) {
                        ToastUtil.showToast(msg);
                    }
                });
    }

    private void dispatchGiftSelected(QueryGiftListEntity.Gift gift) {
        GiftSelectCallback giftSelectCallback = balanceText;
        // Null-checked because setTarget may not have been called, or may have been given null.
        if (giftSelectCallback != null) {
            giftSelectCallback.onGiftSent(gift);
        }
    }

    public final void loadBalance() {
        ApiClient.getInstance().getService().getAccountMoney()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver() {
                    @Override
                    public void onSuccess(InternalResponseEntity entity) {
                        onAccountMoney((QueryAccountMoneyEntity) entity);
                    }

                    @Override
                    public void onSuccess(Object t) {
                        QueryAccountMoneyEntity entity = (QueryAccountMoneyEntity) t;
                        onAccountMoney(entity);
                    }

                    @Override
                    public void onFail(String errCode, String msg, Throwable e) {
                        ToastUtil.showToast(msg);
                    }

                    public void onAccountMoney(QueryAccountMoneyEntity entity) {
                        // This local balanceText string is unrelated to the callback field of the
                        // same name; the balance from entity.getMoney() fills the format resource.
                        String balanceText = String.format(getResources().getString(StringResources.string_gift_balance_format),
                                entity.getMoney().balance);
                        balanceTextView.setText(balanceText);
                    }

                });
    }

    /**
     * Static helper that the send observer uses to reload the balance.
     */
    public static void refreshBalanceOf(GiftView view){
        view.loadBalance();
    }

    private void onRechargeClick(View v) {
        // Logs the recharge click as an analytics event before opening RechargeVideoDialog.
        FirebaseEvent.logBusinessEvent(FirebaseEvent.BusinessKey.gift_recharge_button_click);
        RechargeVideoDialog dlg = new RechargeVideoDialog(getContext());
        dlg.show();
    }

    public static TextView getBalanceTextView(GiftView view) {
        return view.balanceTextView;
    }

    public static GiftAdapter getGiftAdapter(GiftView view) {
        return view.adapter;
    }

    public interface GiftSelectCallback {
        void onGiftSent(QueryGiftListEntity.Gift gift);
    }
}
