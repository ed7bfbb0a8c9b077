/*
 * Stand-in for the app's backend (a replacement server for local runs and tests): real-person
 * verification. The liveness stand-in (com.netease.nis.alivedetected.AliveDetector) hands out a
 * token "alive:<id>" for each check the person passed; /yd/recheck takes such a token once and
 * marks the user certified. Also the certification state.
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
}
