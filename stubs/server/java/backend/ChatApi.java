/*
 * Stand-in for the app's backend (a replacement server for local runs and tests): the chat side of
 * the social-biz API, in memory like the rest of this server.
 *
 *  - GET  /social-biz/yx/convert/{accid}          -> {name, userId} of an IM account
 *  - GET  /social-biz/myHome/chatInfo/{userId}    -> the chat page's card of that user
 *  - GET  /social-biz/yx/im/chat/auth/v2?toAccid  -> {free, remaining, sayHi}: free when the caller is not
 *         male, is VIP or has unlocked the chat; else FREE_MESSAGES messages, then the chat must be unlocked
 *  - POST /social-biz/yx/im/chat/charge {toAccid} -> unlocks the chat for CHAT_UNLOCK_PRICE coins
 *  - GET  /social-biz/gift/list?pageIndex&pageSize, POST /social-biz/gift/give {giftId, toAccid}
 *         (headers timestamp, nonce) charging the gift's amount in coins
 *  - POST /social-biz/user/account/info           -> [{type "0": coins}, {type "1": credit}]
 * Short of coins: HTTP 400 with code INSUFFICIENT.
 */
package backend;

import backend.BackendServer.ApiException;
import backend.BackendServer.Call;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.obj;

final class ChatApi {
    static final int FREE_MESSAGES = 3;
    static final long CHAT_UNLOCK_PRICE = 50;
    static final String INSUFFICIENT = "300001";
    /** id, name, amount (coins), type (the SVGA animation number 1..10). */
    static final List<Map<String, Object>> GIFTS = List.of(
            gift(1, "Rose", 10, 1), gift(2, "Kiss", 30, 2), gift(3, "Heart", 60, 3), gift(4, "Ring", 200, 4),
            gift(5, "Car", 500, 5), gift(6, "Castle", 1000, 6));

    private final Store store;
    private final ImApi im;
    private final Set<String> unlocked = new HashSet<>(); // "payer accid|peer accid"

    private ChatApi(Store store, ImApi im) {
        this.store = store;
        this.im = im;
    }

    private static Map<String, Object> gift(long id, String name, long amount, int type) {
        return obj("id", id, "name", name, "amount", String.valueOf(amount), "type", type, "url", null);
    }

    static void register(BackendServer s, ImApi im) {
        ChatApi chat = new ChatApi(s.store, im);
        s.route("GET", "/social-biz/yx/convert/{accid}", true, c -> {
            Store.Account a = chat.byAccid(c.pathVar("accid"));
            return obj("name", a.name, "userId", a.userId);
        });
        s.route("GET", "/social-biz/myHome/chatInfo/{id}", true, c -> chat.card(c));
        s.route("GET", "/social-biz/yx/im/chat/auth/v2", true, c -> chat.auth(c));
        s.route("POST", "/social-biz/yx/im/chat/charge", true, c -> chat.unlock(c));
        s.route("GET", "/social-biz/gift/list", true, c -> {
            int page = Math.max(1, c.queryInt("pageIndex")), size = Math.max(1, c.queryInt("pageSize"));
            int from = Math.min(GIFTS.size(), (page - 1) * size);
            return obj("records", GIFTS.subList(from, Math.min(GIFTS.size(), from + size)), "total", GIFTS.size());
        });
        s.route("POST", "/social-biz/gift/give", true, c -> chat.give(c));
        s.route("POST", "/social-biz/user/account/info", true, c -> List.of(
                obj("type", "0", "balance", String.valueOf(c.account().coins)), obj("type", "1", "balance", "0")));
    }

    private Store.Account byAccid(String accid) throws ApiException {
        Long id = ImApi.userIdOf(accid);
        Store.Account a = id == null ? null : store.byId.get(id);
        if (a == null) throw ApiException.bad("400004", "no such user");
        return a;
    }

    private Object card(Call c) throws ApiException {
        Store.Account a;
        try {
            a = store.byId.get(Long.parseLong(c.pathVar("id")));
        } catch (NumberFormatException e) {
            a = null;
        }
        if (a == null) throw ApiException.bad("400004", "no such user");
        return obj("age", a.age(), "albums", new ArrayList<>(), "avatar", c.fileUrl(a.avatar), "certified", a.certified,
                "country", Store.Countries.name(a.country), "icon", null, "name", a.name, "sex", a.sex, "unlock", false,
                "userId", a.userId, "videoThumbnail", null, "videoUnlockMoney", null, "videoUrl", null, "vip", a.vip() ? 1 : 0);
    }

    private Object auth(Call c) throws ApiException {
        String me = ImApi.accidOf(c.account().userId), peer = c.query("toAccid");
        byAccid(peer);
        int sent = im.sentCount(me, peer);
        boolean free = c.account().sex != 1 || c.account().vip() || unlocked.contains(me + "|" + peer);
        return obj("free", free, "remaining", Math.max(0, FREE_MESSAGES - sent), "sayHi", sent > 0);
    }

    private Object unlock(Call c) throws ApiException {
        String me = ImApi.accidOf(c.account().userId), peer = c.required("toAccid");
        byAccid(peer);
        if (!unlocked.contains(me + "|" + peer)) {
            charge(c.account(), CHAT_UNLOCK_PRICE);
            unlocked.add(me + "|" + peer);
        }
        return null;
    }

    private Object give(Call c) throws ApiException {
        String nonce = c.header("nonce");
        if (nonce == null || c.header("timestamp") == null) throw ApiException.bad("400002", "headers nonce/timestamp required");
        Map<String, Object> gift = null;
        for (Map<String, Object> g : GIFTS) if (g.get("id").toString().equals(c.required("giftId"))) gift = g;
        if (gift == null) throw ApiException.bad("400004", "no such gift");
        if (byAccid(c.required("toAccid")).userId == c.account().userId) throw ApiException.bad("400003", "cannot give yourself a gift");
        if (!store.usedNonces.add(nonce)) throw ApiException.bad("400002", "nonce already used");
        charge(c.account(), Long.parseLong((String) gift.get("amount")));
        InfoApi.recordGift(store, byAccid(c.required("toAccid")).userId, Long.parseLong(c.required("giftId")));
        return null;
    }

    private static void charge(Store.Account a, long coins) throws ApiException {
        if (a.coins < coins) throw ApiException.bad(INSUFFICIENT, "Insufficient balance");
        a.coins -= coins;
    }
}
