/*
 * Stand-in for the NetEase IM server (and the app backend's IM login-info endpoint): carries P2P
 * messages and custom notifications between accounts for the IM SDK stand-in in stubs/android
 * (com.netease.nimlib.ImLink). In-memory, like the rest of this server.
 *
 *  - POST /social-biz/yx/im/user/info (login token) -> {accid, imToken, userId}
 *  - the /im/... endpoints take the headers "accid" and "imtoken" (checked against the account):
 *    POST /im/login, POST /im/send {kind:"msg"|"notify", to, ...}, GET /im/poll (drains what
 *    arrived since the last poll), GET /im/sessions, POST /im/sessions/clear {contactId|null},
 *    POST /im/sessions/delete {contactId}, GET /im/user/{accid}, GET /im/history/{accid}?limit=N
 *    (the last N messages with that account, oldest first).
 * An IM account id is "fisimi_im_" + userId (the service account is fisimi_im_99999999).
 * Each relayed custom notification also goes to CallApi.onSignal (the call signalling moves the
 * call records on), and every authenticated IM request marks the account online (Store.imSeenAt).
 */
package backend;

import backend.BackendServer.ApiException;
import backend.BackendServer.Call;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.obj;

final class ImApi {
    static final String ACCID_PREFIX = "fisimi_im_";

    private final Store store;
    private final Map<String, String> imTokens = new HashMap<>();            // accid -> IM token
    private final Map<String, List<Map<String, Object>>> inbox = new HashMap<>(); // not yet polled
    private final Map<String, Map<String, Map<String, Object>>> sessions = new HashMap<>(); // accid -> peer -> session
    private final Map<String, List<Map<String, Object>>> history = new HashMap<>(); // pair(a, b) -> messages
    private long nextTime;

    private ImApi(Store store) { this.store = store; }

    static ImApi register(BackendServer s) {
        ImApi im = new ImApi(s.store);
        s.route("POST", "/social-biz/yx/im/user/info", true, c -> obj("accid", accidOf(c.account().userId),
                "imToken", im.tokenOf(accidOf(c.account().userId)), "userId", c.account().userId));
        s.route("POST", "/im/login", false, c -> obj("accid", im.auth(c)));
        s.route("POST", "/im/send", false, im::send);
        s.route("GET", "/im/poll", false, c -> {
            List<Map<String, Object>> l = im.inbox.remove(im.auth(c));
            return l == null ? List.of() : l;
        });
        s.route("GET", "/im/sessions", false, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> ses : im.sessionsOf(im.auth(c)).values()) {
                Map<String, Object> one = new LinkedHashMap<>(ses);
                one.put("user", im.userOf((String) ses.get("contactId"), c));
                out.add(one);
            }
            return out;
        });
        s.route("POST", "/im/sessions/clear", false, c -> {
            String peer = c.str("contactId");
            for (Map<String, Object> ses : im.sessionsOf(im.auth(c)).values()) {
                if (peer == null || peer.equals(ses.get("contactId"))) ses.put("unread", 0);
            }
            return null;
        });
        s.route("POST", "/im/sessions/delete", false, c -> im.sessionsOf(im.auth(c)).remove(c.required("contactId")));
        s.route("GET", "/im/user/{accid}", false, c -> {
            im.auth(c);
            return im.userOf(c.pathVar("accid"), c);
        });
        s.route("GET", "/im/history/{accid}", false, c -> {
            List<Map<String, Object>> l = im.historyOf(im.auth(c), c.pathVar("accid"));
            int limit = c.query("limit") == null ? 100 : c.queryInt("limit");
            return new ArrayList<>(l.subList(Math.max(0, l.size() - limit), l.size()));
        });
        return im;
    }

    /** The messages between two accounts, oldest first. */
    List<Map<String, Object>> historyOf(String a, String b) {
        return history.computeIfAbsent(a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a, k -> new ArrayList<>());
    }

    /** How many messages from has sent to to. */
    int sentCount(String from, String to) {
        int n = 0;
        for (Map<String, Object> m : historyOf(from, to)) n += from.equals(m.get("from")) ? 1 : 0;
        return n;
    }

    static String accidOf(long userId) { return ACCID_PREFIX + userId; }

    /** The user id behind an IM account id, or null. */
    static Long userIdOf(String accid) {
        try {
            return accid != null && accid.startsWith(ACCID_PREFIX) ? Long.valueOf(accid.substring(ACCID_PREFIX.length())) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private String tokenOf(String accid) { return imTokens.computeIfAbsent(accid, k -> Store.randomHex(16)); }

    /** Checks the headers accid/imtoken; NIM's code 302 (wrong account or token) otherwise. */
    private String auth(Call c) throws ApiException {
        String accid = c.header("accid"), token = c.header("imtoken");
        Long userId = userIdOf(accid);
        if (userId == null || token == null || !token.equals(imTokens.get(accid)) || store.byId.get(userId) == null) {
            throw new ApiException(401, "302", "IM account or token invalid", null);
        }
        store.imSeenAt.put(userId, System.currentTimeMillis());
        return accid;
    }

    private Map<String, Map<String, Object>> sessionsOf(String accid) {
        return sessions.computeIfAbsent(accid, k -> new LinkedHashMap<>());
    }

    /** {accid, name, avatar} of an account (the service account and unknown ids get the id as name). */
    private Map<String, Object> userOf(String accid, Call c) {
        Long id = userIdOf(accid);
        Store.Account a = id == null ? null : store.byId.get(id);
        return obj("accid", accid, "name", a == null || a.name == null ? accid : a.name,
                "avatar", a == null ? null : c.fileUrl(a.avatar));
    }

    /** Stores a message (or a custom notification) for the receiver; messages also update both sides' sessions. */
    private Object send(Call c) throws ApiException {
        String from = auth(c);
        JsonObject j = c.json();
        String to = c.required("to");
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : j.keySet()) m.put(k, c.str(k));
        m.put("from", from);
        m.put("time", nextTime = Math.max(nextTime + 1, System.currentTimeMillis()));
        Map<String, Object> sender = userOf(from, c);
        m.put("fromName", sender.get("name"));
        m.put("fromAvatar", sender.get("avatar"));
        inbox.computeIfAbsent(to, k -> new ArrayList<>()).add(m);
        if ("notify".equals(m.get("kind"))) CallApi.onSignal(store, from, to, (String) m.get("content"));
        if (!"notify".equals(m.get("kind"))) {
            historyOf(from, to).add(m);
            Map<String, Object> mine = sessionsOf(from).computeIfAbsent(to, k -> obj("contactId", to, "unread", 0));
            mine.put("msg", m);
            sessionsOf(from).put(to, sessionsOf(from).remove(to));
            Map<String, Object> theirs = sessionsOf(to).computeIfAbsent(from, k -> obj("contactId", from, "unread", 0));
            theirs.put("msg", m);
            theirs.put("unread", (Integer) theirs.get("unread") + 1);
            sessionsOf(to).put(from, sessionsOf(to).remove(from));
        }
        return obj("time", m.get("time"));
    }
}
