/*
 * Stand-in for the app's backend (a replacement server for local runs and tests): video calls,
 * their charging and records, the match tab and the in-call translation. In-memory, like the rest
 * of this server.
 *
 *  - POST /social-biz/yx/rtc/user/info -> {uid, rtcToken} (the account's RTC login).
 *  - POST /social-biz/user/account/rtc/info -> {cardNum, countDown, duration, sex, showCharge}:
 *    duration is the seconds of call the balance pays (PRICE coins a started minute) plus the free
 *    seconds of one video card (countDown, FREE_SECONDS while cards are left; a card pays the start
 *    of a match call); showCharge when the balance pays no whole minute.
 *  - A call's course comes from the call signalling the IM relay carries (ImApi hands each custom
 *    notification {"signal","channelName"} to onSignal): invite opens the record, accept starts the
 *    clock, hangup/reject/cancel/busy end it. At the end the male side pays the started minutes
 *    beyond the free card seconds of a match call.
 *  - POST /social-biz/yx/rtc/call {channelName, fromAccid, toAccid, type}: the app's record upload;
 *    type 1 opens the record (if the invite has not), 2..5 end it (2 closed, 3 rejected, 4 not
 *    answered, 5 cancelled).
 *  - GET /social-biz/yx/rtc/record?cursor&size: my calls, newest first; the cursor is the id of the
 *    last one given, "0" when there are no more.
 *  - GET /social-biz/yx/user/match -> {accid, rtcUid}: a random other account whose IM client is
 *    online (polled within ONLINE_MS) and that is in no call; 400 when there is none.
 *  - GET /social-biz/yx/rtc/avatars: avatars of online accounts (all accounts when none is online).
 *  - GET /social-biz/user/account/require/coupons/config -> {flag}: the video-card entry is shown
 *    while the account has cards.
 *  - GET /social-biz/myHome/userInfo?userId|accid -> {age, avatar, countryName, name, sex, url}.
 *  - POST /social-biz/yx/im/translate {text} -> {translation}: a JSON string {src, srclang, tgtlang,
 *    translation}; a plain stand-in translation that tags the text with the reader's language.
 */
package backend;

import backend.BackendServer.ApiException;
import backend.BackendServer.Call;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.obj;

public final class CallApi {
    static final long PRICE = 60;            // coins a started minute
    static final long FREE_SECONDS = 60;     // seconds a video card pays
    static final int FREE_CARDS = 1;         // cards a new account gets
    static final long ONLINE_MS = 5000;
    static final String MATCH_PREFIX = "mt_";

    /** One call, by channel name. */
    static final class Record {
        long id, callerId, calleeId, start, answeredAt, endedAt;
        int status;
        String channel;

        boolean open() { return endedAt == 0; }

        long seconds() { return answeredAt == 0 ? 0 : ((endedAt == 0 ? System.currentTimeMillis() : endedAt) - answeredAt + 999) / 1000; }
    }

    private CallApi() {}

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("POST", "/social-biz/yx/rtc/user/info", true, c -> obj("uid", c.account().userId,
                "rtcToken", Store.randomHex(16)));
        s.route("POST", "/social-biz/user/account/rtc/info", true, c -> rtcInfo(st, c.account()));
        s.route("POST", "/social-biz/yx/rtc/call", true, c -> upload(st, c));
        s.route("GET", "/social-biz/yx/rtc/record", true, c -> records(st, c));
        s.route("GET", "/social-biz/yx/user/match", true, c -> match(st, c.account()));
        s.route("GET", "/social-biz/yx/rtc/avatars", true, c -> avatars(st, c));
        s.route("GET", "/social-biz/user/account/require/coupons/config", true,
                c -> obj("flag", cards(st, c.account()) > 0));
        s.route("GET", "/social-biz/myHome/userInfo", true, c -> userInfo(st, c));
        s.route("POST", "/social-biz/yx/im/translate", true, c -> translate(c));
    }

    private static int cards(Store st, Store.Account a) { return st.videoCards.getOrDefault(a.userId, FREE_CARDS); }

    private static Map<String, Object> rtcInfo(Store st, Store.Account a) {
        long countDown = cards(st, a) > 0 ? FREE_SECONDS : 0;
        return obj("cardNum", cards(st, a), "countDown", countDown, "duration", a.coins / PRICE * 60 + countDown,
                "sex", a.sex, "showCharge", a.coins < PRICE);
    }

    /** A custom notification relayed by ImApi; call signals move the call's record on. */
    static void onSignal(Store st, String from, String to, String content) {
        JsonObject o;
        try {
            o = JsonParser.parseString(content).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        if (!o.has("signal") || !o.has("channelName")) return;
        String signal = o.get("signal").getAsString(), channel = o.get("channelName").getAsString();
        Record r = st.calls.get(channel);
        if ("invite".equals(signal)) {
            open(st, channel, ImApi.userIdOf(from), ImApi.userIdOf(to));
        } else if (r != null && r.open()) {
            if ("accept".equals(signal)) {
                if (r.answeredAt == 0) r.answeredAt = System.currentTimeMillis();
            } else {
                end(st, r, "hangup".equals(signal) ? 0 : "reject".equals(signal) ? 3 : 5);
            }
        }
    }

    private static void open(Store st, String channel, Long callerId, Long calleeId) {
        if (channel == null || callerId == null || calleeId == null || st.calls.containsKey(channel)) return;
        Record r = new Record();
        r.id = st.calls.size() + 1;
        r.channel = channel;
        r.callerId = callerId;
        r.calleeId = calleeId;
        r.start = System.currentTimeMillis();
        st.calls.put(channel, r);
    }

    /** Ends the call and charges the male side for the started minutes beyond the card's free time. */
    private static void end(Store st, Record r, int status) {
        r.endedAt = System.currentTimeMillis();
        r.status = status;
        long seconds = r.seconds();
        if (seconds == 0) return;
        for (long id : new long[]{r.callerId, r.calleeId}) {
            Store.Account a = st.byId.get(id);
            if (a == null || a.sex != 1) continue;
            long paid = seconds;
            if (r.channel.startsWith(MATCH_PREFIX) && cards(st, a) > 0) {
                st.videoCards.put(id, cards(st, a) - 1);
                paid = Math.max(0, seconds - FREE_SECONDS);
            }
            a.coins = Math.max(0, a.coins - (paid + 59) / 60 * PRICE);
        }
    }

    private static Object upload(Store st, Call c) throws ApiException {
        String channel = c.required("channelName");
        int type = Integer.parseInt(c.required("type"));
        long me = c.account().userId;
        if (type == 1) {
            open(st, channel, me, ImApi.userIdOf(c.required("toAccid")));
            return null;
        }
        Record r = st.calls.get(channel);
        if (r == null || (r.callerId != me && r.calleeId != me)) throw ApiException.bad("400001", "no such call");
        if (r.open()) end(st, r, type);
        return null;
    }

    private static Object records(Store st, Call c) {
        long me = c.account().userId;
        String cursor = c.query("cursor");
        long before = cursor == null || cursor.isEmpty() ? Long.MAX_VALUE : Long.parseLong(cursor);
        int size = c.query("size") == null ? 10 : Integer.parseInt(c.query("size"));
        List<Record> mine = new ArrayList<>();
        for (Record r : st.calls.values()) if ((r.callerId == me || r.calleeId == me) && r.id < before) mine.add(0, r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Record r : mine.subList(0, Math.min(size, mine.size()))) {
            Store.Account peer = st.byId.get(r.callerId == me ? r.calleeId : r.callerId);
            list.add(obj("userId", peer.userId, "toUserAvatar", c.fileUrl(peer.avatar), "toUserName", peer.name,
                    "accid", ImApi.accidOf(peer.userId), "start", r.start, "duration", r.seconds()));
        }
        String next = mine.size() > size ? String.valueOf(mine.get(size - 1).id) : "0";
        return obj("cursor", next, "list", list);
    }

    private static List<Store.Account> online(Store st, long except) {
        List<Store.Account> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Map.Entry<Long, Long> e : st.imSeenAt.entrySet()) {
            Store.Account a = st.byId.get(e.getKey());
            if (a != null && a.userId != except && a.registered && now - e.getValue() <= ONLINE_MS) out.add(a);
        }
        return out;
    }

    private static Object match(Store st, Store.Account me) throws ApiException {
        List<Store.Account> free = online(st, me.userId);
        for (Record r : st.calls.values()) {
            if (r.open()) free.removeIf(a -> a.userId == r.callerId || a.userId == r.calleeId);
        }
        if (free.isEmpty()) throw ApiException.bad("400010", "no one is online, try again later");
        Store.Account a = free.get(Store.RANDOM.nextInt(free.size()));
        return obj("accid", ImApi.accidOf(a.userId), "rtcUid", a.userId);
    }

    private static Object avatars(Store st, Call c) {
        List<Store.Account> from = online(st, c.account().userId);
        if (from.isEmpty()) for (Store.Account a : st.byId.values()) if (a.registered && a.userId != c.account().userId) from.add(a);
        List<String> out = new ArrayList<>();
        for (Store.Account a : from) if (a.avatar != null && out.size() < 10) out.add(c.fileUrl(a.avatar));
        return out;
    }

    private static Object userInfo(Store st, Call c) throws ApiException {
        Long id = c.query("userId") != null ? Long.valueOf(c.query("userId")) : ImApi.userIdOf(c.query("accid"));
        Store.Account a = id == null ? null : st.byId.get(id);
        if (a == null) throw ApiException.bad("400001", "no such user");
        return obj("age", a.age(), "avatar", c.fileUrl(a.avatar), "countryName", Store.Countries.name(a.country),
                "name", a.name, "sex", a.sex, "url", c.fileUrl("flag/" + a.country + ".png"));
    }

    private static Object translate(Call c) throws ApiException {
        String text = c.required("text");
        String lang = c.account().lang == null ? "en" : c.account().lang.split("[-,;]")[0];
        return obj("translation", BackendServer.GSON.toJson(obj("src", text, "srclang", "auto", "tgtlang", lang,
                "translation", "[" + lang + "] " + text)));
    }

    // ---- test hooks ------------------------------------------------------------------------

    /** A registered account (as a finished sign-up leaves it); answers its login token. */
    public static String account(BackendServer s, String name, int sex, long coins) {
        synchronized (s.store) {
            Store.Account a = s.store.create("visitor", "en");
            a.name = name;
            a.sex = sex;
            a.birth = "2000-01-01";
            a.avatar = "default/avatar_" + sex + "_1.png";
            a.registered = true;
            a.coins = coins;
            return a.token;
        }
    }
}
