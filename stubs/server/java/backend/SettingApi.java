/*
 * Stand-in for the app's backend (a replacement server for local runs and tests): settings. Call
 * fee list and choice, language, account type, cancelling the account, the auto-reply (default)
 * message and its templates, feedback (logged in and public) and the public upload. The state
 * lives in InfoApi.State.
 */
package backend;

import backend.BackendServer.ApiException;
import backend.BackendServer.Call;
import backend.BackendServer.Part;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.obj;

final class SettingApi {
    /** Call fees (coins per minute) a user may choose: id -> price; the first is the default. */
    static final Map<Long, String> FEES = new LinkedHashMap<>();
    static final List<String> DFT_TEMPLATES = List.of("Hi, nice to meet you!", "Hello, how are you today?",
            "Hey! Call me when you are free.");
    static final List<String> LANGUAGES = List.of("en", "vi", "in", "id");

    static {
        FEES.put(1L, "60");
        FEES.put(2L, "100");
        FEES.put(3L, "150");
    }

    private SettingApi() {}

    static void register(BackendServer s) {
        Store st = s.store;
        InfoApi.State my = InfoApi.state(st);
        s.route("GET", "/social-biz/charge/showCharge", true, c -> {
            long chosen = (Long) fee(my, c.account().userId).get("id");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<Long, String> f : FEES.entrySet()) {
                out.add(obj("id", f.getKey(), "price", f.getValue(), "showState", true, "isUserState", f.getKey() == chosen));
            }
            return out;
        });
        s.route("GET", "/social-biz/charge/updateCharge", true, c -> {
            long id = c.queryInt("chargeId");
            if (!FEES.containsKey(id)) throw ApiException.bad("400001", "unknown call fee");
            my.charge.put(c.account().userId, id);
            return null;
        });
        s.route("POST", "/social-biz/my/changeLanguage", true, c -> {
            String lang = c.required("language");
            if (!LANGUAGES.contains(lang)) throw ApiException.bad("400001", "unsupported language");
            c.account().lang = lang;
            return null;
        });
        s.route("GET", "/social-biz/my/typeAndShow", true, c -> accountType(c.account()));
        s.route("POST", "/social-biz/cancel", true, c -> {
            cancel(st, c.account());
            return null;
        });
        s.route("GET", "/social-biz/my/showDefaultInformation", true, c -> dft(my, c.account().userId));
        s.route("GET", "/social-biz/my/getContents", true, c -> DFT_TEMPLATES);
        s.route("POST", "/social-biz/my/updateDefaultInformation", true, c -> {
            Map<String, Object> d = dft(my, c.account().userId);
            String flag = c.str("flag");
            if (!"0".equals(flag) && !"1".equals(flag)) throw ApiException.bad("400001", "flag must be 0 or 1");
            if (c.str("id") != null && !c.str("id").equals(d.get("id"))) throw ApiException.bad("400007", "no such default message");
            String text = c.str("text") == null ? "" : c.str("text");
            if (text.length() > 200) throw ApiException.bad("400001", "text longer than 200 characters");
            d.put("flag", Integer.parseInt(flag));
            d.put("text", text);
            d.put("afterPhotos", c.str("photo"));
            return null;
        });
        s.route("POST", "/social-biz/userComplaint/addFeedback", true, c -> feedback(my, c, c.account().userId, null));
        s.route("POST", "/social-biz/userComplaint/public/addFeedback", false, c -> feedback(my, c, 0, c.required("uuid")));
        s.route("POST", "/social-biz/public/upload", false, c -> publicUpload(st, c));
    }

    /** The user's chosen call fee {id, price} (the first one when none was chosen). */
    static Map<String, Object> fee(InfoApi.State my, long userId) {
        long id = my.charge.getOrDefault(userId, FEES.keySet().iterator().next());
        return obj("id", id, "price", FEES.get(id));
    }

    /** 0 e-mail, 1 Google, 2 Facebook (the LoginEntity types); a guest shows its user id. */
    private static Object accountType(Store.Account a) {
        if ("email".equals(a.loginType)) return obj("showIdentification", a.email, "type", 0);
        if ("1".equals(a.loginType) || "2".equals(a.loginType)) {
            return obj("showIdentification", a.email != null ? a.email : a.displayName, "type", Integer.parseInt(a.loginType));
        }
        return obj("showIdentification", String.valueOf(a.userId), "type", 4);
    }

    /** Removes the account and its login ways; its token stops working. */
    private static void cancel(Store st, Store.Account a) {
        st.byId.remove(a.userId);
        st.byToken.remove(a.token);
        if (a.identity != null) st.byIdentity.remove(a.identity);
        if (a.email != null) st.byEmail.remove(a.email);
        if (a.socialUid != null) st.bySocialUid.remove(a.socialUid);
    }

    private static Map<String, Object> dft(InfoApi.State my, long userId) {
        return my.dftMessage.computeIfAbsent(userId, k -> obj("afterPhotos", null, "flag", 0, "id", String.valueOf(my.nextId++),
                "text", DFT_TEMPLATES.get(0)));
    }

    /** Feedback {type (a reason of type 3), remark, photo, uuid}; the text is required. */
    private static Object feedback(InfoApi.State my, Call c, long userId, String uuid) throws ApiException {
        String remark = c.required("remark"), type = c.required("type");
        if (!InfoApi.REASONS.get(3).containsKey(type)) throw ApiException.bad("400001", "unknown feedback type");
        my.feedback.add(obj("userId", userId, "uuid", uuid, "type", type, "remark", remark,
                "photo", ProfileApi.toPath(c.str("photo")), "time", System.currentTimeMillis()));
        return null;
    }

    /** Upload without login (feedback before login), parts named "files"; answers {paths}. */
    private static Object publicUpload(Store st, Call c) throws ApiException {
        String type = c.query("type");
        if (type == null || !type.matches("[A-Za-z0-9_]{1,16}")) throw ApiException.bad("400001", "type is required");
        List<String> paths = new ArrayList<>();
        for (Part p : c.parts()) {
            if (!"files".equals(p.name())) continue;
            if (p.bytes().length == 0 || p.bytes().length > ProfileApi.MAX_UPLOAD) throw ApiException.bad("400006", "empty file or larger than 10 MB");
            String ct = p.contentType() == null || p.contentType().startsWith("application/octet-stream")
                    ? URLConnection.guessContentTypeFromName(String.valueOf(p.filename())) : p.contentType();
            String path = "up/public/" + type + "/" + st.newFileId();
            st.files.put(path, new Store.StoredFile(ct == null ? "application/octet-stream" : ct, p.bytes(), 0));
            paths.add(c.fileUrl(path));
        }
        if (paths.isEmpty()) throw ApiException.bad("400006", "no part named 'files'");
        return obj("paths", paths);
    }

}
