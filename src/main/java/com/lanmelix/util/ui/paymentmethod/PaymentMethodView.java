/*
 * Shows a list of payment methods, loads each method's price and starts a payment for the selected
 * one. pay routes by the method's opType: one value hands off to GooglePayManager, one creates a
 * server order and opens its URL, and one opens an H5 page with query parameters. After an order
 * is opened, a wait dialog lets the user view the order or check its state. Five seconds later a
 * static main-thread handler starts polling the order. When polling sees the order finished,
 * tracking events and a payment report are sent once per order, guarded by OrderTracker.
 */
package com.lanmelix.util.ui.paymentmethod;

import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringResources;
import app.res.ViewIds;

import app.network.ApiResponseObserver;

import app.common.EventLogger;
import app.common.FacebookTracker;
import app.common.SystemUtil;
import app.common.ToastUtil;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import client.ApiClient;
import app.cache.OrderTracker;
import app.pay.google.GooglePayManager;

import com.lanmelix.util.base.MyApplication;
import com.lanmelix.util.h5.H5Activity;
import com.lanmelix.util.http.entity.request.CreateOrderRequestEntity;
import com.lanmelix.util.http.entity.request.ReportPaymentResultEntity;
import com.lanmelix.util.http.entity.response.ChannelPriceEntity;
import com.lanmelix.util.http.entity.response.CreateOrderResponseEntity;
import com.lanmelix.util.http.entity.response.FacebookOrderEntity;
import com.lanmelix.util.http.entity.response.PaymentMethodEntity;
import com.lanmelix.util.ui.dialog.CommonDialog;
import com.lanmelix.util.ui.dialog.LoadingDialog;

import config.UrlConfig;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 支付方式
 */
public class PaymentMethodView extends RelativeLayout {

    public PaymentMethodAdapter adapter;
    /**
     * True from an accepted tap until a 3000 ms timer clears it; while it is set, further pay
     * calls are logged and ignored, so a second tap within three seconds starts no second payment.
     */
    public boolean paying;

    public PaymentMethodView(Context context) {
        this(context, null);
    }

    public PaymentMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public final void initViews(Context context) {
        // Inflates with attachToRoot true, so the layout's views become children of this view and
        // findViewById below can find the list.
        LayoutInflater.from(context).inflate(LayoutIds.view_payment_method, this, true);

        RecyclerView rvPaymentMethod = findViewById(ViewIds.view_payment_method_rv_payment_method);
        adapter = new PaymentMethodAdapter(context);
        rvPaymentMethod.setAdapter(adapter);
    }

    /**
     * Returns -1 when nothing is selected; pay relies on that value to refuse to pay.
     */
    public int getSelectPosition() {
        return adapter.getSelectPosition();
    }

    /**
     * 加载支付方式
     */
    public void loadPaymentMethods(Runnable runnable) {
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the adapter may be touched.
        ApiClient.getInstance().getService()
                .getPaymentMethods()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver<PaymentMethodEntity>() {
                    @Override
                    public void onSuccess(PaymentMethodEntity data) {
                        // Replaces the list rather than appending, so a reload does not duplicate
                        // entries.
                        adapter.dataList.clear();
                        adapter.dataList.addAll(data.data);
                        adapter.updateData();
                        // 如果只有一个渠道 则直接选中
                        if (adapter.dataList.size() == 1){
                            adapter.setSelectPosition(0);
                        } else {
                            // Several methods, or none, clear any earlier selection, so the user
                            // must pick again after each reload.
                            adapter.setSelectPosition(-1);
                        }
                        // The callback runs only from onSuccess, after the list and selection are
                        // updated; loadChannelPrice uses this to resume.
                        runnable.run();
                    }
                });
    }

    /**
     *  支付方式加载完成后 再加载渠道价格
     * @param productId 商品ID
     */
    private void loadChannelPriceLater(String productId) {
        // Stops the reload loop: if the server sent an empty list, calling loadChannelPrice again
        // would fetch the methods again without end.
        if (adapter.dataList.size() == 0){
            return;
        }
        loadChannelPrice(productId);
    }

    /**
     * 加载支付渠道对应的价格
     * @param productId  商品ID
     */
    public void loadChannelPrice(String productId) {
        ArrayList<PaymentMethodEntity.Data> dataList = adapter.dataList;
        // An empty list means methods have not been loaded yet, so they are fetched first and this
        // method is re-entered; if the server returns an empty list no prices are requested.
        if (dataList.size() == 0){
            loadPaymentMethods(() -> loadChannelPriceLater(productId));
            return;
        }
        // All methods are priced in the first entry's currency. The type list keeps the adapter's
        // order, so methods [A, B] send types [A, B].
        String currency = dataList.get(0).currency;
        ArrayList<String> androidType = new ArrayList<>();
        for (PaymentMethodEntity.Data data : dataList) {
            androidType.add(data.type);
        }
        ApiClient.getInstance().getService()
                .getChannelPrice(productId, currency, androidType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver<ChannelPriceEntity>() {
                    @Override
                    public void onSuccess(ChannelPriceEntity data) {
                        // Prices arrive on the main thread and are handed to the adapter to show
                        // beside each method.
                        adapter.updateChannelPrice(data.data);
                    }
                });
    }

    /**
     * 支付
     *
     * @param activity 页面
     */
    public void pay(Activity activity, String productId) {
        // 未选择支付方式 则不给支付
        if (adapter.getSelectPosition() == -1) {
            ToastUtil.showToastRes(StringResources.string_pay_un_select);
            return;
        }

        if (paying) {
            EventLogger.logEvent("tag_payment_method", "重复点击");
            return;
        }
        paying = true;
        // The flag is cleared by time, not by the payment's outcome, so a new payment may start
        // three seconds later even if the first is still open.
        getHandler().postDelayed(() -> resetPayingFlag(), 3000);

        // The index was checked above and is not -1; it indexes the same list the adapter shows.
        PaymentMethodEntity.Data data = adapter.dataList.get(adapter.getSelectPosition());
        // An opType other than 0, 1 or 2 matches no branch, so nothing opens, yet the paying flag
        // stays set for its three seconds.
        if (data.opType == 0) {
            EventLogger.logEvent("tag_payment_method", "跳转谷歌");
            GooglePayManager googlePayManager = new GooglePayManager(activity);
            googlePayManager.connectAndPurchase(activity, productId);
            return;
        }
        // Three states: null leaves the order URL as the server sent it, while true and false pick
        // which of two URL forms is used.
        Boolean useMDomain = null;
        if (!TextUtils.isEmpty(data.packageName) && data.name.equals("DANA")){ // 只处理dana
            // True when the package named by the entry is not installed on the device.
            useMDomain = !SystemUtil.isAppInstalled(data.packageName);
        }
        if (data.opType == 1) {
            EventLogger.logEvent("tag_payment_method", "跳转链接");
            createOrderAndOpen(data.name, data.type, productId, activity, getHandler(), data.browser, useMDomain);
        } else if (data.opType == 2) {
            EventLogger.logEvent("tag_payment_method", "跳转h5");
            // Builds a query string appended to the entry's h5Url, for example
            // ?type=T&productId=P&amount=A, where the amount is the adapter's price for that type.
            String h5Params = "?type=" + data.type;
            h5Params += "&productId=" + productId;
            h5Params += "&amount=" + adapter.queryPrice(data.type);
            H5Activity.openH5ActivityURL(MyApplication.getInstance().getTopActivity(), data.name, data.h5Url + h5Params);
        }

    }

    private void resetPayingFlag(){
        paying = false;
    }

    /**
     * A main-looper handler shared by the static methods, which have no view whose handler they
     * could use; the polling delays run on it.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 创建订单并打开链接
     */
    public final void createOrderAndOpen(String name, String type, String productId, Activity activity, Handler handler, boolean browser, Boolean useMDomain) {
        // Only type and productId are sent; the server's reply supplies the payment URL and both
        // order numbers.
        CreateOrderRequestEntity requestEntity = new CreateOrderRequestEntity();
        requestEntity.type = type;
        requestEntity.productId = productId;
        ApiClient.getInstance().getService()
                .createOrder(requestEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver<CreateOrderResponseEntity>(new LoadingDialog(activity)) {
                    @Override
                    public void onSuccess(CreateOrderResponseEntity data) {
                        String url = data.data.url;
                        // Null means no rewrite. Otherwise each replace swaps one prefix for the
                        // other, and a URL with neither prefix is left as it is.
                        if (Objects.nonNull(useMDomain)){
                            if (useMDomain){
                                url = url.replace("https://link.dana.id/pay","https://m.dana.id/m/portal/cashier/checkout");
                            } else {
                                url = url.replace("https://m.dana.id/m/portal/cashier/checkout","https://link.dana.id/pay");
                            }
                        }
                        // browser comes from the selected entry: true opens the URL through
                        // SystemUtil, and false opens it in the app's H5 page titled with the
                        // method name.
                        if (browser) {
                            SystemUtil.openUrl(url);
                        } else {
                            H5Activity.openH5ActivityURL(activity, name, url);
                        }

                        // 提示支付弹窗
                        EventLogger.logEvent("tag_payment_method", "延迟打开弹窗");
                        // The wait dialog is posted one second later rather than shown at once, so
                        // the payment page is launched before the dialog is created on the
                        // activity.
                        handler.postDelayed(() -> {
                            showPaymentWaitDialog(activity, data.data.orderNo, data.data.outOrderNo);
                        }, 1000);
                    }
                });
    }

    /**
     * 显示支付等待弹窗
     */
    public static void showPaymentWaitDialog(Activity activity, String orderNo, String outOrderNo) {
        // Records the external order number with OrderTracker, which polling later consults to
        // tell whether the order was already reported.
        OrderTracker.recordOrder(outOrderNo);
        // 上报支付结果
        mainHandler.postDelayed(() -> {
            // Polling starts five seconds after this call whatever the user does with the dialog;
            // closing the dialog does not stop it.
            startOrderPolling(outOrderNo);
        }, 5000);

        CommonDialog dialog = new CommonDialog(activity);
        dialog.setTitle(activity.getResources().getString(StringResources.string_payment_method_dialog_title));
        dialog.setConfirmText(activity.getResources().getString(StringResources.string_payment_method_done));
        dialog.setCancelText(activity.getResources().getString(StringResources.string_payment_method_view));
        dialog.getTopIconView().setImageResource(DrawableIds.ic_recharge_wait);
        // The close icon only dismisses the dialog; it neither checks the state nor opens the
        // order.
        dialog.getCloseView().setVisibility(VISIBLE);
        dialog.getCloseView().setOnClickListener(v -> {
            dialog.dismiss();
        });
        // 查看订单页面
        dialog.setCancelAction(() -> {
            openPaymentViewH5(activity, orderNo);
        });
        // 已支付 去查看支付结果
        dialog.setConfirmAction(() -> {
            // Confirm asks the server for the order state; OrderStateCallback keeps the dialog
            // open while the state is 0 and dismisses it otherwise.
            checkPaymentState(orderNo, activity, dialog);
        });
        dialog.show();
    }

    /**
     * 打开支付视图页面
     */
    public static void openPaymentViewH5(Activity activity, String orderNo) {
        // The page URL is built from the internal order number, not the external one used for
        // polling.
        H5Activity.openH5ActivityURL(activity, activity.getResources().getString(StringResources.string_payment_method_view_title), UrlConfig.getOrderViewUrl(orderNo));
    }

    /**
     * 检查支付状态
     */
    public static void checkPaymentState(String orderNo, Activity activity, CommonDialog dialog) {
        ApiClient.getInstance().getService()
                .getOrderState(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderStateCallback(new LoadingDialog(activity), dialog));
    }

    public static void reportPayment(String outOrderNo) {
        reportPaymentResult(outOrderNo);
    }
    /**
     * 上报支付成功
     */
    public static void reportPaymentResult(String outOrderNo) {
        ReportPaymentResultEntity reportPaymentResultEntity = new ReportPaymentResultEntity();
        reportPaymentResultEntity.outOrderNo = outOrderNo;
        // The result is also observed on io because nothing here touches the UI, and the untyped
        // observer has no success handling of its own.
        ApiClient.getInstance().getService()
                .reportFirstPayment(reportPaymentResultEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ApiResponseObserver());
    }

    /**
     * Sends the cart-order tracking request once, then polls up to 20 times, five seconds apart.
     */
    public static void startOrderPolling(String outOrderNo) {
        reportPaidOrder(outOrderNo);
        // With 20 and 5000, up to 20 state requests are made: the first at once, and each later
        // one 5000 ms after the previous unfinished reply.
        pollOrderState(outOrderNo, 20, 5000);
    }

    /**
     * 轮询订单是否完成 完成后上报埋点
     */
    public static void pollOrderState(String outOrderNo, int maxAttempts, long delayMs) {
        // Ends the chain: after the 20th unfinished reply the handler schedules a call with 0,
        // which returns here without a request.
        if (maxAttempts < 1){
            return;
        }
        ApiClient.getInstance().getService()
                .getFirstPayOrder(outOrderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver<FacebookOrderEntity>() {
                    @Override
                    public void onSuccess(FacebookOrderEntity data) {
                        // A reply with no data stops polling without another attempt.
                        if (data != null && data.data != null){
                            if (data.data.finish){
                                // Only the first finished reply for an order sends tracking and
                                // the report. The flag is set before the tracking calls, so a
                                // second polling chain for the same order sends nothing.
                                if (OrderTracker.isOrderReported(outOrderNo)) {
                                    return;
                                }
                                OrderTracker.setOrderReported(outOrderNo, true);

                                // 首支 加购付款
                                if (data.data.firstPay){
                                    // The two flags are checked independently, so a first-ever
                                    // payment that is also the first of the day sends both events.
                                    FacebookTracker.trackAddToCart(data.data.currency, toAmount(data.data.amount), data.data.productName, data.data.orderNo, "正常");
                                }
                                // 单日首次 交易付款
                                if (data.data.firstPayInDay){
                                    FacebookTracker.trackPurchase(data.data.currency, toAmount(data.data.amount), data.data.productName, data.data.orderNo, "正常");
                                }
                                // 上报支付结果
                                reportPayment(outOrderNo);
                            } else {
                                // While the order is unfinished, this waits delayMs on the main
                                // thread and tries again with one attempt fewer.
                                mainHandler.postDelayed(() -> {
                                    pollOrderState(outOrderNo, maxAttempts - 1, delayMs);
                                }, delayMs);
                            }
                        }
                    }
                });
    }

    public static void reportPaidOrder(String outOrderNo) {
        ApiClient.getInstance().getService()
                .getFacebookCartOrder(outOrderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver<FacebookOrderEntity>() {
                    @Override
                    public void onSuccess(FacebookOrderEntity data) {
                        if (data != null && data.data != null){
                            // Sent for every reply that has data, with no OrderTracker check, so
                            // each polling start sends it again.
                            FacebookTracker.trackAddToWishlist(data.data.currency, toAmount(data.data.amount), data.data.productName, data.data.orderNo, "正常");
                        }
                    }
                });
    }

    public static double toAmount(String amount){
        return parseAmount(amount);
    }

    /**
     * Returns the parsed value, so "12.50" gives 12.5; null, empty or non-numeric text throws, is
     * caught and gives 0 rather than failing the tracking call.
     */
    public static double parseAmount(String amount){
        try {
            return Double.parseDouble(amount);
        } catch (Exception e){
            return 0;
        }
    }


}
