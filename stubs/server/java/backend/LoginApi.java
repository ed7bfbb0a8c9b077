/*
 * Stand-in for the app's backend (a replacement server for local runs and tests): the login
 * endpoints (guest, e-mail code, sign-in provider) and the login method list.
 */
package backend;

import backend.BackendServer.ApiException;
import backend.BackendServer.Call;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.regex.Pattern;

import static backend.BackendServer.obj;

final class LoginApi {
    /** The salt RequestGuestLoginEntity appends before hashing (the literal placeholder in the app). */
    static final String SIGN_SALT = "SIGN_SALT_PLACEHOLDER";
    /** The sign-in stand-in hands out ID tokens of exactly this form: "signin:" + uid. */
    static final String SIGNIN_TOKEN_PREFIX = "signin:";
    /** The e-mail check EmailLoginActivity applies (used with find()). */
    static final Pattern EMAIL = Pattern.compile("^([a-zA-Z0-9_.-])+@([a-zA-Z0-9_-])+(.[a-zA-Z0-9_-])+");
    static final long CODE_TTL_MS = 10 * 60_000L;
    static final int CODE_MAX_ATTEMPTS = 5;

    private LoginApi() {}

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("POST", "/social-biz/login/visitor", false, c -> visitor(st, c));
        s.route("POST", "/social-biz/msg/code/public/send", false, c -> sendCode(st, c));
        s.route("POST", "/social-biz/login/email", false, c -> emailLogin(st, c));
        s.route("POST", "/social-biz/login/allLogin", false, c -> allLogin(st, c));
        // type 0 e-mail, 1 Google, 2 Facebook, 4 guest (LoginMethodListEntity.isShow*)
        s.route("GET", "/social-biz/login/method/list", false, c -> List.of(
                obj("type", 0, "enable", true), obj("type", 1, "enable", true),
                obj("type", 2, "enable", true), obj("type", 4, "enable", true)));
    }

    /** Guest login: body {identity,nonce,s,timestamp}, the same nonce and timestamp as headers. */
    private static Object visitor(Store st, Call c) throws ApiException {
        String identity = c.required("identity"), nonce = c.required("nonce");
        String timestamp = c.required("timestamp"), sign = c.required("s");
        if (!nonce.equals(c.header("nonce")) || !timestamp.equals(c.header("timestamp"))) {
            throw ApiException.bad("400002", "headers nonce/timestamp must match the body");
        }
        if (!md5(identity + nonce + timestamp + SIGN_SALT).equalsIgnoreCase(sign)) {
            throw ApiException.bad("400002", "bad signature");
        }
        if (!st.usedNonces.add(nonce)) throw ApiException.bad("400002", "nonce already used");
        Store.Account a = st.byIdentity.get(identity);
        boolean created = a == null;
        if (created) {
            a = st.create("visitor", c.header("Accept-Language"));
            a.identity = identity;
            st.byIdentity.put(identity, a);
        }
        return loggedIn(a, created);
    }

    /** Sends (here: stores) a fresh 6-digit code for the address; body {email,type}. */
    private static Object sendCode(Store st, Call c) throws ApiException {
        String email = Store.normEmail(c.required("email"));
        c.required("type");
        if (!EMAIL.matcher(email).find()) throw ApiException.bad("400003", "invalid e-mail address");
        String code = String.format("%06d", Store.RANDOM.nextInt(1_000_000));
        st.emailCodes.put(email, new Store.EmailCode(code, System.currentTimeMillis() + CODE_TTL_MS, new int[1]));
        st.lastCode.put(email, code);
        return null;
    }

    /** E-mail login: body {email,msgCode}; the code is single-use, expires, and allows 5 tries. */
    private static Object emailLogin(Store st, Call c) throws ApiException {
        String email = Store.normEmail(c.required("email")), given = c.required("msgCode");
        Store.EmailCode code = st.emailCodes.get(email);
        if (code == null || code.expiresAt() < System.currentTimeMillis()) {
            st.emailCodes.remove(email);
            throw ApiException.bad("400004", "verification code expired, please request a new one");
        }
        if (!code.code().equals(given)) {
            if (++code.attempts()[0] >= CODE_MAX_ATTEMPTS) st.emailCodes.remove(email);
            throw ApiException.bad("400004", "wrong verification code");
        }
        st.emailCodes.remove(email);
        Store.Account a = st.byEmail.get(email);
        boolean created = a == null;
        if (created) {
            a = st.create("email", c.header("Accept-Language"));
            a.email = email;
            st.byEmail.put(email, a);
        }
        return loggedIn(a, created);
    }

    /**
     * Sign-in provider login (LoginEntity). The stand-in for Firebase sign-in issues idToken =
     * "signin:" + uid, so a token is valid exactly when it equals that for the uid sent along.
     */
    private static Object allLogin(Store st, Call c) throws ApiException {
        String uid = c.required("uid"), idToken = c.str("idToken");
        if (!(SIGNIN_TOKEN_PREFIX + uid).equals(idToken)) throw ApiException.bad("400005", "sign-in token verification failed");
        Store.Account a = st.bySocialUid.get(uid);
        boolean created = a == null;
        if (created) {
            a = st.create(c.str("type") == null ? "social" : c.str("type"), c.header("Accept-Language"));
            a.socialUid = uid;
            st.bySocialUid.put(uid, a);
        }
        if (c.str("email") != null && !c.str("email").isEmpty()) a.email = Store.normEmail(c.str("email"));
        a.displayName = c.str("displayName");
        a.photoUrl = c.str("photoUrl");
        return loggedIn(a, created);
    }

    /** {register: a new account was made by this login, token}; a banned account gets 401002. */
    private static Object loggedIn(Store.Account a, boolean created) throws ApiException {
        BackendServer.checkNotBanned(a);
        return obj("register", created, "token", a.token);
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
