/*
 * Stand-in for the app's backend (a replacement server for local runs and tests): real-person
 * verification. The liveness stand-in (com.netease.nis.alivedetected.AliveDetector) hands out a
 * token "alive:<id>" for each check the person passed; /yd/recheck takes such a token once and
 * marks the user certified. Also the certification state and the avatar change.
 */
package backend;

import backend.BackendServer.ApiException;
import backend.BackendServer.Call;

import static backend.BackendServer.obj;

final class DetectApi {
    static final String ALIVE_TOKEN_PREFIX = "alive:";

    private DetectApi() {}

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("POST", "/social-biz/yd/recheck", true, c -> recheck(st, c));
        s.route("GET", "/social-biz/my/myCertified", true,
                c -> obj("certified", String.valueOf(c.account().certified), "sex", c.account().sex));
        s.route("POST", "/social-biz/myHome/changeAvatar", true, c -> changeAvatar(st, c));
    }

    /** Body {token}: a passed check's token, usable once. */
    private static Object recheck(Store st, Call c) throws ApiException {
        String token = c.required("token");
        if (!token.startsWith(ALIVE_TOKEN_PREFIX) || token.length() == ALIVE_TOKEN_PREFIX.length()) {
            throw ApiException.bad("400007", "liveness check not passed");
        }
        if (!st.usedAliveTokens.add(token)) throw ApiException.bad("400007", "liveness token already used");
        c.account().certified = 1;
        return obj("certified", 1);
    }

    /** Body {url}: an image this user uploaded becomes the avatar; answers {flag}. */
    private static Object changeAvatar(Store st, Call c) throws ApiException {
        Store.Account a = c.account();
        String path = ProfileApi.toPath(c.required("url"));
        Store.StoredFile f = st.files.get(path);
        if (f == null || f.ownerId() != a.userId || !path.startsWith("up/")) {
            throw ApiException.okWithMsg("avatar must be a file you uploaded", obj("flag", false));
        }
        a.avatar = path;
        return obj("flag", true);
    }
}
