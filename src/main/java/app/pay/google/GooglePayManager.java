/*
 * Runs an in-app purchase through the Google Play Billing client and follows each completed
 * purchase with server checks and analytics events. A caller builds the manager, which creates the
 * billing client and its purchase listener, then calls connectAndPurchase; that connects, queries
 * the product's details and launches the billing flow. Each purchase reported to the listener is
 * sent once per order id to the server for verification, and its price is queried again for a
 * tracking event. When the server flags an order, a static poller asks again until the order is
 * finished, then fires first-pay events and reports the payment. The static handler, error flag
 * and order-id set are shared by all instances.
 */
package app.pay.google;

import app.common.EventLogger;
import app.common.FacebookTracker;
import app.common.PackageUtil;
import app.common.ToastUtil;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.lanmelix.util.base.MyApplication;
import com.lanmelix.util.http.entity.request.ReportPaymentResultEntity;
import com.lanmelix.util.http.entity.request.RequestCheckGoogleOrderEntity;
import com.lanmelix.util.http.entity.response.CheckGoogleOrderEntity;
import com.lanmelix.util.http.entity.response.FacebookOrderEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.util.FirebaseEvent;

import app.cache.OrderTracker;
import app.network.ApiResponseObserver;
import app.network2.SocialBizApi;
import app.res.StringResources;
import client.ApiClient;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class GooglePayManager {

    /**
     * Created in the constructor by initBillingClient; connectAndPurchase, startPurchaseFlow,
     * launchBillingFlow and queryProductPrice all go through this one client.
     */
    public BillingClient billingClient;
    /**
     * Bound to the main looper, so the delayed reset of paymentPending and every polling retry run
     * on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set when a non-OK purchase result is handled and cleared by mainHandler 10 s later; while
     * set, further non-OK results are dropped with no toast, so a burst of errors shows at most
     * one message per 10 s window.
     */
    public static boolean paymentPending = false;
    /**
     * Order ids already passed to checkGoogleOrder. Being static, it holds for the life of the
     * process across instances, and HashSet.add returning false for a known id is how repeats are
     * skipped.
     */
    public final static HashSet handledOrderIds = new HashSet<String>();

    /**
     * Only builds the client; no connection is opened until connectAndPurchase is called.
     */
    public GooglePayManager(Activity activity) {
        initBillingClient(activity);
    }

    public void connectAndPurchase(Activity oActivity, String productId) {
        // Each call starts a fresh connection, and the purchase begins only from the setup
        // callback.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // OK starts the purchase, BILLING_UNAVAILABLE gets its own message, and any other
                // code is shown with its number and debug message.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    startPurchaseFor(GooglePayManager.this, oActivity, productId);
                } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                    ToastUtil.showToast(oActivity.getString(StringResources.string_pay_google_unable));//设备不支持google支付
                } else {
                    ToastUtil.showToast(MyApplication.getInstance().getResources().getString(StringResources.string_pay_google_connect_error) + billingResult.getResponseCode() + " ," + billingResult.getDebugMessage());//连接谷歌账号出错
                }
            }

            // Runs if the service drops after setup; only a toast is shown, and no reconnect is
            // tried here.
            @Override
            public void onBillingServiceDisconnected() {
                ToastUtil.showToastRes(StringResources.string_pay_google_connect_error);//连接谷歌账号出错
            }
        });
    }

    public final void initBillingClient(final Activity activity) {
        // Every purchase update this client receives, whether or not it came from a flow launched
        // here, is routed to onPurchaseResult.
        PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> onPurchaseResult(billingResult, purchases);
        billingClient = BillingClient.newBuilder(activity)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
    }

    /**
     * An OK code with a non-null list handles each purchase by its first product id only; any
     * other outcome goes to the error branch, and only when no error was handled in the last 10 s.
     */
    private void onPurchaseResult(BillingResult billingResult, List<Purchase> purchases) {
        EventLogger.logEvent("tag_google_pay", billingResult.toString());

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK &&
                purchases != null) {
            for (Purchase purchase : purchases) {
                EventLogger.logEvent("tag_google_pay", purchase.toString());

                // Purchases with an empty product list are skipped with no record, check or
                // tracking.
                if (purchase.getProducts().size() > 0) {
                    OrderTracker.recordOrder(purchase.getOrderId());
                    // checkGoogleOrder ignores an order id it has seen before, but recordOrder and
                    // queryProductPrice run for every delivery of the purchase, repeats included.
                    checkGoogleOrder(purchase.getOrderId(), purchase.getProducts().get(0), purchase.getPurchaseToken());

                    // 查询商品价格
                    queryProductPrice("paymentOrder", purchase.getProducts().get(0), purchase.getOrderId());
                }
            }
        } else if (!paymentPending) {
            // The flag is set before the cancel check, so a user cancel also silences error toasts
            // for the next 10 s.
            paymentPending = true;
            mainHandler.postDelayed(() -> paymentPending = false, 10000);//距离上次支付在10s之内

            // 用户取消支付，不提示
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                return;
            }

            ToastUtil.showToast(MyApplication.getInstance().getResources().getString(StringResources.string_pay_google_pay_error) + billingResult.getResponseCode());//错误码
        }
    }

    /**
     * Queries details for exactly one INAPP product; the async callback carries the activity on to
     * onProductDetailsResult, which launches the flow.
     */
    public final void startPurchaseFlow(Activity activity, String productId) {
        QueryProductDetailsParams.Product productInfo = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build();

        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productList.add(productInfo);

        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) -> onProductDetailsResult(activity, billingResult, productDetailsList));
    }

    /**
     * Static bridge called from the connection listener in connectAndPurchase; it only forwards to
     * the instance method.
     */
    public static void startPurchaseFor(GooglePayManager self, Activity activity, String productId) {
        self.startPurchaseFlow(activity, productId);
    }

    /**
     * Each call makes one request; an unfinished order reschedules the call with one fewer retry
     * after intervalMs. checkGoogleOrder passes 20 and 5000, so at most 20 requests are sent,
     * spaced about 5 s plus request time apart. Only onSuccess is overridden, so a failed request,
     * a null response or null data ends the polling with no retry.
     */
    public static void pollFacebookOrder(
            String orderId,
            int leftRetries,
            long intervalMs) {

        if (leftRetries < 1) {
            return;
        }

        SocialBizApi api =
                ApiClient.getInstance()
                        .getApi();
        api.getFirstPayOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ApiResponseObserver<FacebookOrderEntity>() {
                            @Override
                            public void onSuccess(FacebookOrderEntity responseEntity) {
                                if (responseEntity == null) {
                                    return;
                                }
                                if (responseEntity.data == null) {
                                    return;
                                }

                                // The reported flag is checked and then set before any event
                                // fires, so a second poller for the same order that reaches this
                                // point later sends nothing.
                                if (responseEntity.data.finish) {
                                    if (OrderTracker.isOrderReported(orderId))
                                        return;

                                    OrderTracker.setOrderReported(orderId, true);
                                    // firstPay and firstPayInDay are tested independently, so a
                                    // single order can fire both events; the amount string becomes
                                    // 0 when it can't be parsed.
                                    if (responseEntity.data.firstPay) {
                                        FacebookTracker.trackAddToCart(
                                                responseEntity.data.currency,
                                                toAmount(responseEntity.data.amount),
                                                responseEntity.data.productName, responseEntity.data.orderNo, "正常");
                                    }
                                    if (responseEntity.data.firstPayInDay) {
                                        FacebookTracker.trackPurchase(
                                                responseEntity.data.currency,
                                                toAmount(responseEntity.data.amount),
                                                responseEntity.data.productName, responseEntity.data.orderNo, "正常");
                                    }
                                    // Runs only for a finished order reported here for the first
                                    // time.
                                    reportPaidOrder(orderId);
                                } else {
                                    // Not finished yet: the next attempt goes through the main
                                    // handler, not a blocking wait.
                                    getMainHandler()
                                            .postDelayed(() ->
                                                            pollFacebookOrder(orderId, leftRetries - 1, intervalMs),
                                                    intervalMs
                                            );
                                }
                            }
                        });
    }

    public static void reportPaidOrder(String orderId) {
        reportPaymentResult(orderId);
    }

    /**
     * Sends the order number to reportFirstPayment on the io scheduler; the response goes to a
     * plain ApiResponseObserver and nothing here reads it.
     */
    public static void reportPaymentResult(String outOrderNo) {
        ReportPaymentResultEntity requestEntity = new ReportPaymentResultEntity();
        requestEntity.outOrderNo = outOrderNo;

        SocialBizApi api =
                ApiClient.getInstance()
                        .getApi();
        api.reportFirstPayment(requestEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ApiResponseObserver<InternalResponseEntity>());
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static double toAmount(String fullPlusAmount) {
        return parseAmountOrZero(fullPlusAmount);
    }

    /**
     * Double.parseDouble throws NullPointerException for null and NumberFormatException for bad
     * text; both are caught, so "9.99" gives 9.99 while null or "abc" gives 0.
     */
    public static double parseAmountOrZero(String fullPlusAmount) {
        try {
            return Double.parseDouble(fullPlusAmount);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Every entry in the list becomes one ProductDetailsParams. The launch result is not read, so
     * the Firebase event is logged whenever this method runs, even if the flow fails to open.
     */
    public final void launchBillingFlow(Activity activity, List<ProductDetails> productDetailsList) {
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        for (ProductDetails productDetails : productDetailsList) {
            BillingFlowParams.ProductDetailsParams productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build();
            productDetailsParamsList.add(productDetailsParams);
        }

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();
        billingClient.launchBillingFlow(activity, billingFlowParams);
        FirebaseEvent.logBusinessEvent(FirebaseEvent.BusinessKey.google_payment_awaken);
    }

    private void onProductDetailsResult(Activity activity, BillingResult billingResult, List<ProductDetails> productDetailsList) {
        // Only the OK branch launches; any other code shows its number and debug message and the
        // purchase stops there.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            EventLogger.logEvent("tag_google_pay", "query success");
            launchBillingFlow(activity, productDetailsList);
        } else {
            ToastUtil.showToast(MyApplication.getInstance().getResources().getString(StringResources.string_pay_google_query_error) + billingResult.getResponseCode() + " ," + billingResult.getDebugMessage());//查询商品详细情况出错
        }
    }

    public void checkGoogleOrder(String orderId, String productId, String purchaseToken) {
        // The id is added before the request and is never removed, so an order whose check fails
        // is not checked again through this method in the same process.
        if (!handledOrderIds.add(orderId)) return;
        RequestCheckGoogleOrderEntity request = new RequestCheckGoogleOrderEntity();
        request.orderId = orderId;
        request.packageName = PackageUtil.getPackageName();
        request.productId = productId;
        request.purchaseToken = purchaseToken;

        SocialBizApi api = ApiClient.getInstance().getApi();
        api.checkGoogleOrder(request)
                .subscribeOn(Schedulers.io())//在分线程请求网络数据
                .observeOn(AndroidSchedulers.mainThread())//在主线程预加载数据
                .subscribe(new ApiResponseObserver<CheckGoogleOrderEntity>() {
                    @Override
                    public void onSuccess(CheckGoogleOrderEntity responseBean) {
                        // A true flag starts polling with 20 tries every 5000 ms; false hands the
                        // whole request to OrderTracker.recordGoogleOrder.
                        if (responseBean.data.flag) {
                            pollFacebookOrder(orderId, 20, 5000);
                        } else {
                            OrderTracker.recordGoogleOrder(request);
                        }
                    }

                    @Override
                    public void onFail(String responseCode, String msg, Throwable t) {
                    }
                });
    }

    /**
     * type picks the event: "paymentOrder" goes to trackAddToWishlist, "paymentMoney" to
     * trackPurchase, "paymentPeople" to trackAddToCart, and any other value sends nothing. The
     * price comes from a fresh async details query, not from the purchase.
     */
    public final void queryProductPrice(final String type, final String productId, final String orderId) {
        QueryProductDetailsParams.Product productInfo = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build();
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productList.add(productInfo);

        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();
        billingClient.queryProductDetailsAsync(params, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // 找到对应skuId的商品信息
                    if (productDetailsList.size() > 0) {
                        // The price comes in micros, so 4990000 micros / 1000000.0 gives 4.99;
                        // only the first returned product is read.
                        double amount = productDetailsList.get(0).getOneTimePurchaseOfferDetails().getPriceAmountMicros() / 1000000.0;
                        String currencyCode = productDetailsList.get(0).getOneTimePurchaseOfferDetails().getPriceCurrencyCode();

                        if (type.equals("paymentOrder"))
                            FacebookTracker.trackAddToWishlist(currencyCode, amount, productId, orderId, "正常");
                        else if (type.equals("paymentMoney"))
                            FacebookTracker.trackPurchase(currencyCode, amount, productId, orderId, "正常");
                        else if (type.equals("paymentPeople"))
                            FacebookTracker.trackAddToCart(currencyCode, amount, productId, orderId, "正常");
                    } else {
                        // An empty details list still sends the event, with USD and amount 0 and a
                        // message naming the productId.
                        if (type.equals("paymentOrder"))
                            FacebookTracker.trackAddToWishlist("USD", 0, productId, orderId, "商品信息查询失败：返回的商品信息列表为空，productId：" + productId);
                        else if (type.equals("paymentMoney"))
                            FacebookTracker.trackPurchase("USD", 0, productId, orderId, "商品信息查询失败：返回的商品信息列表为空，productId：" + productId);
                        else if (type.equals("paymentPeople"))
                            FacebookTracker.trackAddToCart("USD", 0, productId, orderId, "商品信息查询失败：返回的商品信息列表为空，productId：" + productId);
                    }
                } else {
                    // A non-OK query also sends the event with USD and 0, adding the billing
                    // result text so the failure shows in the tracked data.
                    if (type.equals("paymentOrder")) {
                        FacebookTracker.trackAddToWishlist("USD", 0, productId, orderId, "商品信息查询失败：（productId：" + productId + "）" + billingResult.toString());
                    } else if (type.equals("paymentMoney")) {
                        FacebookTracker.trackPurchase("USD", 0, productId, orderId, "商品信息查询失败：（productId：" + productId + "）" + billingResult.toString());
                    } else if (type.equals("paymentPeople")) {
                        FacebookTracker.trackAddToCart("USD", 0, productId, orderId, "商品信息查询失败：（productId：" + productId + "）" + billingResult.toString());
                    }
                }
            }
        });
    }
}
