/*
 * Runs whole call flows against the shared backend. The app logs in as one account and opens
 * HomeActivity, while a Peer account uses the backend's IM routes over plain HTTP to send call
 * signals and texts and to poll for what the app sends. Each test waits on both sides while
 * running the main looper. It then checks the screens, the signals the peer saw, the charged
 * balance and the call records. The tests cover outgoing, rejected and incoming calls, recharge
 * when paid or free time is missing, in-call chat, and matching.
 */
package com.selmevel.android;

import android.content.Intent;
import android.os.Looper;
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
import com.lanmelix.util.http.entity.response.RtcRecordEntity;
import com.selmevel.android.databinding.DialogMatchingBinding;
import com.selmevel.android.databinding.ItemVideoChatBinding;
import com.selmevel.android.ui.call.CallActivity;
import com.selmevel.android.ui.chat.VideoChatFragment;
import com.selmevel.android.ui.home.HomeActivity;
import com.selmevel.android.ui.home.match.MatchFragment;
import com.selmevel.android.ui.home.message.MessageFragment;
import com.selmevel.android.ui.home.message.VideoRecordsAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.time.Duration;
import java.util.List;
import java.util.Map;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CallTest {
    /**
     * Set once for the class from AppRule, which starts the server and points the app at it. Peer
     * reads it for its base URL.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRule.server();
    }

    /** The host plays the app's sounds (ring, end) as a device would, with animations off. */
    @Before
    public void deviceSettings() {
        // Applied before every test, since shadow state such as the media info provider does not
        // carry over between Robolectric tests.
        AppRule.silentSounds();
        AppRule.animationsOff();
    }

    /** Another account on plain HTTP: its IM link (login, send, poll) as ImApi serves it. */
    static final class Peer {
        /**
         * One client is shared by all peers, and each call closes its response.
         */
        static final OkHttpClient HTTP = new OkHttpClient();
        /**
         * token comes from creating the account, and accid and imToken from the user info call.
         * All three go out as headers on every call.
         */
        final String token, accid, imToken;
        final List<JsonObject> received = new ArrayList<>();

        Peer(String name, int sex) throws IOException {
            // The last argument is the coin balance. A peer starts with 0, while home passes its
            // own amount.
            token = CallApi.account(server, name, sex, 0);
            // While accid and imToken are still null, call sends them as empty headers.
            JsonObject info = call("POST", "social-biz/yx/im/user/info", "{}").getAsJsonObject();
            accid = info.get("accid").getAsString();
            imToken = info.get("imToken").getAsString();
            // Logs the peer's IM link in, after which await can poll for its messages.
            call("POST", "im/login", "{}");
        }

        /**
         * Sends one request carrying the three identity headers and returns the data member of the
         * JSON answer. The method is applied only when there is a body, so a null body always
         * makes a GET.
         */
        JsonElement call(String method, String path, String body) throws IOException {
            Request.Builder b = new Request.Builder().url(server.baseUrl() + path).header("token", token)
                    .header("accid", accid == null ? "" : accid).header("imtoken", imToken == null ? "" : imToken);
            if (body != null) b.method(method, RequestBody.create(MediaType.parse("application/json"), body));
            // try-with-resources closes the response and returns its connection to the shared
            // client.
            try (Response r = HTTP.newCall(b.build()).execute()) {
                return JsonParser.parseString(r.body().string()).getAsJsonObject().get("data");
            }
        }

        /**
         * Sends a notify whose content is a JSON string with the signal type and channel name,
         * which is the form await unwraps. The values are spliced in without escaping, so they
         * must be plain names.
         */
        void signal(String to, String type, String channel) throws IOException {
            String content = "{\"signal\":\"" + type + "\",\"channelName\":\"" + channel + "\"}";
            JsonObject o = new JsonObject();
            o.addProperty("kind", "notify");
            o.addProperty("to", to);
            o.addProperty("content", content);
            call("POST", "im/send", o.toString());
        }

        /**
         * Sends a chat message of type text, with a fresh random uuid for each message.
         */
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
            // A single-element array lets the lambda hand the match out.
            JsonObject[] found = new JsonObject[1];
            AppRule.waitFor(() -> {
                try {
                    // Every poll's items are added to received. Items that are not matched now
                    // stay there for later awaits and for the final check in the chat test.
                    JsonArray a = call("GET", "im/poll", null).getAsJsonArray();
                    for (JsonElement e : a) received.add(e.getAsJsonObject());
                } catch (IOException e) {
                    return false;
                }
                for (JsonObject o : received) {
                    // A notify's content is parsed as its own JSON object and matched on its
                    // fields. Other kinds are matched on their top-level fields.
                    JsonObject c = o.get("kind").getAsString().equals("notify")
                            ? JsonParser.parseString(o.get("content").getAsString()).getAsJsonObject() : o;
                    if (c.has(field) && c.get(field).getAsString().equals(value)) {
                        // Removing the match keeps a later await from finding it again. The method
                        // returns at once, so the removal does not disturb the loop.
                        received.remove(o);
                        found[0] = c;
                        return true;
                    }
                }
                return false;
            });
            // null if nothing matched within waitFor's ten seconds, and callers assert on it.
            return found[0];
        }
    }

    /** Logs the app in as a new registered account and opens home until IM and the call kit are set up. */
    private HomeActivity home(String name, int sex, long coins) {
        String token = CallApi.account(server, name, sex, coins);
        // The session values are set before the activity is built, so home starts logged in as
        // this account.
        UserSession.setUserToken(token);
        UserSession.setUserSex(sex);
        UserSession.setUserName(name);
        UserSession.markRealPeopleCompleted();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        // The backend's user id for the token, which the app must report as its RTC uid.
        long userId = server.userIdOfToken(token);
        // Waits for three things set on other threads: IM logged in, the RTC uid matching the new
        // account, and the call kit delegate installed.
        assertTrue(AppRule.waitFor(() -> NIMClient.getStatus() == StatusCode.LOGINED
                && ImSession.getRtcUid() == userId && CallManager.delegate != null));
        return home;
    }

    /**
     * Polls the started-activity queue until a CallActivity intent shows up, then builds that
     * activity from the intent. Each poll consumes one intent, so any other activity started in
     * between is dropped.
     */
    private CallActivity nextCallActivity(HomeActivity home) {
        Intent[] next = new Intent[1];
        // The assignment inside the lambda keeps the last intent taken, and the build below reuses
        // it.
        assertTrue(AppRule.waitFor(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(CallActivity.class.getName())));
        return Robolectric.buildActivity(CallActivity.class, next[0]).setup().visible().get();
    }

    private <T extends Fragment> T fragment(HomeActivity home, Class<T> type) {
        // Returns the first attached fragment of the type, or null when none is attached yet, so
        // callers poll.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        AppRule.shownTexts(view, out);
        return out;
    }

    @Test
    public void callAcceptedByAnotherAccountThenHungUpShowsInRecords() throws IOException {
        Peer bea = new Peer("Bea", 2);
        // The caller starts with 600 coins, enough for the minute charged below.
        HomeActivity home = home("Adam", 1, 600);
        // Posting OpenCallActivityEvent with the peer's accid starts an outgoing call.
        EventBus.getDefault().post(new MessageEvents.OpenCallActivityEvent(bea.accid));
        CallActivity call = nextCallActivity(home);

        // The invite the app sends carries the channel name that CallActivity chose.
        JsonObject invite = bea.await("signal", "invite");
        assertEquals(call.channelName, invite.get("channelName").getAsString());
        bea.signal(ImSession.getImAccount(), "accept", call.channelName);
        // The accept on that channel switches the call screen to its in-call layout.
        assertTrue(AppRule.waitFor(() -> call.dataBinding.rlInCall.getVisibility() == View.VISIBLE));
        // Keeps the call connected for 1.5 s, so the record below has a duration of at least one.
        AppRule.settle(1500);

        call.dataBinding.ivHangUp.performClick();
        assertTrue(call.isFinishing());
        assertNotNull(bea.await("signal", "hangup"));
        // The started minute is paid from the caller's balance.
        assertEquals(540, server.coins(UserSession.getUserId()));

        // A new HomeActivity loads the records fresh. Each round switches the message page to its
        // video tab if the list is hidden, and polls until a row shows the peer's name.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        assertTrue(AppRule.waitFor(() -> {
            MessageFragment m = fragment(again, MessageFragment.class);
            if (m != null && m.dataBinding.srlVideoRecords.getVisibility() != View.VISIBLE) m.dataBinding.rbVideo.performClick();
            return m != null && texts(m.dataBinding.rvVideoRecords).contains("Bea");
        }));
        // The first row of the adapter's data holds this call's record.
        RtcRecordEntity.RtcRecordVo record = ((VideoRecordsAdapter) fragment(again, MessageFragment.class)
                .dataBinding.rvVideoRecords.getAdapter()).dataList.get(0);
        assertEquals(bea.accid, record.accid);
        assertTrue(record.duration >= 1);
    }

    @Test
    public void incomingCallRejected() throws IOException {
        Peer carl = new Peer("Carl", 1);
        // A callee with no coins still gets the incoming screen.
        HomeActivity home = home("Dana", 2, 0);
        // An invite from the peer with a fixed channel name opens CallActivity in its receiving
        // layout, with the peer as the target.
        carl.signal(ImSession.getImAccount(), "invite", "chrejected1");
        CallActivity call = nextCallActivity(home);
        assertEquals(carl.accid, call.targetAccount);
        assertEquals(View.VISIBLE, call.dataBinding.llReceive.getVisibility());

        call.dataBinding.ivReceiveReject.performClick();
        assertTrue(call.isFinishing());
        // The reject goes back to the peer with the same channel name.
        assertEquals("chrejected1", carl.await("signal", "reject").get("channelName").getAsString());
    }

    @Test
    public void callWithoutPaidTimeOpensRechargeDialog() throws IOException {
        Peer eve = new Peer("Eve", 2);
        HomeActivity home = home("Finn", 1, 0);
        // The recharge dialog waits for its product list (from the recharge part of the server).
        server.route("POST", "/social-biz/my/v2/productCornList", true, c -> List.of(Map.of("name", "60 coins",
                "googleProductId", "coins_60", "payMoney", "0.99", "symbol", "$")));
        // The free card pays only match calls, so a plain call needs a balance.
        EventBus.getDefault().post(new MessageEvents.OpenCallActivityEvent(eve.accid));
        // Each round also moves the looper clock on by 100 ms, so delayed steps leading to the
        // dialog can run.
        assertTrue(AppRule.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof RechargeVideoDialog && d.isShowing());
        }));
        Intent next;
        // Drains every started intent. None may be a CallActivity, since without paid time the
        // call must not start.
        while ((next = shadowOf(home).getNextStartedActivity()) != null) {
            assertFalse(next.getComponent().getClassName().equals(CallActivity.class.getName()));
        }
    }

    @Test
    public void inCallTextSentAndReceivedShown() throws IOException {
        Peer gus = new Peer("Gus", 1);
        // The callee has no coins and accepts from the receiving screen.
        HomeActivity home = home("Hana", 2, 0);
        gus.signal(ImSession.getImAccount(), "invite", "chchat1");
        CallActivity call = nextCallActivity(home);
        // Waits until the caller's name is on the call screen before accepting.
        assertTrue(AppRule.waitFor(() -> "Gus".contentEquals(call.dataBinding.tvInCallName.getText())));
        call.dataBinding.ivReceiveAccept.performClick();
        assertNotNull(gus.await("signal", "accept"));
        // The chat fragment is found in its container only after the accept has gone through.
        assertTrue(AppRule.waitFor(() -> call.getSupportFragmentManager()
                .findFragmentById(call.dataBinding.fcvVideoChat.getId()) instanceof VideoChatFragment));
        VideoChatFragment chat = (VideoChatFragment) call.getSupportFragmentManager()
                .findFragmentById(call.dataBinding.fcvVideoChat.getId());
        // The chat takes in messages from a second after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The callee's overlay names the caller too.
        gus.text(ImSession.getImAccount(), "hello there");
        // Rows show the sender's name, a colon and the text.
        assertTrue(AppRule.waitFor(() -> texts(chat.dataBinding.rvVideoChat).contains("Gus: hello there")));
        // A received text is translated on a tap.
        ItemVideoChatBinding row = androidx.databinding.DataBindingUtil.getBinding(chat.dataBinding.rvVideoChat.getChildAt(0));
        row.ivOrigin.performClick();
        // A translated row shows a tag of word characters in brackets before the original text.
        // The test does not fix which tag.
        assertTrue(AppRule.waitFor(() -> texts(chat.dataBinding.rvVideoChat).stream()
                .anyMatch(t -> t.matches("Gus: \\[\\w+] hello there"))));

        // Contact details are not sent; a plain text is.
        chat.dataBinding.etContent.setText("call me on 5551234567");
        chat.dataBinding.ivSend.performClick();
        // The text stays in the input box, which shows the send was refused.
        assertEquals("call me on 5551234567", chat.dataBinding.etContent.getText().toString());
        chat.dataBinding.etContent.setText("hi Gus");
        chat.dataBinding.ivSend.performClick();
        assertEquals("text", gus.await("content", "hi Gus").get("msgType").getAsString());
        // The sender's own row shows under the sender's name.
        assertTrue(AppRule.waitFor(() -> texts(chat.dataBinding.rvVideoChat).contains("Hana: hi Gus")));
        // Nothing the peer received, including items left over from await, contains the refused
        // number.
        for (JsonObject o : gus.received) assertFalse(o.toString().contains("5551234567"));

        // A picked emoji replaces the selected text, also when the selection was made backwards.
        chat.dataBinding.etContent.setText("hi Gus");
        // Start 6 and end 3 select "Gus" backwards. The picked emoji must replace those three
        // characters, leaving "hi " before it.
        chat.dataBinding.etContent.setSelection(6, 3);
        chat.dataBinding.cbEmoji.performClick();
        androidx.recyclerview.widget.RecyclerView emojis = chat.dataBinding.evEmoji.findViewById(app.res.ViewIds.view_emoji_rv_emoji);
        // The first emoji item is created and bound by hand instead of waiting for layout, then
        // its text is read and its click is fired.
        androidx.recyclerview.widget.RecyclerView.ViewHolder first = emojis.getAdapter().createViewHolder(emojis, 0);
        emojis.getAdapter().bindViewHolder(first, 0);
        String emoji = ((android.widget.TextView) first.itemView.findViewById(app.res.ViewIds.item_emoji_tv_emoji)).getText().toString();
        first.itemView.performClick();
        assertEquals("hi " + emoji, chat.dataBinding.etContent.getText().toString());

        call.dataBinding.ivHangUp.performClick();
        // Hanging up the connected call sends hangup to the peer.
        assertNotNull(gus.await("signal", "hangup"));
    }

    @Test
    public void matchFindsAnotherOnlineAccountThenCalls() throws IOException {
        Peer ivy = new Peer("Ivy", 2);
        HomeActivity home = home("Jack", 1, 600);
        MatchFragment match = fragment(home, MatchFragment.class);
        // Waits until the match page has loaded its account RTC info.
        assertTrue(AppRule.waitFor(() -> match.viewModel.accountRtcInfoData.getValue() != null));
        // Earlier tests' accounts go offline; Ivy stays online.
        AppRule.settle(5500);
        // The peer polls once so it stays online through the match.
        ivy.call("GET", "im/poll", null);

        match.dataBinding.btMatch.performClick();
        // The match request goes out after a random wait of up to 2.5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertTrue(AppRule.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MatchingDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        MatchingDialog dialog = (MatchingDialog) ShadowDialog.getLatestDialog();
        // The dialog offers the peer, the only other account online.
        assertEquals(ivy.accid, dialog.accid);
        assertTrue(AppRule.waitFor(() -> texts(dialog.getDialogBinding().getRoot()).contains("Ivy")));

        ((DialogMatchingBinding) dialog.getDialogBinding()).ivSendVideo.performClick();
        CallActivity call = nextCallActivity(home);
        // A call started from the match dialog gets a channel name that starts with mt_.
        assertTrue(call.channelName.startsWith("mt_"));
        assertEquals(call.channelName, ivy.await("signal", "invite").get("channelName").getAsString());
        call.dataBinding.ivHangUp.performClick();
        // Hanging up before the peer accepts sends cancel to the peer.
        assertNotNull(ivy.await("signal", "cancel"));
    }

    @Test
    public void freeMatchTimeEndsTheCallAndOpensRecharge() throws IOException {
        // Registered first, so the recharge dialog can load its products when the free time ends.
        server.route("POST", "/social-biz/my/v2/productCornList", true, c -> List.of(Map.of("name", "60 coins",
                "googleProductId", "coins_60", "payMoney", "0.99", "symbol", "$")));
        Peer kim = new Peer("Kim", 2);
        HomeActivity home = home("Leo", 1, 0);
        // No balance, but the free card pays the start of a match call.
        EventBus.getDefault().post(new MessageEvents.OpenCallActivityEvent(null, kim.accid,
                MessageEvents.OpenCallActivityEvent.CallPrefix.MATCH));
        CallActivity call = nextCallActivity(home);
        // The peer accepts on the channel named in the invite it received.
        kim.signal(ImSession.getImAccount(), "accept", kim.await("signal", "invite").get("channelName").getAsString());
        // The accept arrives with the app's next IM poll; the clock is moved on only once it is in the call.
        assertTrue(AppRule.waitFor(() -> call.dataBinding.rlInCall.getVisibility() == View.VISIBLE));
        // The free card's countdown shows once the call is connected.
        assertTrue(AppRule.waitFor(() -> call.dataBinding.tvCardCountDownRecharge.getVisibility() == View.VISIBLE));

        // The free minute runs out (the clock is moved on a second at a time).
        assertTrue(AppRule.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The wait ends when the call screen finishes after the free minute.
            return call.isFinishing();
        }));
        assertNotNull(kim.await("signal", "hangup"));
        // After the call ends, the recharge dialog must be shown.
        assertTrue(AppRule.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof RechargeVideoDialog && d.isShowing());
        }));
    }

    @Test
    public void matchWithNoOneOnlineShowsTheReasonAndStops() {
        HomeActivity home = home("Max", 1, 600);
        MatchFragment match = fragment(home, MatchFragment.class);
        assertTrue(AppRule.waitFor(() -> match.viewModel.accountRtcInfoData.getValue() != null));
        // As in the match test, the 5.5 s settle lets the earlier tests' accounts drop offline, so
        // no one else is left to match.
        AppRule.settle(5500);
        match.dataBinding.btMatch.performClick();
        // The matching indicator shows as soon as the button is clicked.
        assertEquals(View.VISIBLE, match.dataBinding.tvMatching.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertTrue(AppRule.waitFor(() -> match.dataBinding.tvMatching.getVisibility() == View.GONE));
        // The reason arrives as a toast, the indicator is hidden again, and no matching dialog
        // opens.
        assertEquals("no one is online, try again later", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof MatchingDialog);
    }
}
