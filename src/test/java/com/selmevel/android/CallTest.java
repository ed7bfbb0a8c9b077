package com.selmevel.android;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanmelix.util.events.MessageEvents;
import com.lanmelix.util.ui.dialog.RechargeVideoDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.selmevel.android.ui.call.CallActivity;
import com.selmevel.android.ui.chat.VideoChatFragment;
import com.selmevel.android.ui.home.HomeActivity;
import com.selmevel.android.ui.home.match.MatchFragment;
import com.selmevel.android.ui.home.message.MessageFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.cache.ImSession;
import app.cache.UserSession;
import app.dialog.MatchingDialog;
import backend.BackendServer;
import backend.CallApi;
import call.CallManager;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CallTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRule.server();
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    /** The host plays the app's sounds (ring, end) as a device would. */
    @Before
    public void sounds() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /** Another account on plain HTTP: its IM link (login, send, poll) as ImApi serves it. */
    static final class Peer {
        static final OkHttpClient HTTP = new OkHttpClient();
        final String token, accid, imToken;
        final List<JsonObject> received = new ArrayList<>();

        Peer(String name, int sex) throws IOException {
            token = CallApi.account(server, name, sex, 0);
            JsonObject info = call("POST", "social-biz/yx/im/user/info", "{}").getAsJsonObject();
            accid = info.get("accid").getAsString();
            imToken = info.get("imToken").getAsString();
            call("POST", "im/login", "{}");
        }

        JsonElement call(String method, String path, String body) throws IOException {
            Request.Builder b = new Request.Builder().url(server.baseUrl() + path).header("token", token)
                    .header("accid", accid == null ? "" : accid).header("imtoken", imToken == null ? "" : imToken);
            if (body != null) b.method(method, RequestBody.create(MediaType.parse("application/json"), body));
            try (Response r = HTTP.newCall(b.build()).execute()) {
                return JsonParser.parseString(r.body().string()).getAsJsonObject().get("data");
            }
        }

        void signal(String to, String type, String channel) throws IOException {
            String content = "{\"signal\":\"" + type + "\",\"channelName\":\"" + channel + "\"}";
            JsonObject o = new JsonObject();
            o.addProperty("kind", "notify");
            o.addProperty("to", to);
            o.addProperty("content", content);
            call("POST", "im/send", o.toString());
        }

        void text(String to, String text) throws IOException {
            JsonObject o = new JsonObject();
            o.addProperty("kind", "msg");
            o.addProperty("to", to);
            o.addProperty("uuid", java.util.UUID.randomUUID().toString());
            o.addProperty("msgType", "text");
            o.addProperty("content", text);
            call("POST", "im/send", o.toString());
        }

        /** Polls until a received item has the given field value; answers it. */
        JsonObject await(String field, String value) {
            JsonObject[] found = new JsonObject[1];
            AppRule.waitFor(() -> {
                try {
                    JsonArray a = call("GET", "im/poll", null).getAsJsonArray();
                    for (JsonElement e : a) received.add(e.getAsJsonObject());
                } catch (IOException e) {
                    return false;
                }
                for (JsonObject o : received) {
                    JsonObject c = o.get("kind").getAsString().equals("notify")
                            ? JsonParser.parseString(o.get("content").getAsString()).getAsJsonObject() : o;
                    if (c.has(field) && c.get(field).getAsString().equals(value)) {
                        received.remove(o);
                        found[0] = c;
                        return true;
                    }
                }
                return false;
            });
            return found[0];
        }
    }

    /** Logs the app in as a new registered account and opens home until IM and the call kit are set up. */
    private HomeActivity home(String name, int sex, long coins) {
        String token = CallApi.account(server, name, sex, coins);
        UserSession.setUserToken(token);
        UserSession.setUserSex(sex);
        UserSession.setUserName(name);
        UserSession.markRealPeopleCompleted();
        long t1 = System.currentTimeMillis();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        long userId = server.userIdOfToken(token);
        long t0 = System.currentTimeMillis();
        boolean ok = AppRule.waitFor(() -> NIMClient.getStatus() == StatusCode.LOGINED && ImSession.getRtcUid() == userId && CallManager.delegate != null);
        System.out.println("DBG " + (t0 - t1) + " " + (System.currentTimeMillis() - t0) + " " + NIMClient.getStatus() + " " + CallManager.delegate + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(ok);
        return home;
    }

    private CallActivity nextCallActivity(HomeActivity home) {
        Intent[] next = new Intent[1];
        AppRule.settle(3000);
        System.out.println("DBG2 " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " " + com.lanmelix.util.base.MyApplication.getInstance().getTopActivity() + " " + shadowOf(home).peekNextStartedActivity()+ " " + shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertTrue(AppRule.waitFor(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(CallActivity.class.getName())));
        return Robolectric.buildActivity(CallActivity.class, next[0]).setup().visible().get();
    }

    private <T extends Fragment> T fragment(HomeActivity home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    @Test
    public void callAcceptedByAnotherAccountThenHungUpShowsInRecords() throws IOException {
        Peer bea = new Peer("Bea", 2);
        HomeActivity home = home("Adam", 1, 600);
        EventBus.getDefault().post(new MessageEvents.OpenCallActivityEvent(bea.accid));
        CallActivity call = nextCallActivity(home);

        JsonObject invite = bea.await("signal", "invite");
        assertEquals(call.channelName, invite.get("channelName").getAsString());
        bea.signal(ImSession.getImAccount(), "accept", call.channelName);
        assertTrue(AppRule.waitFor(() -> call.dataBinding.rlInCall.getVisibility() == View.VISIBLE));
        AppRule.settle(1500);

        call.dataBinding.ivHangUp.performClick();
        assertTrue(call.isFinishing());
        assertNotNull(bea.await("signal", "hangup"));

        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        assertTrue(AppRule.waitFor(() -> {
            MessageFragment m = fragment(again, MessageFragment.class);
            if (m == null) return false;
            androidx.recyclerview.widget.RecyclerView rv = m.dataBinding.rvVideoRecords;
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1;
        }));
    }
}
