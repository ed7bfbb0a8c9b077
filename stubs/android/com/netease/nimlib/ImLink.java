// Stand-in for the NetEase IM SDK's link to its server: login (with its status observers), send, poll (about every second while logged in), conversations and message history, over plain OkHttp to the IM endpoints of the backend replacement (stubs/server ImApi); results reach callbacks and observers on the main thread.
package com.netease.nimlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.passthrough.PassthroughService;
import com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class ImLink implements MsgService, MsgServiceObserve, PassthroughService, AuthServiceObserver {
    public static final String VERSION = "9.8.0";
    private static final String TAG = "ImLink";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final ImLink INSTANCE = new ImLink();
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final OkHttpClient http = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).build();
    private final Gson gson = new Gson();
    private final ExecutorService io = Executors.newSingleThreadExecutor(r -> daemon(r, "im-io"));
    private ScheduledExecutorService poller;
    private final Object pollerLock = new Object();
    private Context context;
    private volatile String account, token;
    private volatile StatusCode status = StatusCode.UNLOGIN;
    private volatile List<RecentContact> contacts = Collections.emptyList();
    private final Map<String, UserInfo> users = new ConcurrentHashMap<>();
    private final Map<String, StickTopSessionInfo> stickTop = new ConcurrentHashMap<>();
    private final List<Observer<List<IMMessage>>> messageObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> contactObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<CustomNotification>> notificationObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();

    private ImLink() {}

    public static ImLink get() { return INSTANCE; }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    public void init(Context context) { this.context = context.getApplicationContext(); }

    public StatusCode status() { return status; }

    public String account() { return account; }

    /** The backend base URL: the system property "backend.url", else the app's string resource internal_url. */
    private String baseUrl() {
        String url = System.getProperty("backend.url");
        if ((url == null || url.isEmpty()) && context != null) {
            int id = context.getResources().getIdentifier("internal_url", "string", context.getPackageName());
            url = id == 0 ? null : context.getString(id);
        }
        if (url == null || url.isEmpty()) throw new IllegalStateException("backend.url is not set");
        return url.endsWith("/") ? url : url + "/";
    }

    /** One IM call; answers the "data" of the {code,msg,data} envelope or throws ImException with the code. */
    private JsonElement call(String method, String path, Object body) throws IOException {
        Request.Builder b = new Request.Builder().url(baseUrl() + path)
                .header("accid", account == null ? "" : account).header("imtoken", token == null ? "" : token);
        if (!"GET".equals(method)) b.method(method, RequestBody.create(JSON, body == null ? "{}" : gson.toJson(body)));
        try (Response r = http.newCall(b.build()).execute()) {
            JsonObject o = JsonParser.parseString(r.body().string()).getAsJsonObject();
            if (!r.isSuccessful()) {
                int code;
                try { code = Integer.parseInt(o.get("code").getAsString()); } catch (RuntimeException e) { code = r.code(); }
                throw new ImException(code, o.get("msg").getAsString());
            }
            return o.get("data");
        }
    }

    /** Runs the work on the IM thread; the future hands the result to its callback on the main thread. */
    private <T> InvocationFuture<T> run(Callable<T> work) {
        Task<T> task = new Task<>();
        io.execute(() -> {
            try {
                task.finish(work.call(), null);
            } catch (Throwable e) {
                task.finish(null, e);
            }
        });
        return task;
    }

    // ---- login -----------------------------------------------------------------------------

    public void login(LoginInfo info, RequestCallback<LoginInfo> callback) {
        stopPolling();
        account = info.getAccount();
        token = info.getToken();
        status = StatusCode.LOGINING;
        run(() -> {
            try {
                call("POST", "im/login", null);
            } catch (IOException | RuntimeException e) {
                status = e instanceof ImException && ((ImException) e).code == 302 ? StatusCode.PWD_ERROR : StatusCode.UNLOGIN;
                account = token = null;
                throw e;
            }
            status = StatusCode.LOGINED;
            refreshContacts();
            startPolling();
            // Only LOGINED reaches the online status observers here, whereas the IM SDK also
            // reports intermediate states such as LOGINING.
            MAIN.post(() -> { for (Observer<StatusCode> ob : statusObservers) ob.onEvent(StatusCode.LOGINED); });
            return info;
        }).setCallback(callback);
    }

    public void logout() {
        stopPolling();
        status = StatusCode.UNLOGIN;
        account = token = null;
        contacts = Collections.emptyList();
        stickTop.clear();
    }

    private void startPolling() {
        synchronized (pollerLock) {
            poller = Executors.newSingleThreadScheduledExecutor(r -> daemon(r, "im-poll"));
            poller.scheduleWithFixedDelay(() -> {
                try {
                    pollOnce();
                } catch (Throwable e) {
                    Log.w(TAG, "poll failed: " + e);
                }
            }, 0, 1, TimeUnit.SECONDS);
        }
    }

    private void stopPolling() {
        synchronized (pollerLock) {
            if (poller != null) poller.shutdownNow();
            poller = null;
        }
    }

    /**
     * Fetches what arrived for this account since the last poll and posts it to the observers on
     * the main thread (the timer calls this about every second; tests may call it directly).
     * Answers the new messages.
     */
    public synchronized List<IMMessage> pollOnce() throws IOException {
        if (status != StatusCode.LOGINED) return Collections.emptyList();
        List<IMMessage> messages = new ArrayList<>();
        // Incoming messages and notifications come only from this poll, so they can show up about
        // a second after they reach the server, whereas the IM SDK has them pushed over its
        // long-lived connection.
        for (JsonElement e : call("GET", "im/poll", null).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            String from = str(o, "from");
            users.put(from, new UserInfo(from, str(o, "fromName"), str(o, "fromAvatar")));
            if ("notify".equals(str(o, "kind"))) {
                CustomNotification n = new CustomNotification();
                n.setSessionId(from);
                n.setFromAccount(from);
                n.setContent(str(o, "content"));
                n.setTime(o.get("time").getAsLong());
                MAIN.post(() -> { for (Observer<CustomNotification> ob : notificationObservers) ob.onEvent(n); });
            } else {
                messages.add(message(o, from));
            }
        }
        if (!messages.isEmpty()) {
            refreshContacts();
            MAIN.post(() -> { for (Observer<List<IMMessage>> ob : messageObservers) ob.onEvent(messages); });
        }
        return messages;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A stored message as the given side sees it: P2P, the session id is the other account. */
    private IMMessage message(JsonObject o, String peer) {
        MsgTypeEnum type;
        try { type = MsgTypeEnum.valueOf(str(o, "msgType")); } catch (RuntimeException e) { type = MsgTypeEnum.undef; }
        return new IMMessage(str(o, "uuid"), peer, SessionTypeEnum.P2P, type, str(o, "from"), str(o, "content"),
                null, str(o, "attach"), o.get("time").getAsLong());
    }

    /** Reloads the recent contacts from the server, caches the peers' user info and tells the observers. */
    private List<RecentContact> refreshContacts() throws IOException {
        List<RecentContact> list = new ArrayList<>();
        for (JsonElement e : call("GET", "im/sessions", null).getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject();
            String peer = str(s, "contactId");
            JsonObject u = s.getAsJsonObject("user");
            users.put(peer, new UserInfo(peer, str(u, "name"), str(u, "avatar")));
            list.add(new RecentContact(peer, s.get("unread").getAsInt(), message(s.getAsJsonObject("msg"), peer)));
        }
        list.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
        contacts = Collections.unmodifiableList(list);
        MAIN.post(() -> { for (Observer<List<RecentContact>> ob : contactObservers) ob.onEvent(list); });
        return list;
    }

    /** The cached user info of an account (filled from messages and conversations), fetched in the background when missing. */
    public UserInfo userInfo(String accid) {
        UserInfo u = accid == null ? null : users.get(accid);
        if (u == null && accid != null && status == StatusCode.LOGINED) {
            io.execute(() -> {
                try {
                    JsonObject o = call("GET", "im/user/" + accid, null).getAsJsonObject();
                    users.put(accid, new UserInfo(accid, str(o, "name"), str(o, "avatar")));
                } catch (Throwable e) {
                    Log.w(TAG, "user info of " + accid + ": " + e);
                }
            });
        }
        return u;
    }

    // ---- MsgService --------------------------------------------------------------------------

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        if (message.getFromAccount() == null) message.setFromAccount(account);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("kind", "msg");
        body.put("to", message.getSessionId());
        body.put("uuid", message.getUuid());
        body.put("msgType", message.getMsgType().name());
        body.put("content", message.getContent());
        body.put("attach", message.getAttachStr());
        return run(() -> {
            message.setTime(call("POST", "im/send", body).getAsJsonObject().get("time").getAsLong());
            refreshContacts();
            return null;
        });
    }

    @Override
    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        Map<String, Object> body = new HashMap<>();
        body.put("kind", "notify");
        body.put("to", notification.getSessionId());
        body.put("content", notification.getContent());
        return run(() -> {
            call("POST", "im/send", body);
            return null;
        });
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return run(this::refreshContacts);
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        String peer = anchor.getSessionId();
        return run(() -> {
            List<IMMessage> list = new ArrayList<>();
            // Only the anchor's session id and the limit reach the server, so the anchor's
            // position, the direction and asc have no effect and the server decides which messages
            // come back and in what order, unlike the IM SDK, which pages from the anchor message
            // in the given direction.
            for (JsonElement e : call("GET", "im/history/" + peer + "?limit=" + limit, null).getAsJsonArray()) {
                list.add(message(e.getAsJsonObject(), peer));
            }
            return list;
        });
    }

    @Override
    public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
        Map<String, Object> body = Collections.singletonMap("contactId", account);
        run(() -> {
            call("POST", "im/sessions/delete", body);
            return refreshContacts();
        });
    }

    @Override
    public int getTotalUnreadCount() {
        int n = 0;
        for (RecentContact c : contacts) n += c.getUnreadCount();
        return n;
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        Map<String, Object> body = Collections.singletonMap("contactId", account);
        run(() -> {
            call("POST", "im/sessions/clear", body);
            return refreshContacts();
        });
    }

    @Override
    public void clearAllUnreadCount() {
        run(() -> {
            call("POST", "im/sessions/clear", null);
            return refreshContacts();
        });
    }

    /** Pinned conversations are kept on this device for the login. */
    @Override
    public InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        return run(() -> {
            StickTopSessionInfo info = new StickTopSessionInfo(sessionId, sessionType, ext, System.currentTimeMillis());
            stickTop.put(sessionId, info);
            MAIN.post(() -> { for (Observer<List<RecentContact>> ob : contactObservers) ob.onEvent(contacts); });
            return info;
        });
    }

    @Override
    public boolean isStickTopSession(String sessionId, SessionTypeEnum sessionType) {
        return sessionId != null && stickTop.containsKey(sessionId);
    }

    // ---- MsgServiceObserve -------------------------------------------------------------------

    private static <T> void observe(List<T> list, T observer, boolean register) {
        list.remove(observer);
        if (register) list.add(observer);
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        observe(messageObservers, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        observe(contactObservers, observer, register);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        observe(notificationObservers, observer, register);
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        observe(statusObservers, observer, register);
    }

    // ---- PassthroughService ------------------------------------------------------------------

    @Override
    public InvocationFuture<PassthroughProxyData> httpProxy(PassthroughProxyData data) {
        return run(() -> {
            // The zone is never used to route the call: every request goes straight to the backend
            // base URL plus the path, while the IM SDK forwards it through the IM server to the
            // app server that the zone names.
            String path = data.getPath() == null ? "" : data.getPath().replaceFirst("^/", "");
            Request.Builder b = new Request.Builder().url(baseUrl() + path);
            if (data.getHeader() != null && !data.getHeader().isEmpty()) {
                for (Map.Entry<String, JsonElement> h : JsonParser.parseString(data.getHeader()).getAsJsonObject().entrySet()) {
                    b.header(h.getKey(), h.getValue().getAsString());
                }
            }
            String[] methods = {"GET", "GET", "POST", "PUT", "DELETE"};
            String method = data.getMethod() > 0 && data.getMethod() < methods.length ? methods[data.getMethod()] : "GET";
            if (!"GET".equals(method)) b.method(method, RequestBody.create(JSON, data.getBody() == null ? "" : data.getBody()));
            try (Response r = http.newCall(b.build()).execute()) {
                if (!r.isSuccessful()) throw new ImException(r.code(), r.message());
                return new PassthroughProxyData(data.getZone(), data.getPath(), data.getMethod(), data.getHeader(), r.body().string());
            }
        });
    }

    // ---- plumbing ----------------------------------------------------------------------------

    /** A failure answer of the IM server, with its code (302: wrong account or token). */
    public static final class ImException extends IOException {
        public final int code;

        ImException(int code, String msg) {
            super(code + " " + msg);
            this.code = code;
        }
    }

    private static final class Task<T> implements InvocationFuture<T> {
        private RequestCallback<T> callback;
        private boolean done;
        private T result;
        private Throwable error;

        @Override
        public synchronized void setCallback(RequestCallback<T> callback) {
            this.callback = callback;
            if (done) fire();
        }

        synchronized void finish(T result, Throwable error) {
            this.result = result;
            this.error = error;
            done = true;
            if (error != null) Log.w(TAG, "IM request failed: " + error);
            if (callback != null) fire();
        }

        private void fire() {
            RequestCallback<T> cb = callback;
            if (cb == null) return;
            T r = result;
            Throwable e = error;
            MAIN.post(() -> {
                if (e == null) cb.onSuccess(r);
                else if (e instanceof ImException) cb.onFailed(((ImException) e).code);
                else cb.onException(e);
            });
        }
    }
}
