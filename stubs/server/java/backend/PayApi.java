/*
 * Stand-in for the app's backend (a replacement server for local runs and tests): coins and VIP
 * products, payment channels and their prices, web orders, the Google Play order check, the order
 * event traces and the account money.
 *
 * An order is paid only by the server's own check: a web order through markOrderPaid (what the
 * payment provider's callback does; tests call it), a Google order when its purchase token is the
 * one the billing stand-in hands out ("purchase-token:" + orderId). A paid order credits its coins
 * or VIP days once.
 */
package backend;

import backend.BackendServer.ApiException;
import backend.BackendServer.Call;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.obj;

public final class PayApi {
    /** Product type "0" coins, "1" VIP (ProductCornListRequestEntity.type). */
    record Product(String id, String type, String name, String price, String originalPrice, long coins, long giftCoins, int vipDays) {}

    /** Payment channels (PaymentMethodEntity): opType 0 Google Play, 1 web order, 2 H5 page. */
    record Channel(String type, String name, int opType, boolean browser) {}

    static final class Order {
        String orderNo, outOrderNo, channel;
        Product product;
        long userId;
        boolean paid, firstPay, firstPayInDay, reported;
        long paidDay;
    }

    static final List<Product> PRODUCTS = List.of(
            new Product("coins_100", "0", "100 Coins", "0.99", "1.99", 100, 0, 0),
            new Product("coins_500", "0", "500 Coins", "4.99", "6.99", 500, 50, 0),
            new Product("coins_1200", "0", "1200 Coins", "9.99", "13.99", 1200, 200, 0),
            new Product("coins_2500", "0", "2500 Coins", "19.99", "27.99", 2500, 500, 0),
            new Product("vip_30", "1", "VIP 30 days", "9.99", "12.99", 0, 0, 30),
            new Product("vip_90", "1", "VIP 90 days", "24.99", "38.99", 0, 0, 90));
    static final List<Channel> CHANNELS = List.of(
            new Channel("google", "Google Pay", 0, false),
            new Channel("card", "Card", 1, false),
            new Channel("wallet", "Wallet", 2, false));
    static final String CURRENCY = "USD", SYMBOL = "$";

    private final Map<String, Order> orders = new LinkedHashMap<>();   // orderNo -> order
    private final Map<String, Order> byOut = new HashMap<>();          // outOrderNo -> order
    final List<Map<String, Object>> traces = new ArrayList<>();       // uploaded trace records
    private long nextOrder = 1;

    private PayApi() {}

    static PayApi register(BackendServer s) {
        PayApi p = new PayApi();
        INSTANCES.put(s, p);
        s.route("POST", "/social-biz/my/v2/productCornList", true, c -> products(c.account(), c.str("type")));
        s.route("GET", "/social-biz/pay/v3/list", true, c -> channels(c));
        s.route("GET", "/social-biz/pay/channel/price", true, p::channelPrice);
        s.route("POST", "/social-biz/pay/create/order", true, p::createOrder);
        s.route("GET", "/social-biz/pay/state", true, c -> obj("state", p.own(c, p.orders.get(c.query("orderNo"))).paid ? 1 : 0));
        s.route("POST", "/social-biz/GooglePay/check", true, p::checkGoogle);
        s.route("GET", "/social-biz/payOrder/event/trace/add/cart", true, c -> p.trace(p.own(c, p.byOut.get(c.query("outOrderNo")))));
        s.route("GET", "/social-biz/payOrder/event/trace/first/pay", true, c -> p.trace(p.own(c, p.byOut.get(c.query("outOrderNo")))));
        s.route("POST", "/social-biz/payOrder/event/trace/first/pay/report", true, p::report);
        s.route("POST", "/social-biz/payOrder/event/trace/uploadRecord", true, c -> {
            p.traces.add(obj("userId", c.account().userId, "record", c.json().toString()));
            return null;
        });
        return p;
    }

    private static final Map<BackendServer, PayApi> INSTANCES = new HashMap<>();

    // ---- test hooks ------------------------------------------------------------------------

    /** The payment provider's callback for a web order (by the provider's order number, outOrderNo): marks it paid and credits it (once). */
    public static void markOrderPaid(BackendServer s, String outOrderNo) {
        synchronized (s.store) {
            Order o = INSTANCES.get(s).byOut.get(outOrderNo);
            if (o == null) throw new IllegalArgumentException("no order " + outOrderNo);
            INSTANCES.get(s).pay(s.store, o);
        }
    }

    /** The provider order numbers (outOrderNo; a Google order's id) of a user's orders, oldest first. */
    public static List<String> ordersOf(BackendServer s, long userId) {
        synchronized (s.store) {
            List<String> out = new ArrayList<>();
            for (Order o : INSTANCES.get(s).orders.values()) if (o.userId == userId) out.add(o.outOrderNo);
            return out;
        }
    }

    // ---- endpoints -------------------------------------------------------------------------

    private static Object products(Store.Account a, String type) throws ApiException {
        if (!"0".equals(type) && !"1".equals(type)) throw ApiException.bad("400001", "type must be 0 or 1");
        List<Object> out = new ArrayList<>();
        for (Product p : PRODUCTS) {
            if (!p.type.equals(type)) continue;
            out.add(obj("googleProductId", p.id, "name", p.name, "payMoney", p.price, "originalMoney", p.originalPrice,
                    "symbol", SYMBOL, "giftedGoldCoins", String.valueOf(p.giftCoins),
                    "discount", Math.round(100 - 100 * Double.parseDouble(p.price) / Double.parseDouble(p.originalPrice)) + "%",
                    "firstCharge", a.firstCharge == 0 ? 1 : 0,
                    "tip1", p.vipDays > 0 ? p.vipDays + " days" : p.coins + " coins",
                    "tip2", p.giftCoins > 0 ? "+" + p.giftCoins : ""));
        }
        return out;
    }

    private static Object channels(Call c) {
        List<Object> out = new ArrayList<>();
        for (Channel ch : CHANNELS) {
            out.add(obj("type", ch.type, "name", ch.name, "opType", ch.opType, "browser", ch.browser,
                    "currency", CURRENCY, "displayPrice", 1, "icon", null, "packageName", null,
                    "h5Url", ch.opType == 2 ? base(c) + "social-biz/h5/pay" : null));
        }
        return out;
    }

    /** GET ?productId&currency&types=a&types=b: the price of the product in each channel. */
    private Object channelPrice(Call c) throws ApiException {
        Product p = product(c.query("productId"));
        if (!CURRENCY.equals(c.query("currency"))) throw ApiException.bad("400001", "unsupported currency");
        List<Object> out = new ArrayList<>();
        for (String type : queryAll(c, "types")) {
            Channel ch = channel(type);
            // a web channel carries no store fee, so it is 10% cheaper than Google Play
            double price = Double.parseDouble(p.price) * (ch.opType == 0 ? 1.0 : 0.9);
            out.add(obj("type", ch.type, "displayAmount", SYMBOL + String.format("%.2f", price)));
        }
        return out;
    }

    private Object createOrder(Call c) throws ApiException {
        Product p = product(c.required("productId"));
        Channel ch = channel(c.required("type"));
        if (ch.opType == 0) throw ApiException.bad("400001", "Google Play orders are made by the Play store");
        Order o = newOrder(c.account(), p, ch.type, null);
        return obj("orderNo", o.orderNo, "outOrderNo", o.outOrderNo,
                "url", base(c) + "social-biz/h5/pay/checkout?orderNo=" + o.orderNo);
    }

    /** Verifies the purchase token the billing stand-in gives, then credits the order once. */
    private Object checkGoogle(Call c) throws ApiException {
        String orderId = c.required("orderId"), productId = c.required("productId"), token = c.required("purchaseToken");
        Product p = product(productId);
        Order o = byOut.get(orderId);
        if (o != null && o.userId != c.account().userId) throw ApiException.bad("400001", "order belongs to another user");
        boolean valid = token.equals("purchase-token:" + orderId) && (o == null || o.product == p);
        if (!valid) return obj("flag", false, "firstPay", false, "currency", CURRENCY, "price", p.price);
        if (o == null) o = newOrder(c.account(), p, "google", orderId);
        pay(c.server.store, o);
        return obj("flag", true, "firstPay", o.firstPay, "currency", CURRENCY, "price", p.price);
    }

    private Object report(Call c) throws ApiException {
        Order o = own(c, byOut.get(c.required("outOrderNo")));
        if (!o.paid) throw ApiException.bad("400001", "order is not paid");
        o.reported = true;
        return null;
    }

    private static Object trace(Order o) {
        return obj("orderNo", o.orderNo, "finish", o.paid, "firstPay", o.firstPay, "firstPayInDay", o.firstPayInDay,
                "amount", o.product.price, "currency", CURRENCY, "productName", o.product.name);
    }

    // ---- helpers ---------------------------------------------------------------------------

    private Order newOrder(Store.Account a, Product p, String channel, String outOrderNo) {
        Order o = new Order();
        o.orderNo = "ORD" + (nextOrder++) + Store.randomHex(3);
        o.outOrderNo = outOrderNo != null ? outOrderNo : "OUT" + o.orderNo.substring(3);
        o.product = p;
        o.channel = channel;
        o.userId = a.userId;
        orders.put(o.orderNo, o);
        byOut.put(o.outOrderNo, o);
        return o;
    }

    /** Marks the order paid and credits coins or VIP; a paid order is never credited again. */
    private void pay(Store st, Order o) {
        if (o.paid) return;
        Store.Account a = st.mustGet(o.userId);
        long dayStart = System.currentTimeMillis() / 86_400_000L;
        o.firstPay = a.firstCharge == 0;
        o.firstPayInDay = orders.values().stream().noneMatch(x -> x != o && x.paid && x.userId == o.userId
                && x.paidDay == dayStart);
        o.paid = true;
        o.paidDay = dayStart;
        a.firstCharge = 1;
        a.coins += o.product.coins + o.product.giftCoins;
        if (o.product.vipDays > 0) {
            a.vipUntil = Math.max(a.vipUntil, System.currentTimeMillis()) + o.product.vipDays * 86_400_000L;
        }
    }

    private Order own(Call c, Order o) throws ApiException {
        if (o == null || o.userId != c.account().userId) throw ApiException.bad("400001", "no such order");
        return o;
    }

    private static Product product(String id) throws ApiException {
        for (Product p : PRODUCTS) if (p.id.equals(id)) return p;
        throw ApiException.bad("400001", "no such product: " + id);
    }

    private static Channel channel(String type) throws ApiException {
        for (Channel ch : CHANNELS) if (ch.type.equals(type)) return ch;
        throw ApiException.bad("400001", "no such payment channel: " + type);
    }

    /** Every value of a repeated query parameter (Retrofit sends a list as name=a&name=b). */
    private static List<String> queryAll(Call c, String name) {
        List<String> out = new ArrayList<>();
        String q = c.ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0 && URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8).equals(name)) {
                    out.add(URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return out;
    }

    /** The server's base URL as the client reached it. */
    static String base(Call c) {
        String host = c.header("Host");
        return host == null ? c.server.baseUrl() : "http://" + host + "/";
    }
}
