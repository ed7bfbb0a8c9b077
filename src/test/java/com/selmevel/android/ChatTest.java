/*
 * Drives the real chat screens under Robolectric against a local BackendServer. Each test
 * registers fresh accounts over HTTP, then logs the app in as one of them by seeding UserSession
 * and opening HomeActivity. The test plays the other side by sending and polling through the
 * server's im endpoints. IM login, delivery and list updates arrive asynchronously, so results are
 * awaited with AppRule.waitFor. The IM session is logged out after each test, so the next openHome
 * waits for a new login.
 */
package com.selmevel.android;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanmelix.util.databinding.DialogUnlockBinding;
import com.lanmelix.util.http.entity.request.RequestGuestLoginEntity;
import com.lanmelix.util.ui.dialog.UnlockDialog;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.page.ChatP2PActivity;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.selmevel.android.databinding.DialogMessageClearBinding;
import com.selmevel.android.ui.dialog.MessageClearDialog;
import com.selmevel.android.ui.home.HomeActivity;
import com.selmevel.android.ui.home.message.MessageFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.cache.UserSession;
import app.res.ViewIds;
import backend.BackendServer;
import chat.ConversationHelper;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * One client is shared by every HTTP call in the class.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static BackendServer server;

    /** An account registered over HTTP the way a second client would. */
    static final class Account {
        /**
         * token authenticates the social-biz calls; accid and imToken become the headers of the im
         * calls (see im); userId is the key for adding and reading coins on the server.
         */
        String token, accid, imToken;
        long userId;
    }

    @BeforeClass
    public static void startServer() {
        // Taken once and shared by all tests, which stay independent by creating new accounts each
        // time.
        server = AppRule.server();
    }

    @org.junit.Before
    public void silentSounds() {
        AppRule.silentSounds();
    }

    @After
    public void logoutIm() {
        IMKitClient.logoutIM(null);
    }

    @Test
    public void anotherAccountsMessageShowsInTheListWithUnreadAndInTheChatPage() throws IOException {
        Account me = account("Me"), peer = account("Peer");
        // Sent before the app opens, so the home screen has to pick the message up after logging
        // in and count it as unread.
        send(peer, me, "hello from peer");

        HomeActivity home = openHome(me);
        assertTrue(AppRule.waitFor(() -> shown(conversationView()).contains("hello from peer")));
        List<String> row = shown(conversationView());
        // shown reads every text in the list, which holds only this conversation, so the sender's
        // name and the unread count 1 both appear.
        assertTrue(row.contains("Peer") && row.contains("1"));
        assertTrue(AppRule.waitFor(() -> "1".equals(home.dataBinding.tvUnread.getText().toString())));

        // Robolectric records the started activity instead of launching it, so the chat page is
        // built by hand from the recorded intent.
        conversationView().findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        ChatP2PActivity chat = Robolectric.buildActivity(ChatP2PActivity.class, next).setup().visible().get();
        assertTrue(AppRule.waitFor(() -> contents(chat).contains("hello from peer")));
        // Opening the conversation reads it.
        assertTrue(AppRule.waitFor(() -> home.dataBinding.tvUnread.getVisibility() == View.GONE));
    }

    @Test
    public void clearingMessagesReadsThemThenEmptiesTheConversationList() throws IOException {
        Account me = account("Me"), peer = account("Peer");
        send(peer, me, "to be cleared");
        HomeActivity home = openHome(me);
        assertTrue(AppRule.waitFor(() -> "1".equals(home.dataBinding.tvUnread.getText().toString())));

        // The first menu entry marks messages read: the badge goes away but the message stays
        // listed.
        clearDialog(home).llClearUnread.performClick();
        assertTrue(AppRule.waitFor(() -> home.dataBinding.tvUnread.getVisibility() == View.GONE));
        assertTrue(shown(conversationView()).contains("to be cleared"));

        // clearDialog opens the menu again, since the first dialog has already been used.
        clearDialog(home).llClearChat.performClick();
        assertTrue(AppRule.waitFor(() -> conversationView().getData().isEmpty()));
    }

    @Test
    public void aTextSentFromTheChatPageReachesTheOtherAccount() throws IOException {
        Account me = account("Me"), peer = account("Peer");
        ChatP2PActivity chat = openChat(me, peer);

        chat.inputBinding.chatMessageInputEt.setText("hi there ");
        // The cursor is placed at the end so the chosen emoji is appended after the typed text.
        chat.inputBinding.chatMessageInputEt.setSelection("hi there ".length());
        chat.inputBinding.cbEmoji.performClick();
        RecyclerView emojis = chat.inputBinding.chatMessageEmoji.emojiRecyclerView;
        // Emoji rows exist only after the panel lays out, so the test waits for the first holder.
        assertTrue(AppRule.waitFor(() -> emojis.findViewHolderForAdapterPosition(0) != null));
        emojis.findViewHolderForAdapterPosition(0).itemView.performClick();
        String text = chat.inputBinding.chatMessageInputEt.getText().toString();
        // The emoji's exact text is not fixed here, so only the prefix and a longer length are
        // checked.
        assertTrue(text.startsWith("hi there ") && text.length() > "hi there ".length());
        chat.inputBinding.ivSendChat.performClick();
        // Checked without waiting: the outgoing message is expected in the page's list right after
        // the click.
        assertTrue(contents(chat).contains(text));
        List<String> got = new ArrayList<>();
        // Poll results are gathered across retries, so a message that came back in an earlier
        // attempt still counts.
        assertTrue(AppRule.waitFor(() -> {
            for (JsonElement m : poll(peer)) got.add(m.getAsJsonObject().get("content").getAsString());
            return got.contains(text);
        }));
        send(peer, me, "hello back");
        assertTrue(AppRule.waitFor(() -> contents(chat).contains("hello back")));
    }

    @Test
    public void theChatPageShowsTheTopCardOfAWoman() throws IOException {
        // Sex "2" makes a female account with an uploaded avatar, whose profile gives the page its
        // top card.
        Account me = account("Me"), peer = account("Ann", "2");
        ChatP2PActivity chat = openChat(me, peer);
        assertTrue(AppRule.waitFor(() -> chat.chatBinding.flTopCard.getVisibility() == View.VISIBLE));
        assertEquals("United States", chat.chatBinding.flTopCard.countryText.getText().toString());
    }

    @Test
    public void aGiftIsRefusedWithTooFewCoinsThenSentOnceCoinsAreAdded() throws IOException {
        Account me = account("Me"), peer = account("Peer");
        ChatP2PActivity chat = openChat(me, peer);

        chat.inputBinding.ivSendGift.performClick();
        RecyclerView gifts = chat.inputBinding.chatMessageGift.giftRecyclerView;
        assertTrue(AppRule.waitFor(() -> gifts.findViewHolderForAdapterPosition(0) != null));
        // A tap selects the gift and shows its send button.
        gifts.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(AppRule.waitFor(() -> sendButton(gifts, 0).getVisibility() == View.VISIBLE));
        sendButton(gifts, 0).performClick();
        // The account starts without enough coins, so the send is refused with this toast.
        assertTrue(AppRule.waitFor(() -> ShadowToast.showedToast("Insufficient balance")));
        // Polled at once: a refused gift must not have reached the peer.
        assertEquals(0, poll(peer).size());

        // 100 coins are added; after one Rose the balance below is 90, so a Rose costs 10.
        server.addCoins(me.userId, 100);
        // The same holder's send button is tapped again now that the balance covers the gift.
        sendButton(gifts, 0).performClick();
        assertTrue(AppRule.waitFor(() -> contents(chat).contains("Rose")));
        // The gift's animation plays in its dialog (which closes when it ends, maybe before this looks).
        assertTrue(AppRule.waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof app.svga.dialog.SvgaDialog)));
        JsonArray got = new JsonArray();
        assertTrue(AppRule.waitFor(() -> {
            got.addAll(poll(peer));
            return got.size() > 0;
        }));
        JsonObject gift = got.get(0).getAsJsonObject();
        // The gift arrives as a custom message whose attachment JSON names it.
        assertEquals("custom", gift.get("msgType").getAsString());
        assertTrue(gift.get("attach").getAsString().contains("\"giftName\":\"Rose\""));
        assertEquals(90, server.coins(me.userId));

        // Each selected gift is the one its send button sends, whichever row holder shows it.
        server.addCoins(me.userId, 10);
        String[] names = {"Rose", "Kiss", "Heart"};
        // Positions 1, 2, then 0 switch the selection between holders and finally return to the
        // first, so each send must use the currently selected gift.
        for (int position : new int[] {1, 2, 0}) {
            // The list size before sending is the index where the new gift message must appear.
            int sent = contents(chat).size();
            assertTrue(AppRule.waitFor(() -> gifts.findViewHolderForAdapterPosition(position) != null));
            gifts.findViewHolderForAdapterPosition(position).itemView.performClick();
            assertTrue(AppRule.waitFor(() -> sendButton(gifts, position).getVisibility() == View.VISIBLE));
            sendButton(gifts, position).performClick();
            assertTrue(AppRule.waitFor(() -> contents(chat).size() > sent));
            // names is indexed by adapter position, so names[position] is the gift shown in the
            // holder just tapped.
            assertEquals(names[position], contents(chat).get(sent));
        }
        assertEquals(0, server.coins(me.userId));
    }

    @Test
    public void afterTheFreeMessagesTheChatMustBeUnlockedWithCoins() throws IOException {
        Account me = account("Me"), peer = account("Peer");
        ChatP2PActivity chat = openChat(me, peer);
        // Three sends with a settle between each use up the free messages, which swaps the input
        // bar for the unlock button.
        for (int i = 0; i < 3; i++) {
            chat.inputBinding.chatMessageInputEt.setText("message " + i);
            chat.inputBinding.ivSendChat.performClick();
            AppRule.settle(700);
        }
        assertTrue(AppRule.waitFor(() -> chat.chatBinding.tvUnLock.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, chat.chatBinding.chatViewBottom.getVisibility());

        // 60 coins minus the unlock price leaves the 10 checked below, so unlocking costs 50.
        server.addCoins(me.userId, 60);
        chat.chatBinding.tvUnLock.performClick();
        UnlockDialog dialog = (UnlockDialog) ShadowDialog.getLatestDialog();
        ((DialogUnlockBinding) dialog.binding).rbllPay.performClick();
        assertTrue(AppRule.waitFor(() -> chat.chatBinding.chatViewBottom.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, chat.chatBinding.tvUnLock.getVisibility());
        assertEquals(10, server.coins(me.userId));
    }

    // ---- the app's side ----------------------------------------------------------------------

    private static HomeActivity openHome(Account me) {
        // The session is seeded before the activity is built, so the home screen starts logged in
        // as this account.
        UserSession.setUserId(me.userId);
        UserSession.setUserToken(me.token);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        // IM login finishes asynchronously after the activity starts.
        assertTrue(AppRule.waitFor(IMKitClient::hasLogin));
        return home;
    }

    /** Opens the chat page with the peer the way the app's screens do (by route). */
    private static ChatP2PActivity openChat(Account me, Account peer) {
        HomeActivity home = openHome(me);
        // navigate returns true only if the route was handled; the activity it starts is recorded
        // rather than launched.
        assertTrue(XKitRouter.withKey("imkit://chat/p2pChat.page").withParam("chat_account", new UserInfo(peer.accid, "Peer", null))
                .withContext(home).navigate());
        Intent next = shadowOf(home).getNextStartedActivity();
        ChatP2PActivity chat = Robolectric.buildActivity(ChatP2PActivity.class, next).setup().visible().get();
        // A short settle lets the page load its history and profile before the test acts on it.
        AppRule.settle(300);
        return chat;
    }

    private static DialogMessageClearBinding clearDialog(HomeActivity home) {
        // Tapping the message tab's menu button opens the clear dialog, which is then fetched as
        // the latest shown dialog.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment) {
                ((MessageFragment) f).dataBinding.ivMessageMenu.performClick();
            }
        }
        return (DialogMessageClearBinding) ((MessageClearDialog) ShadowDialog.getLatestDialog()).binding;
    }

    private static View sendButton(RecyclerView gifts, int position) {
        return gifts.findViewHolderForAdapterPosition(position).itemView.findViewById(ViewIds.item_gift_tv_send);
    }

    private static ConversationView conversationView() {
        // null until the conversation fragment exists; shown turns null into an empty list, so
        // waitFor keeps retrying.
        return ConversationHelper.conversationFragment == null ? null : ConversationHelper.conversationFragment.getConversationView();
    }

    private static List<String> shown(View view) {
        List<String> out = new ArrayList<>();
        if (view != null) {
            AppRule.shownTexts(view, out);
        }
        return out;
    }

    private static List<String> contents(ChatP2PActivity chat) {
        List<String> out = new ArrayList<>();
        // Reads the adapter's data, not its views, so messages scrolled out of sight still count.
        for (IMMessage m : chat.adapter.dataList) {
            out.add(m.getContent());
        }
        return out;
    }

    // ---- the other account, over plain HTTP ----------------------------------------------------

    private static Account account(String name) throws IOException {
        // Sex "1" registers a male account with no avatar.
        return account(name, "1");
    }

    /** sex "1" male, "2" female (with an uploaded avatar, as the server asks of women). */
    private static Account account(String name, String sex) throws IOException {
        Account a = new Account();
        // A random id makes each call create a new visitor; its nonce and timestamp go out both as
        // headers and in the body.
        RequestGuestLoginEntity login = new RequestGuestLoginEntity(UUID.randomUUID().toString());
        a.token = call("POST", "social-biz/login/visitor", Map.of("nonce", login.nonce, "timestamp", login.timestamp), login)
                .getAsJsonObject().get("token").getAsString();
        Map<String, String> auth = Map.of("token", a.token);
        // A mutable copy, because an avatar path may be added below.
        Map<String, String> profile = new java.util.HashMap<>(Map.of("name", name, "sex", sex, "birth", "1990-01-01"));
        if ("2".equals(sex)) {
            // A three-byte body typed image/png is accepted by the upload call, which answers the
            // stored path.
            RequestBody photo = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("files", "a.png",
                    RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3})).build();
            try (Response r = HTTP.newCall(new Request.Builder().url(server.baseUrl() + "social-biz/upload?type=avatar")
                    .header("token", a.token).post(photo).build()).execute()) {
                profile.put("avatar", JsonParser.parseString(r.body().string()).getAsJsonObject()
                        .getAsJsonObject("data").getAsJsonArray("paths").get(0).getAsString());
            }
        }
        // Completes the profile so the account has a name, sex and birth date.
        call("POST", "social-biz/firstInfo/registerAllType", auth, profile);
        // Returns the IM credentials and the numeric user id used for coin changes.
        JsonObject im = call("POST", "social-biz/yx/im/user/info", auth, null).getAsJsonObject();
        a.accid = im.get("accid").getAsString();
        a.imToken = im.get("imToken").getAsString();
        a.userId = im.get("userId").getAsLong();
        return a;
    }

    private static void send(Account from, Account to, String text) throws IOException {
        // A fresh uuid per message keeps each send distinct.
        call("POST", "im/send", im(from), Map.of("kind", "msg", "to", to.accid, "uuid", UUID.randomUUID().toString(),
                "msgType", "text", "content", text));
    }

    private static JsonArray poll(Account a) {
        try {
            return call("GET", "im/poll", im(a), null).getAsJsonArray();
        } catch (IOException e) {
            // Wrapped as unchecked so poll can be called inside waitFor lambdas, which cannot
            // throw IOException.
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> im(Account a) {
        return Map.of("accid", a.accid, "imtoken", a.imToken);
    }

    /** One call to the server; answers the envelope's data and fails on an error answer. */
    private static JsonElement call(String method, String path, Map<String, String> headers, Object body) throws IOException {
        Request.Builder b = new Request.Builder().url(server.baseUrl() + path);
        // Each map entry becomes one request header.
        headers.forEach(b::header);
        if (!"GET".equals(method)) {
            // GET is sent without a body; other methods carry JSON, with "{}" when body is null.
            b.method(method, RequestBody.create(MediaType.parse("application/json"), body == null ? "{}" : new Gson().toJson(body)));
        }
        try (Response r = HTTP.newCall(b.build()).execute()) {
            String text = r.body().string();
            // On a failed status the assertion message carries the path and the response text.
            assertTrue(path + ": " + text, r.isSuccessful());
            // Only the envelope's data member is returned.
            return JsonParser.parseString(text).getAsJsonObject().get("data");
        }
    }
}
