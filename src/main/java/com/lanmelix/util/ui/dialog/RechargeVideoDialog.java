/*
 * A centered recharge dialog with two product lists: the first product the server returns goes in
 * the top list, and the rest go in the lower one. initView starts the balance and product
 * requests. show() builds the dialog and then checks every 100 ms until the product request has
 * finished, either way, before it really shows. The choice reported by either list clears the
 * other list's selection; when the callback's second argument is true, a purchase dialog opens for
 * that product's google id. dismiss resets the static flag and then runs the optional callback.
 */
package com.lanmelix.util.ui.dialog;

import app.common.ToastUtil;
import app.network.ApiResponseObserver;
import app.res.LayoutIds;
import app.res.StringResources;
import app.res.StyleIds;

import client.ApiClient;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lanmelix.util.base.BaseDialog;
import com.lanmelix.util.databinding.DialogRechageVideoBinding;
import com.lanmelix.util.http.entity.request.ProductCornListRequestEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.http.entity.response.ProductCornListResponseEntity;
import com.lanmelix.util.http.entity.response.QueryAccountMoneyEntity;
import com.lanmelix.util.util.FirebaseEvent;

public class RechargeVideoDialog extends BaseDialog<DialogRechageVideoBinding> {
    /**
     * Holds only the first product from the response.
     */
    public RechargeThreeAdapter productAdapter;
    /**
     * Holds every product after the first.
     */
    public RechargeFourAdapter otherProductAdapter;
    public Runnable dismissCallback;
    /**
     * Replaced on each purchase start; only the latest purchase dialog is kept.
     */
    public RechargeVideoMethodDialog purchaseHelper;
    /**
     * Set false in initView and true once the product request succeeds or fails; showWhenReady
     * polls it.
     */
    public boolean dataLoaded;
    /**
     * Static, so every instance shares it; it is true from the real show until the next dismiss of
     * any instance.
     */
    public static boolean bypassDelay;
    public RechargeVideoDialog(Context context) {
        super(context, StyleIds.DialogThemeDim);
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.dialog_rechage_video;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public boolean isBottomAnimation() {
        return true;
    }

    @Override
    public void initView() {
        binding.ivClose.setOnClickListener(this::onCloseClicked);
        productAdapter = new RechargeThreeAdapter(getContext());
        // The two lists are cross-wired: the top list reports to the handler that clears the lower
        // list, and the lower list reports to the one that clears the top list.
        productAdapter.setOnSelectChangedCallback(this::onOtherProductSelected);
        binding.rvProducts.setAdapter(productAdapter);

        otherProductAdapter = new RechargeFourAdapter(getContext());
        otherProductAdapter.setOnSelectChangedCallback(this::onProductSelected);
        binding.rvOtherProducts.setAdapter(otherProductAdapter);

        // 加载产品配置和我的积分
        dataLoaded = false;
        loadBalance();
        loadProducts();
    }

    private void onCloseClicked(View view){
        dismiss();
    }


    /**
     * 选择了特定分组的充值项
     */
    private void onProductSelected(ProductCornListResponseEntity.Data data, boolean selected){
        // Clears the top list with user false when the lower list reports a choice; a purchase
        // starts only when the second argument is true.
        productAdapter.setSelectPosition(-1, false);
        if (selected){
            startPurchase(data.googleProductId);
        }
    }

    private void onOtherProductSelected(ProductCornListResponseEntity.Data data, boolean selected){
        otherProductAdapter.setSelectPosition(-1, false);
        if (selected){
            startPurchase(data.googleProductId);
        }
    }

    public final void loadProducts(){
        ProductCornListRequestEntity entity = new ProductCornListRequestEntity();
        entity.type = "0";
        ApiClient.getInstance().getService().listProductCorn(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver() {
                    @Override
                    public void onSuccess(InternalResponseEntity entity) {
                        handleProducts((ProductCornListResponseEntity) entity);
                    }

                    // The first entry of the response becomes the single featured product and the
                    // rest fill the lower list. With 5 entries, the top gets 1 and the bottom gets
                    // 4. remove(0) changes entity.data itself; an empty list leaves both lists as
                    // they were.
                    private void handleProducts(ProductCornListResponseEntity entity){
                        if (entity != null && entity.data != null && !entity.data.isEmpty()){
                            productAdapter.dataList.clear();
                            productAdapter.dataList.add(entity.data.remove(0));
                            // The list is refreshed after the refill so the new rows are drawn.
                            productAdapter.updateData();

                            otherProductAdapter.dataList.clear();
                            otherProductAdapter.dataList.addAll(entity.data);
                            otherProductAdapter.updateData();
                        }
                        // Set even when the response was null or empty, so an empty answer still
                        // ends the wait in showWhenReady.
                        dataLoaded = true;
                    }
                    @Override
                    public void onFail(String code, String msg, Throwable throwable) {
                        // A failed product request still sets dataLoaded, so the show loop stops
                        // and the dialog opens with whatever the lists held before.
                        ToastUtil.showToast(msg);
                        dataLoaded = true;
                    }
                });
    }

    public final void loadBalance(){
        ApiClient.getInstance().getService().getAccountMoney()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver() {
                    @Override
                    public void onSuccess(InternalResponseEntity entity) {
                        handleBalance((QueryAccountMoneyEntity) entity);
                    }

                    private void handleBalance(QueryAccountMoneyEntity entity){
                        // The balance is read from the response's money object and put into the
                        // formatted balance string.
                        QueryAccountMoneyEntity.Data data = entity.getMoney();
                        String text = String.format(getContext().getString(StringResources.string_gift_balance_format), data.balance);
                        binding.tvMoney.setText(text);
                    }
                    @Override
                    public void onFail(String code, String msg, Throwable throwable) {
                        // A failed balance request does not touch dataLoaded, so the dialog still
                        // opens once the products have arrived.
                        ToastUtil.showToast(msg);
                    }
                });
    }


    public final void startPurchase(String googleProductId){
        // A new purchase dialog is made on every call, so each product tap opens its own.
        purchaseHelper = new RechargeVideoMethodDialog(getContext());
        purchaseHelper.showWithMethod(googleProductId);
    }

    @Override
    public void dismiss() {
        // Reset before the base dismiss so the shared flag is false again once the dialog has
        // closed.
        bypassDelay = false;
        super.dismiss();
        // Runs after the base dismiss on every close path, including the close icon.
        if (dismissCallback != null){
            dismissCallback.run();
        }
    }

    public void setOnDismissCallback(Runnable callback){
        dismissCallback = callback;
    }

    @Override
    public void show() {
        // Logged on every call to show, before the data has arrived.
        FirebaseEvent.logBusinessEvent(FirebaseEvent.BusinessKey.recharge_window_awaken);
        // 在数据加载完成后才显示
        // Builds the dialog first: initView starts the product load the wait below needs.
        create();
        // The first readiness check runs 100 ms after this call.
        handler.postDelayed(this::showWhenReady, 100);
    }
    private void showWhenReady(){
        if(dataLoaded){
            bypassDelay = true;
            // Calls the base show directly so this override's wait loop does not start again.
            super.show();
        }else {
            // Checks again after another 100 ms; this repeats until dataLoaded is true.
            handler.postDelayed(this::showWhenReady, 100);
        }
    }
}
