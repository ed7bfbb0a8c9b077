/*
 * Stand-in for the app's backend: a replacement server for local runs and tests, written from the
 * app's own client code (SocialBizApi, ApiResponseObserver, the http entity classes). It is not
 * the real service. State lives in memory (Store) and is lost on stop.
 *
 * Protocol, as the app reads it:
 *  - every JSON answer is {"code":String,"msg":String,"data":...}; success is HTTP 200 with code
 *    "200" (ApiResponseObserver accepts any 200 body, it never checks the code);
 *  - errors are HTTP 400 {code,msg} (the app toasts msg), 404 for unknown paths, 500 on a crash;
 *  - the login token comes in the request header "token" (UserSession.syncTokenHeader); a missing
 *    or unknown token gives HTTP 401 code "401001" (the app redirects to login), a banned account
 *    gives HTTP 401 code "401002" with data {userId,email} (the app opens the banned screen).
 *  - the app also sends headers p=AOS, v=versionName and Accept-Language; they are recorded.
 *
 * Adding an endpoint: call route(METHOD, path, needsToken, handler) from one of the *Api classes
 * (or a new one registered in the constructor). Paths may hold {name} segments (read with
 * Call.pathVar) and may end in "**" (the rest of the path, read with Call.pathVar("**")).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    public static final String OK_CODE = "200";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One endpoint: returns the "data" value (any Gson-serialisable object, or a Raw body). */
    public interface Handler {
        Object handle(Call c) throws ApiException;
    }

    /** A non-JSON answer (served files). */
    public record Raw(String contentType, byte[] bytes) {}

    private record Route(String method, String[] segs, boolean auth, Handler handler) {}

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService pool;
    final Store store = new Store();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::dispatch);
        LoginApi.register(this);
        ProfileApi.register(this);
        ChatApi.register(this, ImApi.register(this));
        CallApi.register(this);
        HomeApi.register(this);
        PayApi.register(this);
        MediaApi.register(this);
        InfoApi.register(this);
        SettingApi.register(this);
        DetectApi.register(this);
        http.start();
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start backend stand-in on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        System.setProperty("java.awt.headless", "true");
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- test hooks ------------------------------------------------------------------------

    public void banUser(long userId) { synchronized (store) { store.mustGet(userId).banned = true; } }

    public void unbanUser(long userId) { synchronized (store) { store.mustGet(userId).banned = false; } }

    /** Adds (or, if negative, removes) coins; returns the new balance. */
    public long addCoins(long userId, long coins) {
        synchronized (store) { Store.Account a = store.mustGet(userId); return a.coins += coins; }
    }

    public long coins(long userId) { synchronized (store) { return store.mustGet(userId).coins; } }

    /** Makes the account VIP for the given number of days from now (0 or less ends VIP). */
    public void setVip(long userId, int days) {
        synchronized (store) { store.mustGet(userId).vipUntil = System.currentTimeMillis() + days * 86_400_000L; }
    }

    /** The last code "e-mailed" to this address by /msg/code/public/send, or null. */
    public String lastEmailCode(String email) { synchronized (store) { return store.lastCode.get(Store.normEmail(email)); } }

    /** The account of a user id, as the server holds it (read its fields; don't change them). */
    public Store.Account account(long userId) { synchronized (store) { return store.mustGet(userId); } }

    /** How many files this user has uploaded. */
    public long uploadsBy(long userId) {
        synchronized (store) { return store.files.values().stream().filter(f -> f.ownerId() == userId).count(); }
    }

    /** The user id behind a token, or null when the token is unknown. */
    public Long userIdOfToken(String token) {
        synchronized (store) { Store.Account a = store.byToken.get(token); return a == null ? null : a.userId; }
    }

    // ---- routing ---------------------------------------------------------------------------

    public void route(String method, String path, boolean needsToken, Handler handler) {
        routes.add(new Route(method, path.substring(1).split("/"), needsToken, handler));
    }

    private Route match(String method, String path, Map<String, String> vars) {
        String[] segs = path.substring(1).split("/");
        for (Route r : routes) {
            if (!r.method.equals(method)) continue;
            vars.clear();
            if (matches(r.segs, segs, vars)) return r;
        }
        return null;
    }

    private static boolean matches(String[] pat, String[] segs, Map<String, String> vars) {
        for (int i = 0; i < pat.length; i++) {
            if (pat[i].equals("**")) {
                if (i >= segs.length) return false;
                vars.put("**", String.join("/", Arrays.copyOfRange(segs, i, segs.length)));
                return true;
            }
            if (i >= segs.length) return false;
            if (pat[i].startsWith("{") && pat[i].endsWith("}")) vars.put(pat[i].substring(1, pat[i].length() - 1), segs[i]);
            else if (!pat[i].equals(segs[i])) return false;
        }
        return pat.length == segs.length;
    }

    private void dispatch(HttpExchange ex) {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            try {
                Call c = new Call(this, ex);
                Route r = match(ex.getRequestMethod(), ex.getRequestURI().getPath(), c.pathVars);
                if (r == null) throw new ApiException(404, "404", "no such endpoint: " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath(), null);
                Object result;
                synchronized (store) {
                    if (r.auth) c.account = authenticate(c);
                    result = r.handler.handle(c);
                }
                if (result instanceof Raw raw) {
                    type = raw.contentType();
                    out = raw.bytes();
                } else {
                    out = envelope(OK_CODE, "success", result);
                }
            } catch (ApiException e) {
                status = e.http;
                out = envelope(e.code, e.getMessage(), e.data);
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                out = envelope("500", "server error: " + e, null);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            if (out.length > 0) ex.getResponseBody().write(out);
        } catch (IOException ignored) {
            // client went away
        } finally {
            ex.close();
        }
    }

    private static byte[] envelope(String code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return GSON.toJson(m).getBytes(StandardCharsets.UTF_8);
    }

    private Store.Account authenticate(Call c) throws ApiException {
        String token = c.header("token");
        Store.Account a = token == null || token.isEmpty() ? null : store.byToken.get(token);
        if (a == null) throw new ApiException(401, "401001", "token invalid or expired", null);
        checkNotBanned(a);
        a.platform = c.header("p");
        a.version = c.header("v");
        if (c.header("Accept-Language") != null) a.lang = c.header("Accept-Language");
        return a;
    }

    /** The banned answer: HTTP 401, code 401002, data {userId,email} as BannedEntity reads it. */
    static void checkNotBanned(Store.Account a) throws ApiException {
        if (a.banned) {
            throw new ApiException(401, "401002", "account is banned",
                    obj("userId", String.valueOf(a.userId), "email", a.email == null ? "" : a.email));
        }
    }

    /** Small ordered map for response data: obj("k1", v1, "k2", v2, ...). */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // ---- request / errors ------------------------------------------------------------------

    public static final class ApiException extends Exception {
        private static final long serialVersionUID = 1L;
        final int http;
        final String code;
        final Object data;

        public ApiException(int http, String code, String msg, Object data) {
            super(msg);
            this.http = http;
            this.code = code;
            this.data = data;
        }

        /** A 400 answer with the given business code. */
        public static ApiException bad(String code, String msg) { return new ApiException(400, code, msg, null); }

        /** An HTTP 200 success envelope whose msg is not "success" (e.g. flag:false plus a reason). */
        public static ApiException okWithMsg(String msg, Object data) { return new ApiException(200, OK_CODE, msg, data); }
    }

    /** One request: headers, query, path variables, body (JSON or multipart) and the account. */
    public static final class Call {
        final BackendServer server;
        final HttpExchange ex;
        final Map<String, String> pathVars = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        final byte[] body;
        Store.Account account;
        private JsonObject json;

        Call(BackendServer server, HttpExchange ex) throws IOException {
            this.server = server;
            this.ex = ex;
            this.body = ex.getRequestBody().readAllBytes();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    int i = kv.indexOf('=');
                    String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
                    query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
                }
            }
        }

        public Store.Account account() { return account; }
        public String header(String name) { return ex.getRequestHeaders().getFirst(name); }
        public String query(String name) { return query.get(name); }
        public String pathVar(String name) { return pathVars.get(name); }

        public int queryInt(String name) throws ApiException {
            try {
                return Integer.parseInt(query.get(name));
            } catch (RuntimeException e) {
                throw ApiException.bad("400001", "query parameter '" + name + "' must be a number");
            }
        }

        public JsonObject json() throws ApiException {
            if (json == null) {
                try {
                    JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    if (!e.isJsonObject()) throw new IllegalArgumentException();
                    json = e.getAsJsonObject();
                } catch (RuntimeException e) {
                    throw ApiException.bad("400001", "request body must be a JSON object");
                }
            }
            return json;
        }

        /** A string field of the JSON body (numbers are accepted and turned into text); null if absent. */
        public String str(String field) throws ApiException {
            JsonElement e = json().get(field);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public String required(String field) throws ApiException {
            String v = str(field);
            if (v == null || v.trim().isEmpty()) throw ApiException.bad("400001", field + " is required");
            return v.trim();
        }

        /** Absolute URL of a file this server serves, built on the host the client used. */
        public String fileUrl(String path) {
            if (path == null) return null;
            String host = header("Host");
            String base = host == null ? server.baseUrl() : "http://" + host + "/";
            return base + ProfileApi.FILES_PREFIX + path;
        }

        public List<Part> parts() throws ApiException {
            String ct = header("Content-Type");
            Matcher m = ct == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
            if (m == null || !ct.toLowerCase().startsWith("multipart/") || !m.find()) {
                throw ApiException.bad("400001", "a multipart/form-data body is required");
            }
            return Part.parse(body, m.group(1));
        }
    }

    /** One part of a multipart body. */
    public record Part(String name, String filename, String contentType, byte[] bytes) {
        private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
        private static final Pattern FILE = Pattern.compile("filename=\"([^\"]*)\"");

        static List<Part> parse(byte[] body, String boundary) throws ApiException {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            List<Part> parts = new ArrayList<>();
            int pos = indexOf(body, delim, 0);
            if (pos < 0) throw ApiException.bad("400001", "malformed multipart body");
            pos += delim.length;
            while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
                int end = headEnd < 0 ? -1 : indexOf(body, next, headEnd + 4);
                if (end < 0) throw ApiException.bad("400001", "malformed multipart body");
                String head = new String(body, pos, headEnd - pos, StandardCharsets.UTF_8);
                String name = null, file = null, type = null;
                for (String line : head.split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        Matcher n = NAME.matcher(line), f = FILE.matcher(line);
                        if (n.find()) name = n.group(1);
                        if (f.find()) file = f.group(1);
                    } else if (lower.startsWith("content-type:")) {
                        type = line.substring(13).trim();
                    }
                }
                parts.add(new Part(name, file, type, Arrays.copyOfRange(body, headEnd + 4, end)));
                pos = end + next.length;
            }
            return parts;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
