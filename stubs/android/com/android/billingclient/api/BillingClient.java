// Stand-in for Google Play Billing's BillingClient: connects, lists products and answers every billing flow with
// USER_CANCELED (no purchase) unless a test itself calls setNextPurchaseSucceedsForTest(true); the app never does.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lacks isReady, endConnection, queryPurchasesAsync and acknowledgePurchase, which Play Billing's
 * BillingClient provides.
 */
public abstract class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    private static boolean nextPurchaseSucceeds;
    private static int orderCounter;

    /** Test hook: the next billing flow ends in a purchase. Only tests call this. */
    public static synchronized void setNextPurchaseSucceedsForTest(boolean succeeds) {
        nextPurchaseSucceeds = succeeds;
    }

    private static synchronized boolean takeNextPurchaseSucceeds() {
        boolean succeeds = nextPurchaseSucceeds;
        nextPurchaseSucceeds = false;
        return succeeds;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            // Does nothing here; Play Billing's build() refuses a client without pending-purchase
            // support, while this build() never checks it.
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new LocalBillingClient(listener);
        }
    }

    private static final class LocalBillingClient extends BillingClient {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final PurchasesUpdatedListener purchasesListener;
        private boolean ready;

        LocalBillingClient(PurchasesUpdatedListener listener) {
            this.purchasesListener = listener;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            // Always reports OK and never calls onBillingServiceDisconnected, unlike Play Billing,
            // where setup can fail or the service drop.
            ready = true;
            main.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            List<ProductDetails> details = new ArrayList<>();
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                // Invents details for every requested ID, priced at 0 micros in USD; Play Billing
                // returns only configured products, with their real prices.
                details.add(new ProductDetails(product.getProductId(), product.getProductType(), 0L, "USD"));
            }
            BillingResult result = ready ? new BillingResult(BillingResponseCode.OK, "")
                    : new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
            main.post(() -> listener.onProductDetailsResponse(result, ready ? details : Collections.emptyList()));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!ready) return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
            if (params.getProductDetailsParamsList().isEmpty()) return new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "No product");
            // No purchase screen is shown.
            if (takeNextPurchaseSucceeds()) {
                List<String> products = new ArrayList<>();
                for (BillingFlowParams.ProductDetailsParams p : params.getProductDetailsParamsList()) {
                    products.add(p.getProductDetails().getProductId());
                }
                String orderId;
                synchronized (BillingClient.class) {
                    orderId = "GPA.TEST-" + (++orderCounter);
                }
                Purchase purchase = new Purchase(orderId, products, "purchase-token:" + orderId);
                main.post(() -> purchasesListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""),
                        Collections.singletonList(purchase)));
            } else {
                main.post(() -> purchasesListener.onPurchasesUpdated(
                        new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled"), null));
            }
            return new BillingResult(BillingResponseCode.OK, "");
        }
    }
}
