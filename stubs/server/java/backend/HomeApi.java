/*
 * Stand-in for the app's backend (a replacement server for local runs and tests): the home
 * screen's endpoints (For You list, say-hi reports, beginner guide, online reports, new-user call,
 * RTC login info, country list, app update check) and the visitors of a profile ("who read me").
 *
 *  - GET  /yx/user/list?cursor&country&charge: registered accounts of the other sex (all when the
 *    caller's sex is unknown), newest first, 10 a page; cursor is the last user id of the page,
 *    "0" when nothing follows. charge=true lists the accounts that have paid (VIP or first charge).
 *  - POST /yx/im/chat/report {toAccid,sayHi}: records a say-hi (the list's sayHi flag).
 *  - GET  /home/beginner/guide/state -> {finish}, POST /home/beginner/guide: the guide state.
 *  - POST /yx/online/reporter: marks the caller online for three report intervals;
 *    GET /yx/online/reporter/config -> {duration, callDuration} (seconds).
 *  - GET  /yx/new/user/call -> {newUser, call, accid}: an account is new for a day after it was
 *    made and before its first charge; a call is offered (at most NEW_USER_CALLS times) by an
 *    online account of the other sex, else by any of the other sex.
 *  - POST /yx/rtc/user/info -> {uid, rtcToken}.
 *  - GET  /country/list, GET /app/public/check (the client's version header "v" against the
 *    release below).
 *  - GET  /myHome/info?userId: a profile; opening someone else's records a visit, listed by
 *    GET /myHome/visitorV2?pageIndex(from 0)&pageSize and previewed by GET /my/visitorNoVip.
 */
package backend;

import backend.BackendServer.ApiException;
import backend.BackendServer.Call;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static backend.BackendServer.obj;

final class HomeApi {
    static final int PAGE_SIZE = 10;
    static final int REPORT_SECONDS = 10;
    static final int CALL_SECONDS = 60;
    static final int NEW_USER_CALLS = 3;
    static final long DAY_MS = 86_400_000L;
    /** The release the update check compares with: below MIN_VERSION the update is forced. */
    static final String LATEST_VERSION = "1.0", MIN_VERSION = "0.5";
    static final String LATEST_URL = "https://play.google.com/store/apps/details?id=com.selmevel.android";

    private final Store store;
    private final Map<Long, Long> lastOnline = new HashMap<>();
    private final Map<Long, Set<Long>> saidHiTo = new HashMap<>();
    private final Set<Long> guideDone = new HashSet<>();
    private final Map<Long, Integer> newUserCalls = new HashMap<>();
    private final Map<Long, LinkedHashMap<Long, Long>> visitors = new HashMap<>(); // visited -> visitor -> time, latest last

    private HomeApi(Store store) { this.store = store; }

    static void register(BackendServer s) {
        HomeApi h = new HomeApi(s.store);
        s.route("GET", "/social-biz/yx/user/list", true, h::users);
        s.route("POST", "/social-biz/yx/im/chat/report", true, h::reportChat);
        s.route("GET", "/social-biz/home/beginner/guide/state", true,
                c -> obj("finish", h.guideDone.contains(c.account().userId) ? 1 : 0));
        s.route("POST", "/social-biz/home/beginner/guide", true, c -> {
            h.guideDone.add(c.account().userId);
            return null;
        });
        s.route("POST", "/social-biz/yx/online/reporter", true, c -> {
            h.lastOnline.put(c.account().userId, System.currentTimeMillis());
            return null;
        });
        s.route("GET", "/social-biz/yx/online/reporter/config", true,
                c -> obj("duration", REPORT_SECONDS, "callDuration", CALL_SECONDS));
        s.route("GET", "/social-biz/yx/new/user/call", true, h::newUserCall);
        s.route("GET", "/social-biz/country/list", false, HomeApi::countries);
        s.route("GET", "/social-biz/app/public/check", false, HomeApi::checkUpdate);
        s.route("GET", "/social-biz/myHome/info", true, h::homeInfo);
        s.route("GET", "/social-biz/myHome/visitorV2", true, h::visitorPage);
        s.route("GET", "/social-biz/my/visitorNoVip", true, h::visitorPreview);
    }

    private boolean online(long userId) {
        Long t = lastOnline.get(userId);
        return t != null && System.currentTimeMillis() - t < 3L * REPORT_SECONDS * 1000;
    }

    private static boolean otherSex(Store.Account me, Store.Account a) {
        return me.sex == 0 || a.sex != me.sex;
    }

    /** Registered accounts the caller may meet: not the caller, not banned, of the other sex; newest first. */
    private List<Store.Account> candidates(Store.Account me) {
        List<Store.Account> out = new ArrayList<>();
        for (Store.Account a : store.byId.values()) {
            if (a.userId != me.userId && a.registered && !a.banned && otherSex(me, a)) out.add(a);
        }
        out.sort((x, y) -> Long.compare(y.userId, x.userId));
        return out;
    }

    private Object users(Call c) throws ApiException {
        Store.Account me = c.account();
        String cursor = c.query("cursor"), country = c.query("country");
        boolean charge = "true".equals(c.query("charge"));
        long after;
        try {
            after = cursor == null || cursor.isEmpty() ? Long.MAX_VALUE : Long.parseLong(cursor);
        } catch (NumberFormatException e) {
            throw ApiException.bad("400001", "cursor must be a user id");
        }
        List<Map<String, Object>> page = new ArrayList<>();
        boolean more = false;
        for (Store.Account a : candidates(me)) {
            if (a.userId >= after) continue;
            if (country != null && !country.isEmpty() && !country.equalsIgnoreCase(a.country)) continue;
            if (charge && !(a.vip() || a.firstCharge != 0)) continue;
            if (page.size() == PAGE_SIZE) {
                more = true;
                break;
            }
            page.add(obj("accid", ImApi.accidOf(a.userId), "age", a.age(), "avatar", c.fileUrl(a.avatar),
                    "certified", String.valueOf(a.certified), "country", a.country,
                    "countryIcon", c.fileUrl("flag/" + a.country + ".png"), "countryName", Store.Countries.name(a.country),
                    "name", a.name, "rtcUid", String.valueOf(a.userId),
                    "sayHi", saidHiTo.getOrDefault(me.userId, Set.of()).contains(a.userId),
                    "sex", String.valueOf(a.sex), "state", online(a.userId) ? "1" : "0",
                    "userId", a.userId, "vip", a.vip() ? "1" : "0"));
        }
        String next = more ? String.valueOf(page.get(page.size() - 1).get("userId")) : "0";
        return obj("cursor", next, "users", page);
    }

    /** A chat report; with sayHi the caller has greeted toAccid. */
    private Object reportChat(Call c) throws ApiException {
        Long to = ImApi.userIdOf(c.required("toAccid"));
        if (to == null || store.byId.get(to) == null) throw ApiException.bad("400007", "no such IM account");
        if ("true".equals(c.str("sayHi"))) saidHiTo.computeIfAbsent(c.account().userId, k -> new HashSet<>()).add(to);
        return null;
    }

    private Object newUserCall(Call c) {
        Store.Account me = c.account();
        boolean isNew = System.currentTimeMillis() - me.createdAt < DAY_MS && me.firstCharge == 0;
        Store.Account caller = null;
        if (isNew && newUserCalls.getOrDefault(me.userId, 0) < NEW_USER_CALLS) {
            for (Store.Account a : candidates(me)) {
                if (caller == null || online(a.userId) && !online(caller.userId)) caller = a;
            }
        }
        if (caller != null) newUserCalls.merge(me.userId, 1, Integer::sum);
        return obj("accid", caller == null ? null : ImApi.accidOf(caller.userId), "call", caller != null, "newUser", isNew);
    }

    private static Object countries(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String code : new TreeSet<>(Store.Countries.ALL.keySet())) {
            out.add(obj("code", code, "name", Store.Countries.name(code), "url", c.fileUrl("flag/" + code + ".png")));
        }
        return out;
    }

    /** type 0: up to date; else type 2 (store page), state 1 when "later" is allowed, 0 when forced. */
    private static Object checkUpdate(Call c) {
        String v = c.header("v");
        boolean behind = compareVersions(v, LATEST_VERSION) < 0;
        return obj("content", behind ? "Version " + LATEST_VERSION + " is available." : "",
                "latestUrl", LATEST_URL, "latestVersion", LATEST_VERSION,
                "state", compareVersions(v, MIN_VERSION) < 0 ? 0 : 1, "type", behind ? 2 : 0);
    }

    /** Compares dotted versions numerically; a missing or malformed version counts as oldest. */
    static int compareVersions(String a, String b) {
        if (a == null || !a.matches("\\d+(\\.\\d+)*")) return -1;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    /** A profile page; someone else's page records the caller as its latest visitor. */
    private Object homeInfo(Call c) throws ApiException {
        Store.Account me = c.account(), a = store.byId.get((long) c.queryInt("userId"));
        if (a == null || !a.registered) throw ApiException.bad("400008", "no such user");
        boolean isMe = a.userId == me.userId;
        if (!isMe) {
            LinkedHashMap<Long, Long> v = visitors.computeIfAbsent(a.userId, k -> new LinkedHashMap<>());
            v.remove(me.userId);
            v.put(me.userId, System.currentTimeMillis());
        }
        return InfoApi.profile.handle(c);
    }

    /** The caller's visitors, latest first. */
    private List<Store.Account> visitorsOf(long userId) {
        List<Store.Account> out = new ArrayList<>();
        for (Long id : visitors.getOrDefault(userId, new LinkedHashMap<>()).keySet()) out.add(0, store.byId.get(id));
        return out;
    }

    private Object visitorPage(Call c) throws ApiException {
        int page = c.queryInt("pageIndex"), size = c.queryInt("pageSize");
        if (page < 0 || size < 1 || size > 100) throw ApiException.bad("400001", "pageIndex from 0, pageSize 1 to 100");
        List<Store.Account> all = visitorsOf(c.account().userId);
        Map<Long, Long> times = visitors.getOrDefault(c.account().userId, new LinkedHashMap<>());
        List<Map<String, Object>> records = new ArrayList<>();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) {
            Store.Account v = all.get(i);
            records.add(obj("visitorId", v.userId, "avatar", c.fileUrl(v.avatar), "name", v.name,
                    "certified", v.certified, "onlineStatus", online(v.userId) ? 1 : 0, "visitIsVip", v.vip() ? 1 : 0,
                    "visitedTime", times.get(v.userId), "icon", c.fileUrl("flag/" + v.country + ".png")));
        }
        return obj("total", all.size(), "records", records);
    }

    private Object visitorPreview(Call c) {
        List<Store.Account> all = visitorsOf(c.account().userId);
        List<String> photos = new ArrayList<>();
        for (Store.Account v : all.subList(0, Math.min(2, all.size()))) photos.add(c.fileUrl(v.avatar));
        return obj("number", String.valueOf(all.size()), "photo", photos);
    }
}
