/*
 * Shows the account balance and two lists of purchasable products, and opens a payment-method
 * dialog when a product is picked. initData starts two independent requests whose results are
 * handled on the main thread. The balance goes into tvMoney. The product list is split so its
 * first entry goes to rechargeAdapter and the rest to rechargeFiveAdapter. The response handlers
 * and selection callbacks all use the adapters and dialog that initView creates. The two adapters
 * act as one selection: picking in either list clears the other.
 */
package com.lanmelix.util.ui.recharge;

import app.network.ApiResponseObserver;

import app.common.ToastUtil;

import app.res.LayoutIds;
import app.res.StringResources;

import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.databinding.ActivityRechargeBinding;
import com.lanmelix.util.h5.H5Activity;
import com.lanmelix.util.http.entity.request.ProductCornListRequestEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.http.entity.response.ProductCornListResponseEntity;
import com.lanmelix.util.http.entity.response.QueryAccountMoneyEntity;
import com.lanmelix.util.ui.dialog.RechargeAdapter;
import com.lanmelix.util.ui.dialog.RechargeFiveAdapter;
import com.lanmelix.util.ui.dialog.RechargeVideoMethodDialog;
import com.lanmelix.util.util.FirebaseEvent;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

import client.ApiClient;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import config.UrlConfig;

public class RechargeActivity extends BaseActivity<ActivityRechargeBinding, BaseViewModel> {

    /**
     * Holds only the first product of the list response, shown in rvProducts.
     */
    private RechargeAdapter rechargeAdapter;
    /**
     * Holds every product after the first, shown in rvProductsOther.
     */
    private RechargeFiveAdapter rechargeFiveAdapter;
    /**
     * One dialog shared by both adapters' selection callbacks; it is created in initView.
     */
    private RechargeVideoMethodDialog rechargeMethodDialog;

    private void queryAccountMoney() {
        ApiClient.getInstance().getService()
                .getAccountMoney()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver(getLoadingDialog()) {
                    // Both onSuccess overloads cast the response and delegate to handleMoney, so
                    // whichever one the observer calls renders the same way.
                    @Override
                    public void onSuccess(InternalResponseEntity responseEntity) {
                        handleMoney((QueryAccountMoneyEntity) responseEntity);
                    }

                    public void handleMoney(QueryAccountMoneyEntity responseEntity) {
                        QueryAccountMoneyEntity.Data money = responseEntity.getMoney();
                        // The balance string is shown exactly as returned, with no formatting.
                        dataBinding.tvMoney.setText(money.balance);
                    }

                    @Override
                    public void onSuccess(Object responseEntity) {
                        handleMoney((QueryAccountMoneyEntity) responseEntity);
                    }

                    @Override
                    public void onFail(String error, String errorMsg, Throwable e) {
                        // Only the message text reaches the user; the error code and throwable are
                        // not used.
                        ToastUtil.showToast(errorMsg);
                    }

                });
    }

    private void queryProductList() {
        ProductCornListRequestEntity requestEntity = new ProductCornListRequestEntity();
        // Type "0" requests this screen's list; VipActivity calls the same endpoint with type "1".
        requestEntity.type = "0";
        ApiClient.getInstance().getService()
                .listProductCorn(requestEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiResponseObserver(getLoadingDialog()) {
                    @Override
                    public void onSuccess(InternalResponseEntity responseEntity) {
                        handleProductList((ProductCornListResponseEntity) responseEntity);
                    }

                    public void handleProductList(ProductCornListResponseEntity responseEntity) {
                        if (null != responseEntity) {
                            List<ProductCornListResponseEntity.Data> dataList = responseEntity.data;
                            // A null or empty list leaves both adapters with whatever they held
                            // before.
                            if (null != dataList && dataList.size() > 0) {
                                rechargeAdapter.dataList.clear();
                                // remove(0) changes the response list itself, so the addAll below
                                // receives only the remaining items. For example, 6 products give
                                // 1 to rechargeAdapter and 5 to rechargeFiveAdapter.
                                rechargeAdapter.dataList.add(responseEntity.data.remove(0));
                                rechargeAdapter.updateData();

                                rechargeFiveAdapter.dataList.clear();
                                rechargeFiveAdapter.dataList.addAll(responseEntity.data);
                                rechargeFiveAdapter.updateData();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Object responseEntity) {
                        handleProductList((ProductCornListResponseEntity) responseEntity);
                    }

                    @Override
                    public void onFail(String error, String errorMsg, Throwable e) {
                        ToastUtil.showToast(errorMsg);
                    }

                });

    }


    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_recharge;
    }

    @Override
    public void initData() {
        queryAccountMoney();
        queryProductList();
        FirebaseEvent.logBusinessEvent(FirebaseEvent.BusinessKey.recharge_page_enter);
    }

    @Override
    public void initView() {

        initImmersionBar(true);

        // Built from the root view's context and used by both selection callbacks below.
        rechargeMethodDialog = new RechargeVideoMethodDialog(dataBinding.getRoot().getContext());
        dataBinding.rbllTitleRight.setOnClickListener(v -> {
            // Opens the coin page in the in-app web screen, titled with the localized string.
            H5Activity.openH5ActivityURL(this, getString(StringResources.string_mine_coin_title), UrlConfig.getMineCoinUrl());
        });

        rechargeAdapter = new RechargeAdapter(this);
        dataBinding.rvProducts.setAdapter(rechargeAdapter);
        // Clears the other list's selection with setSelectPosition(-1, false), so only one product
        // is highlighted across both lists. The dialog opens only when isFirstClick is true.
        rechargeAdapter.setOnSelectChangedCallback((data, isFirstClick) -> {
            rechargeFiveAdapter.setSelectPosition(-1, false);
            if (isFirstClick) {
                rechargeMethodDialog.showWithMethod(data.googleProductId);
            }
        });

        rechargeFiveAdapter = new RechargeFiveAdapter(this);
        dataBinding.rvProductsOther.setAdapter(rechargeFiveAdapter);
        // Mirror of the callback above: a pick here clears rechargeAdapter's selection instead.
        rechargeFiveAdapter.setOnSelectChangedCallback((data, isFirstClick) -> {
            rechargeAdapter.setSelectPosition(-1, false);
            if (isFirstClick) {
                rechargeMethodDialog.showWithMethod(data.googleProductId);
            }
        });

    }


}
