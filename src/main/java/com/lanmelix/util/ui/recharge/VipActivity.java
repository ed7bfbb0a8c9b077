/*
 * Lists the products of type "1" and opens the payment-method dialog for the selected one when the
 * get-now button is pressed. initView builds the adapter, the dialog and the privilege carousel
 * fragment. initData requests the product list, and its main-thread handler replaces the adapter's
 * items. The button reads the adapter's selected position and does nothing until a product is
 * picked.
 */
package com.lanmelix.util.ui.recharge;

import app.network.ApiResponseObserver;

import app.common.ToastUtil;
import app.common.TouchHoldHelper;

import app.res.LayoutIds;

import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.databinding.ActivityVipBinding;
import com.lanmelix.util.http.entity.request.ProductCornListRequestEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.http.entity.response.ProductCornListResponseEntity;
import com.lanmelix.util.ui.dialog.RechargeVideoMethodDialog;
import com.lanmelix.util.util.FirebaseEvent;
import com.trello.rxlifecycle2.android.ActivityEvent;

import client.ApiClient;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class VipActivity extends BaseActivity<ActivityVipBinding, BaseViewModel> {

    private RechargeVideoMethodDialog rechargeMethodDialog;
    private VipAdapter vipAdapter;

    private void queryProductList() {
        ProductCornListRequestEntity requestEntity = new ProductCornListRequestEntity();
        // Uses the same endpoint as RechargeActivity with type "1". Disposal on DESTROY keeps the
        // handler from touching vipAdapter afterward.
        requestEntity.type = "1";
        ApiClient.getInstance().getService()
                .listProductCorn(requestEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiResponseObserver(getLoadingDialog()) {
                    @Override
                    public void onSuccess(InternalResponseEntity responseEntity) {
                        handleVipList((ProductCornListResponseEntity) responseEntity);
                    }

                    public void handleVipList(ProductCornListResponseEntity responseEntity) {
                        // A null response or null list leaves the current items unchanged. An
                        // empty list clears them.
                        if (null != responseEntity && null != responseEntity.data) {
                            vipAdapter.dataList.clear();
                            vipAdapter.dataList.addAll(responseEntity.data);
                            vipAdapter.updateData();
                        }
                    }

                    @Override
                    public void onSuccess(Object responseEntity) {
                        handleVipList((ProductCornListResponseEntity) responseEntity);
                    }

                    @Override
                    public void onFail(String error, String errorMsg, Throwable e) {
                        ToastUtil.showToast(errorMsg);
                    }

                });

    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_vip;
    }

    @Override
    public void initData() {
        queryProductList();
        FirebaseEvent.logBusinessEvent(FirebaseEvent.BusinessKey.vip_page_enter);
    }

    @Override
    public void initView() {
        initImmersionBar(true);

        vipAdapter = new VipAdapter(this);
        dataBinding.rvProducts.setAdapter(vipAdapter);
        dataBinding.tvGetNow.setOnClickListener(v -> {
            FirebaseEvent.logBusinessEvent(FirebaseEvent.BusinessKey.vip_page_button_click);
            // -1 is VipAdapter's initial "nothing selected" value. Returning here keeps
            // dataList.get from being called with -1.
            if (vipAdapter.getSelectPosition() == -1) {
                return;
            }
            rechargeMethodDialog.showWithMethod(vipAdapter.dataList.get(vipAdapter.getSelectPosition()).googleProductId);
        });

        // This is assigned after the click listener is set, which works because the listener reads
        // the field only when the button is clicked.
        rechargeMethodDialog = new RechargeVideoMethodDialog(dataBinding.getRoot().getContext());

        // Swaps whatever is in the fcvVipPrivilege container for a new carousel fragment.
        VipPrivilegeFragment.createVipPrivilegeFragment(this, dataBinding.fcvVipPrivilege.getId());

        TouchHoldHelper touchHoldHelper = new TouchHoldHelper(new TouchHoldHelper.HoldTarget(dataBinding.tvGetNow) {
        });

    }
}
