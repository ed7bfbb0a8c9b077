/*
 * Tracks purchase bill numbers and serialized order-check requests in Prefs. Each bill number goes
 * into one string set and gets its own first-seen timestamp key. recordOrder adds to that set, and
 * purgeExpiredOrders drops entries that are 24 hours old or already reported, then returns the
 * rest. Order-check requests are stored as Gson JSON strings with timestamps keyed by orderId, and
 * they are purged after 2 hours. Both record methods copy the stored set before editing it.
 */
package app.cache;

import com.google.gson.Gson;
import com.lanmelix.util.http.entity.request.RequestCheckGoogleOrderEntity;

import java.util.HashSet;
import java.util.Set;

public abstract class OrderTracker {
    private static final String BILL_LIST = "order_list";
    private static final String BILL_TIME_PREFIX = "order_time_";
    private static final String BILL_REPORTED_PREFIX = "order_is_report_order_";
    private static final String GOOGLE_ORDER_LIST = "google_order_list";
    private static final String GOOGLE_ORDER_TIME_PREFIX = "google_order_time_";

    public static Set<String> pendingOrders = new HashSet<>();

    public static boolean isOrderReported(String billNo) {
        return Prefs.getBoolean(BILL_REPORTED_PREFIX + billNo, false);
    }

    public static void setOrderReported(String billNo, boolean isReport) {
        Prefs.saveBoolean(BILL_REPORTED_PREFIX + billNo, isReport);
    }

    /**
     * Reported bills are not added again. For a new bill the timestamp is written once, so
     * recording a bill already in the list keeps its first time. The 24-hour window therefore
     * counts from the first call.
     */
    public static void recordOrder(String billNo) {
        if (isOrderReported(billNo)) {
            return;
        }

        // Copy: the set returned by SharedPreferences must not be modified in place.
        Set<String> orderList = new HashSet<>(Prefs.getStringSet(BILL_LIST));
        if (!orderList.contains(billNo)) {
            orderList.add(billNo);
            Prefs.saveLong(BILL_TIME_PREFIX + billNo, System.currentTimeMillis());
        }
        Prefs.saveStringSet(BILL_LIST, orderList);
    }

    public static Set<String> purgeExpiredOrders() {
        Set<String> orderList = Prefs.getStringSet(BILL_LIST);
        Set<String> remaining = new HashSet<>();
        for (String billNo : orderList) {
            Long timestamp = Prefs.getLong(BILL_TIME_PREFIX + billNo, 0L);
            // 24 * 60 * 60 * 1000 = 86,400,000 ms. A bill recorded at time T survives a purge at T
            // + 23h and is dropped at T + 24h. A bill with no timestamp key reads 0, so it counts
            // as expired at once.
            boolean expired = System.currentTimeMillis() - timestamp >= 24 * 60 * 60 * 1000;
            // Reported bills are dropped whatever their age. Only the timestamp key is removed
            // here; the reported flag stays in Prefs.
            if (expired || isOrderReported(billNo)) {
                Prefs.removeKey(BILL_TIME_PREFIX + billNo);
                continue;
            }
            remaining.add(billNo);
        }
        // The stored list is replaced by the survivors, so the returned set matches what was
        // saved.
        Prefs.saveStringSet(BILL_LIST, remaining);
        return remaining;
    }

    /**
     * Checks for duplicates by parsing each stored JSON string and comparing orderId. On a match
     * nothing is written, so the first request's JSON and timestamp are kept. Any exception, such
     * as a null orderId on the new entity or a malformed stored string, is printed and the request
     * is not saved.
     */
    public static void recordGoogleOrder(RequestCheckGoogleOrderEntity entity) {
        try {
            Gson gson = new Gson();
            // Copy: the set returned by SharedPreferences must not be modified in place.
            Set<String> list = new HashSet<>(Prefs.getStringSet(GOOGLE_ORDER_LIST));

            for (String json : list) {
                RequestCheckGoogleOrderEntity saved = gson.fromJson(json, RequestCheckGoogleOrderEntity.class);
                if (entity.orderId.equals(saved.orderId)) {
                    return;
                }
            }

            list.add(gson.toJson(entity));
            Prefs.saveLong(GOOGLE_ORDER_TIME_PREFIX + entity.orderId, System.currentTimeMillis());
            Prefs.saveStringSet(GOOGLE_ORDER_LIST, list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as purgeExpiredOrders, but with a 2 * 60 * 60 * 1000 = 7,200,000 ms window and
     * no reported check. Each stored string is parsed to find its orderId timestamp key.
     */
    public static Set<String> purgeExpiredGoogleOrders() {
        try {
            Gson gson = new Gson();
            Set<String> list = Prefs.getStringSet(GOOGLE_ORDER_LIST);
            Set<String> remaining = new HashSet<>();

            for (String json : list) {
                RequestCheckGoogleOrderEntity entity = gson.fromJson(json, RequestCheckGoogleOrderEntity.class);
                Long timestamp = Prefs.getLong(GOOGLE_ORDER_TIME_PREFIX + entity.orderId, 0L);
                if (System.currentTimeMillis() - timestamp >= 2 * 60 * 60 * 1000) {
                    Prefs.removeKey(GOOGLE_ORDER_TIME_PREFIX + entity.orderId);
                } else {
                    remaining.add(json);
                }
            }

            Prefs.saveStringSet(GOOGLE_ORDER_LIST, remaining);
            return remaining;
        } catch (Exception e) {
            e.printStackTrace();
            return new HashSet<>();
        }
    }
}
