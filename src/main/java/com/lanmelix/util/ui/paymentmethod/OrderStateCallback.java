/*
 * Handles the server's order-state reply for the payment wait dialog: while the order's state is 0
 * the user gets a wait toast and the dialog stays open, and any other state closes the dialog. The
 * loading dialog is handed to the base observer.
 */
package com.lanmelix.util.ui.paymentmethod;

import app.res.StringResources;

import app.network.ApiResponseObserver;

import app.common.ToastUtil;

import com.lanmelix.util.http.entity.response.OrderStateEntity;
import com.lanmelix.util.ui.dialog.CommonDialog;
import com.lanmelix.util.ui.dialog.LoadingDialog;

public class OrderStateCallback extends ApiResponseObserver<OrderStateEntity> {
    private final CommonDialog dialog;

    public OrderStateCallback(LoadingDialog mLoadingDialog, CommonDialog dialog) {
        super(mLoadingDialog);
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(OrderStateEntity data) {
        // 未支付
        if (data.data.state == 0) {
            ToastUtil.showToastRes(StringResources.string_payment_method_wait);
        } else {
            dialog.dismiss();
        }
    }
}
