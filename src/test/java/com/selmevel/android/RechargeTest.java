/*
 * Exercises the coin recharge and VIP screens under Robolectric against AppRule's BackendServer,
 * checking coins and orders on the server after each purchase path. setUp logs in a fresh guest
 * through the app's own ApiClient, so each test starts with its own user and an empty balance.
 * Purchases go through payFirstProduct, which taps the first product, waits for the payment method
 * dialog's three channels, picks a row and taps Get now; row 0 is used for BillingClient purchases
 * and row 1 opens a web order page. Other tests call checkGoogleOrder directly to check how orders
 * are credited.
 */
package com.selmevel.android;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.facebook.appevents.AppEventsLogger;
import com.lanmelix.util.databinding.DialogCommonBinding;
import com.lanmelix.util.databinding.DialogRechageVideoMethodBinding;
import com.lanmelix.util.h5.H5Activity;
import com.lanmelix.util.http.entity.request.RequestGuestLoginEntity;
import com.lanmelix.util.ui.dialog.CommonDialog;
import com.lanmelix.util.ui.dialog.RechargeVideoMethodDialog;
import com.lanmelix.util.ui.paymentmethod.PaymentMethodView;
import com.lanmelix.util.ui.recharge.RechargeActivity;
import com.lanmelix.util.ui.recharge.VipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.UUID;

import app.cache.UserSession;
import backend.BackendServer;
import backend.PayApi;
import client.ApiClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    private BackendServer server;
    private long userId;

    /** Logs a new guest in through the app's client and keeps its token, as the login screen does. */
    static long login(BackendServer server) {
        RequestGuestLoginEntity e = new RequestGuestLoginEntity("test-" + UUID.randomUUID());
        // blockingFirst waits for the login response; the entity supplies the timestamp and nonce
        // passed alongside it.
        String token = ApiClient.getInstance().getService().loginVisitor(e.timestamp, e.nonce, e).blockingFirst().data.token;
        UserSession.setUserToken(token);
        // The app's session only keeps the token, so the user id is looked up on the server from
        // that token.
        return server.userIdOfToken(token);
    }

    @Before
    public void setUp() {
        server = AppRule.server();
        userId = login(server);
    }

    private static void click(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null until the row is bound, so the click waits
        // for it.
        assertTrue(AppRule.waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null));
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Picks the first coin product, then the payment channel at the given row, and taps Get now. */
    private RechargeActivity payFirstProduct(int channelRow) {
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class).setup().visible().get();
        click(activity.dataBinding.rvProducts, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RechargeVideoMethodDialog);
        DialogRechageVideoMethodBinding b = (DialogRechageVideoMethodBinding) ((RechargeVideoMethodDialog) dialog).binding;
        PaymentMethodView view = b.pmvPaymentMethod;
        // Waits for all three channels so that any channelRow from 0 to 2 names a row that exists.
        assertTrue(AppRule.waitFor(() -> view.adapter.channelPriceList.size() == 3));
        click((RecyclerView) view.findViewById(app.res.ViewIds.view_payment_method_rv_payment_method), channelRow);
        b.tvGetNow.performClick();
        return activity;
    }

    @Test
    public void coinProductListShows() {
        server.addCoins(userId, 40);
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class).setup().visible().get();
        // Expects one product in rvProducts and three in rvProductsOther.
        assertTrue(AppRule.waitFor(() -> activity.dataBinding.rvProducts.getAdapter().getItemCount() == 1
                && activity.dataBinding.rvProductsOther.getAdapter().getItemCount() == 3));
        // The 40 coins added before the activity starts are shown as the balance.
        assertEquals("40", activity.dataBinding.tvMoney.getText().toString());
    }

    @Test
    public void playPurchaseThroughTheStandInStaysUnpaid() {
        payFirstProduct(0);
        // With no purchase flagged to succeed, nothing should happen, so a fixed wait is used,
        // then both coins and orders must still be absent.
        AppRule.settle(500);
        assertEquals(0, server.coins(userId));
        assertTrue(PayApi.ordersOf(server, userId).isEmpty());
    }

    @Test
    public void testMarkedPlayPurchaseCreditsCoinsOnce() {
        // Makes the next BillingClient purchase succeed, which lets the purchase reach the
        // server's order check.
        BillingClient.setNextPurchaseSucceedsForTest(true);
        payFirstProduct(0);
        // The first product credits 100 coins, the same product that is later resent as coins_100.
        assertTrue(AppRule.waitFor(() -> server.coins(userId) == 100));
        // The same purchase checked again (Home's retry does so) is not credited twice.
        String orderId = PayApi.ordersOf(server, userId).get(0);
        com.lanmelix.util.http.entity.request.RequestCheckGoogleOrderEntity again =
                new com.lanmelix.util.http.entity.request.RequestCheckGoogleOrderEntity();
        again.orderId = orderId;
        again.productId = "coins_100";
        again.purchaseToken = "purchase-token:" + orderId;
        // flag true together with the balance still at 100 shows the repeated order is accepted
        // without a second credit.
        assertTrue(ApiClient.getInstance().getService().checkGoogleOrder(again).blockingFirst().data.flag);
        assertEquals(100, server.coins(userId));
    }

    @Test
    public void forgedPurchaseTokenCreditsNothing() {
        com.lanmelix.util.http.entity.request.RequestCheckGoogleOrderEntity forged =
                new com.lanmelix.util.http.entity.request.RequestCheckGoogleOrderEntity();
        forged.orderId = "GPA.FORGED-1";
        forged.productId = "coins_2500";
        forged.purchaseToken = "made-up";
        // An order the server never created returns flag false and leaves the balance at 0.
        assertFalse(ApiClient.getInstance().getService().checkGoogleOrder(forged).blockingFirst().data.flag);
        assertEquals(0, server.coins(userId));
    }

    @Test
    public void webOrderPolledToPaidCreditsCoins() {
        RechargeActivity activity = payFirstProduct(1);
        // The server holds the order before its answer opens the page.
        assertTrue(AppRule.waitFor(() -> PayApi.ordersOf(server, userId).size() == 1
                && shadowOf(activity).peekNextStartedActivity() != null));
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        // Advancing the main looper one second lets the app show its waiting dialog after starting
        // the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait instanceof CommonDialog && wait.isShowing());
        DialogCommonBinding b = ((CommonDialog) wait).binding;

        b.tvConfirm.performClick(); // not paid yet: the dialog stays
        AppRule.settle(300);
        assertTrue(wait.isShowing());

        PayApi.markOrderPaid(server, PayApi.ordersOf(server, userId).get(0));
        // Marking the order paid credits the 100 coins on the server at once, before the app has
        // polled.
        assertEquals(100, server.coins(userId));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the order poll
        // The purchase event is logged only after the poll has seen the order as paid.
        assertTrue(AppRule.waitFor(() -> AppEventsLogger.getLoggedEvents().stream().anyMatch(ev -> ev.name.equals("fb_mobile_purchase"))));
        b.tvConfirm.performClick();
        assertTrue(AppRule.waitFor(() -> !wait.isShowing()));
        // Still 100: confirming and polling after payment add no second credit.
        assertEquals(100, server.coins(userId));
    }

    @Test
    public void vipPurchaseSetsVip() {
        BillingClient.setNextPurchaseSucceedsForTest(true);
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().visible().get();
        RecyclerView products = activity.dataBinding.rvProducts;
        // Two VIP products are expected before the first is picked.
        assertTrue(AppRule.waitFor(() -> products.getAdapter().getItemCount() == 2));
        click(products, 0);
        activity.dataBinding.tvGetNow.performClick();
        DialogRechageVideoMethodBinding b = (DialogRechageVideoMethodBinding) ((RechargeVideoMethodDialog) ShadowDialog.getLatestDialog()).binding;
        assertTrue(AppRule.waitFor(() -> b.pmvPaymentMethod.adapter.channelPriceList.size() == 3));
        click((RecyclerView) b.pmvPaymentMethod.findViewById(app.res.ViewIds.view_payment_method_rv_payment_method), 0);
        b.tvGetNow.performClick();
        // Reads the VIP state back through the app's own service; vip equal to 1 marks it set.
        assertTrue(AppRule.waitFor(() -> ApiClient.getInstance().getService().getVideoChargeInfo(null).blockingFirst().data.vip == 1));
        // Buying VIP leaves the coin balance untouched at 0.
        assertEquals(0, server.coins(userId));
    }
}
