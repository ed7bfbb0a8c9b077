/*
 * Drives the profile screens under Robolectric against the BackendServer that AppRule provides,
 * checking both what the screens show and what the server then holds. Each test first sets up
 * users, photos, tags, coins or gifts through the server's HTTP API, acting as a second client. It
 * then opens InfoActivity or EditMyInfoActivity, clicks through their views and dialogs, and
 * asserts on the views and on server queries. logIn runs before every test and signs the app in as
 * a fresh user kept in me, so any other user a test makes is someone whose profile me views. The
 * helpers at the bottom are API calls built on call, open and answer, plus view lookup through
 * findText and clickText, and assertions poll with AppRule.waitFor or pause with AppRule.settle.
 */
package com.selmevel.android;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanmelix.util.events.MessageEvents;
import com.lanmelix.util.http.entity.response.HomeInfoEntity;
import com.lanmelix.util.ui.dialog.ReportDialog;
import com.lanmelix.util.ui.dialog.UnlockDialog;
import com.selmevel.android.databinding.DialogCommonInputBinding;
import com.selmevel.android.databinding.DialogImageChooseBinding;
import com.selmevel.android.databinding.DialogSelectTagsBinding;
import com.selmevel.android.ui.dialog.CommonInputDialog;
import com.selmevel.android.ui.dialog.ImageChooseDialog;
import com.selmevel.android.ui.info.edit.EditMyInfoActivity;
import com.selmevel.android.ui.info.edit.TagSelectDialog;
import com.selmevel.android.ui.info.look.InfoActivity;
import com.selmevel.android.ui.info.look.MyTagInfoAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.cache.UserSession;
import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** A user made through the server's API. */
    static final class User {
        /**
         * Filled in by newUser: the token comes from the e-mail login and the name from the
         * server's suggested name.
         */
        String token, name, email;
        /**
         * The server's user id, read back after registration; openProfile, addCoins and accid all
         * key on it.
         */
        long id;

        /**
         * Builds the account id from the numeric id, so id 7 gives "fisimi_im_7"; the gift test
         * sends to it and the call test expects it as the event message.
         */
        String accid() { return "fisimi_im_" + id; }
    }

    /**
     * Static, so it keeps counting across test instances; together with System.nanoTime it keeps
     * each new user's e-mail distinct.
     */
    private static int seq;
    private User me;

    @BeforeClass
    public static void startServer() {
        // Reached once before any test, so the server is available before logIn makes its first
        // HTTP calls.
        AppRule.server();
    }

    @Before
    public void logIn() throws Exception {
        // Each test gets a brand-new me, so coins, tags, albums and the block list start out empty
        // and no test sees another test's data.
        me = newUser();
        // Puts me's id and token into UserSession, so the activities the tests build act as me.
        signIn(me);
    }

    @Test
    public void otherUsersProfileShowsPhotosAndTags() throws Exception {
        User her = newUser();
        addAlbumPhoto(her);
        addAlbumPhoto(her);
        // Tags 1 and 3 are what the profile is later expected to show as Sweet and Shy.
        call("POST", "/social-biz/myHome/editsTags", her.token, "{\"tagIds\":[1,3]}");

        InfoActivity info = openProfile(her.id);
        // the avatar and both album photos, and the two tags
        assertTrue(AppRule.waitFor(() -> info.dataBinding.rvAlbums.getAdapter().getItemCount() == 3));
        assertEquals(her.name, info.dataBinding.tvName.getText().toString());
        assertEquals(List.of("Sweet", "Shy"), tagTexts(info));
    }

    @Test
    public void editedNameAndTagsShowOnMyProfile() throws Exception {
        EditMyInfoActivity edit = Robolectric.buildActivity(EditMyInfoActivity.class).setup().visible().get();
        // Waits until the screen has loaded me from the server before any click, so the dialogs
        // work on loaded data.
        assertTrue(AppRule.waitFor(() -> me.name.equals(edit.dataBinding.tvName.getText().toString())));

        edit.dataBinding.llName.performClick();
        // getLatestDialog returns the most recently shown dialog, so the click must already have
        // shown the input dialog by now.
        CommonInputDialog input = (CommonInputDialog) ShadowDialog.getLatestDialog();
        ((DialogCommonInputBinding) input.binding).etContent.setText("Renamed");
        ((DialogCommonInputBinding) input.binding).tvConfirm.performClick();
        assertTrue(AppRule.waitFor(() -> "Renamed".equals(edit.dataBinding.tvName.getText().toString())));

        edit.dataBinding.llAddTag.performClick();
        TagSelectDialog tags = (TagSelectDialog) ShadowDialog.getLatestDialog();
        View list = ((DialogSelectTagsBinding) tags.binding).rvMyTags;
        // The tag list fills from the server, so the test waits for a known tag before clicking
        // any row.
        assertTrue(AppRule.waitFor(() -> findText(list, "Music") != null));
        clickText(list, "Music");
        clickText(list, "Travel");
        ((DialogSelectTagsBinding) tags.binding).btComplete.performClick();
        // Opening the profile only after the dialog has closed ties the later profile check to the
        // completed selection.
        assertTrue(AppRule.waitFor(() -> !tags.isShowing()));

        InfoActivity mine = openProfile(me.id);
        assertTrue(AppRule.waitFor(() -> "Renamed".equals(mine.dataBinding.tvName.getText().toString())));
        // The order matters: the tags must appear as Music then Travel, the order they were
        // clicked.
        assertTrue(AppRule.waitFor(() -> List.of("Music", "Travel").equals(tagTexts(mine))));
    }

    @Test
    public void pickedAvatarIsUploadedAndBecomesMyAvatar() throws Exception {
        EditMyInfoActivity edit = Robolectric.buildActivity(EditMyInfoActivity.class).setup().visible().get();
        assertTrue(AppRule.waitFor(() -> me.name.equals(edit.dataBinding.tvName.getText().toString())));
        // The avatar click must open an ImageChooseDialog, which pickPicture expects as the latest
        // dialog.
        edit.dataBinding.ivPhoto.performClick();
        pickPicture(edit);
        // Relies on uploaded file paths containing "/up/" while the registered default avatar's
        // path does not.
        assertTrue(AppRule.waitFor(() -> myAvatar().contains("/up/")));
    }

    @Test
    public void albumPhotoIsAddedThenDeleted() throws Exception {
        EditMyInfoActivity edit = Robolectric.buildActivity(EditMyInfoActivity.class).setup().visible().get();
        androidx.recyclerview.widget.RecyclerView album = edit.dataBinding.rvAlbum;
        // Before any photo the album holds one child, the row whose iv_album opens the picker.
        assertTrue(AppRule.waitFor(() -> album.getChildCount() == 1));
        album.getChildAt(0).findViewById(R.id.iv_album).performClick();
        pickPicture(edit);
        assertTrue(AppRule.waitFor(() -> album.getChildCount() == 2));

        // After the add, row 0 holds the new photo: the test deletes it from there and ends back
        // at one child with no albums on the server.
        album.getChildAt(0).findViewById(R.id.iv_album).performLongClick();
        album.getChildAt(0).findViewById(R.id.iv_del).performClick();
        assertTrue(AppRule.waitFor(() -> album.getChildCount() == 1));
        // Reading the server confirms the delete reached it, not only the on-screen list.
        assertEquals(0, homeInfo(me, me.id).data.albums.size());
    }

    @Test
    public void videoUnlockIsRefusedWhenShortThenPaidWithCoins() throws Exception {
        User her = newUser();
        addVideo(her);
        InfoActivity info = openProfile(her.id);
        assertTrue(AppRule.waitFor(() -> info.dataBinding.rlVideo.getVisibility() == View.VISIBLE));
        // tvUnlock being visible marks the video as still locked for me.
        assertEquals(View.VISIBLE, info.dataBinding.tvUnlock.getVisibility());

        info.dataBinding.rlVideo.performClick();
        UnlockDialog unlock = (UnlockDialog) ShadowDialog.getLatestDialog();
        View pay = unlock.findViewById(app.res.ViewIds.rbll_pay);
        pay.performClick();
        // A fixed wait instead of waitFor, since the expected outcome is that nothing changes and
        // there is nothing to poll for.
        AppRule.settle(500);
        // no coins: refused, nothing charged, the video stays locked
        assertTrue(unlock.isShowing());
        assertFalse(homeInfo(me, her.id).data.unlock);

        server().addCoins(me.id, 80);
        pay.performClick();
        assertTrue(AppRule.waitFor(() -> info.dataBinding.tvUnlock.getVisibility() == View.GONE));
        assertFalse(unlock.isShowing());
        // me received 80 coins and ends with 30, so unlocking this video cost 50 coins.
        assertEquals(30, server().coins(me.id));
    }

    @Test
    public void receivedGiftsShowAndAGiftIsPaidWithCoins() throws Exception {
        User her = newUser(), fan = newUser();
        // The fan gets exactly 10 coins, enough for the gift given on the next line, so her
        // profile starts with that gift shown as x1.
        server().addCoins(fan.id, 10);
        call("POST", "/social-biz/gift/give", fan.token, "{\"giftId\":1,\"toAccid\":\"" + her.accid() + "\"}");

        InfoActivity info = openProfile(her.id);
        View gifts = info.dataBinding.igvGift;
        assertTrue(AppRule.waitFor(() -> findText(gifts, "x1") != null));
        server().addCoins(me.id, 15);
        clickText(gifts, "Rose");
        AppRule.settle(100);
        clickText(gifts, "Rose");
        // Of the 15 coins, 5 remain, so 10 were spent; together with the count going from 1 to 2,
        // the two clicks send one more Rose at the same 10-coin price the fan paid.
        assertTrue(AppRule.waitFor(() -> server().coins(me.id) == 5));
        assertTrue(AppRule.waitFor(() -> info.dataBinding.igvGift.adapter.dataList.get(0).count == 2));
    }

    @Test
    public void callButtonPostsTheCallEventForTheUser() throws Exception {
        User her = newUser();
        InfoActivity info = openProfile(her.id);
        assertTrue(AppRule.waitFor(() -> her.name.equals(info.dataBinding.tvName.getText().toString())));
        CallEvents calls = new CallEvents();
        // Registered only around the click, and unregistered in finally, so a failing click never
        // leaves a subscriber on the default bus for later tests; the assertion after unregister
        // needs the event to be posted during the click.
        EventBus.getDefault().register(calls);
        try {
            info.dataBinding.llBottomBtn.performClick();
        } finally {
            EventBus.getDefault().unregister(calls);
        }
        // Exactly one event, carrying her account id and not me's.
        assertEquals(List.of(her.accid()), calls.accids);
    }

    public static class CallEvents {
        final List<String> accids = new ArrayList<>();

        @Subscribe
        public void onCall(MessageEvents.OpenCallActivityEvent event) {
            accids.add(event.message);
        }
    }

    @Test
    public void reportAndBlockFromTheProfileMenu() throws Exception {
        User her = newUser();
        InfoActivity info = openProfile(her.id);
        assertTrue(AppRule.waitFor(() -> her.name.equals(info.dataBinding.tvName.getText().toString())));

        // The title bar's right image opens the options dialog that holds Report and Block.
        info.dataBinding.ctvTitle.getRightImageView().performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue(AppRule.waitFor(() -> findText(options.getWindow().getDecorView(), "Report") != null));
        clickText(options.getWindow().getDecorView(), "Report");
        ReportDialog report = (ReportDialog) ShadowDialog.getLatestDialog();
        View reasons = report.findViewById(app.res.ViewIds.rv_report);
        assertTrue(AppRule.waitFor(() -> findText(reasons, "Nudity") != null));
        clickText(reasons, "Nudity");
        report.findViewById(app.res.ViewIds.bt_report).performClick();
        // The expected toast text is read from the app's string resources, so the check does not
        // depend on the wording of any locale.
        String thanks = info.getString(app.res.StringResources.string_mine_feedback_submit_success);
        assertTrue(AppRule.waitFor(() -> thanks.equals(ShadowToast.getTextOfLatestToast())));

        info.dataBinding.ctvTitle.getRightImageView().performClick();
        Dialog options2 = ShadowDialog.getLatestDialog();
        // Gives the freshly opened options dialog a moment before Block is clicked in it.
        AppRule.settle(100);
        clickText(options2.getWindow().getDecorView(), "Block");
        // The confirmation names the user, so it opens once the user lookup has returned.
        assertTrue(AppRule.waitFor(() -> ShadowDialog.getLatestDialog() != options2));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(app.res.ViewIds.tv_confirm).performClick();
        // Confirming finishes the activity at once, while the block itself is checked on the
        // server by polling.
        assertTrue(info.isFinishing());
        assertTrue(AppRule.waitFor(() -> blockedIds(me).contains(her.id)));
    }

    // ---- helpers: the server's API as another client, and finding views ----------------------

    /** Chooses "album" in the open ImageChooseDialog and answers the picker with a PNG file. */
    static void pickPicture(android.app.Activity activity) throws Exception {
        // Precondition: the latest dialog is the ImageChooseDialog; clicking tvPhoto makes the
        // activity start a picker for a result.
        ImageChooseDialog choose = (ImageChooseDialog) ShadowDialog.getLatestDialog();
        ((DialogImageChooseBinding) choose.binding).tvPhoto.performClick();
        java.io.File file = new java.io.File(activity.getCacheDir(), "picked.png");
        // The file holds real PNG bytes fetched from the server, so the app reads and uploads an
        // actual image.
        java.nio.file.Files.write(file.toPath(), picture());
        Intent pick = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        // Answers the intent the activity started with RESULT_OK and the file's Uri, as a picker
        // would, so the app's result handling runs.
        org.robolectric.Shadows.shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(file)));
    }

    /**
     * Turns the checked exception into an unchecked one so the method can be used inside a waitFor
     * lambda.
     */
    private String myAvatar() {
        try {
            return homeInfo(me, me.id).data.avatar;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static BackendServer server() {
        return AppRule.server();
    }

    static void signIn(User u) {
        UserSession.setUserId(u.id);
        UserSession.setUserToken(u.token);
    }

    static InfoActivity openProfile(long userId) {
        Intent intent = new Intent().putExtra(InfoActivity.USER_ID, userId);
        // Runs the activity through setup and visible, so its views are laid out and respond to
        // clicks.
        return Robolectric.buildActivity(InfoActivity.class, intent).setup().visible().get();
    }

    static List<String> tagTexts(InfoActivity info) {
        List<String> out = new ArrayList<>();
        // Reads the adapter's data list, not the row views, so every tag counts even if its row
        // has not been laid out.
        for (HomeInfoEntity.Tag t : ((MyTagInfoAdapter) info.dataBinding.rvMyTags.getAdapter()).dataList) out.add(t.tag);
        return out;
    }

    /** A registered male user (e-mail login, default avatar). */
    static User newUser() throws Exception {
        User u = new User();
        String email = u.email = "user" + (++seq) + "-" + System.nanoTime() + "@test.example";
        call("POST", "/social-biz/msg/code/public/send", null, "{\"email\":\"" + email + "\",\"type\":\"1\"}");
        u.token = call("POST", "/social-biz/login/email", null, "{\"email\":\"" + email + "\",\"msgCode\":\""
                + server().lastEmailCode(email) + "\"}").getAsJsonObject("data").get("token").getAsString();
        JsonObject name = call("GET", "/social-biz/firstInfo/getName?sex=1", u.token, null).getAsJsonObject("data");
        u.name = name.get("name").getAsString();
        call("POST", "/social-biz/firstInfo/registerAllType", u.token, "{\"name\":\"" + u.name
                + "\",\"sex\":\"1\",\"birth\":\"1995-05-05\",\"avatar\":\"" + name.get("defaultAvatarPath").getAsString() + "\"}");
        // The id is only read back after registration, through ifRegister.
        u.id = call("GET", "/social-biz/firstInfo/ifRegister", u.token, null).getAsJsonObject("data").get("userId").getAsLong();
        return u;
    }

    static String upload(User u, String filename, byte[] bytes) throws Exception {
        // Uploads as u, using its token; the multipart body is written by hand with the boundary
        // XyZ.
        HttpURLConnection c = open("POST", "/social-biz/upload?type=1", u.token);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
        try (OutputStream out = c.getOutputStream()) {
            // A single part named files, sent with type image/png whatever the bytes are; the
            // closing "--XyZ--" ends the body.
            out.write(("--XyZ\r\nContent-Disposition: form-data; name=\"files\"; filename=\"" + filename
                    + "\"\r\nContent-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(bytes);
            out.write("\r\n--XyZ--\r\n".getBytes(StandardCharsets.UTF_8));
        }
        // Returns the first entry of data.paths, the stored path that addAlbum and addVideo then
        // pass on.
        return answer(c).getAsJsonObject("data").getAsJsonArray("paths").get(0).getAsString();
    }

    static byte[] picture() throws Exception {
        // Fetches a default avatar from the server without a token, so tests use real image bytes
        // without shipping their own.
        HttpURLConnection c = open("GET", "/social-biz/files/default/avatar_2_1.png", null);
        try (InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }

    static void addAlbumPhoto(User u) throws Exception {
        call("POST", "/social-biz/myHome/addAlbum", u.token, "{\"url\":\"" + upload(u, "a.png", picture()) + "\"}");
    }

    /** The app's own video path: a signed URL, the file PUT to it, then addVideo with a thumbnail. */
    static void addVideo(User u) throws Exception {
        // The signed URL is absolute and is opened directly, not through open, so it gets none of
        // the token, nonce or timestamp headers.
        JsonObject signed = call("POST", "/social-biz/video/pre/signed/url", u.token, "{}").getAsJsonObject("data");
        HttpURLConnection put = (HttpURLConnection) new URL(signed.get("url").getAsString()).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // answer is called here only for its status check; anything other than 200 fails the
        // helper.
        answer(put);
        call("POST", "/social-biz/myHome/addVideo", u.token, "{\"url\":\"" + signed.get("path").getAsString()
                + "\",\"videoThumbnail\":\"" + upload(u, "t.png", picture()) + "\"}");
    }

    static HomeInfoEntity homeInfo(User viewer, long userId) throws Exception {
        // Parses into the app's own HomeInfoEntity, so tests read the same fields the app does;
        // the viewer's token matters because fields such as unlock are given for that viewer.
        return new com.google.gson.Gson().fromJson(call("GET", "/social-biz/myHome/info?userId=" + userId, viewer.token, null),
                HomeInfoEntity.class);
    }

    static List<Long> blockedIds(User u) {
        try {
            List<Long> out = new ArrayList<>();
            // Reads only the first page of 10 records, enough for the one block a test makes.
            call("GET", "/social-biz/userBlackList/pageList?pageIndex=1&pageSize=10", u.token, null).getAsJsonObject("data")
                    .getAsJsonArray("records").forEach(r -> out.add(r.getAsJsonObject().get("userId").getAsLong()));
            return out;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject call(String method, String path, String token, String json) throws Exception {
        HttpURLConnection c = open(method, path, token);
        // A body is written only when json is given; GET calls pass null, matching open, which
        // turns output off for GET.
        if (json != null) {
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        return answer(c);
    }

    static HttpURLConnection open(String method, String path, String token) throws Exception {
        // substring(1) drops the path's leading slash, so "/social-biz/x" is appended as
        // "social-biz/x", which assumes baseUrl ends with a slash.
        HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path.substring(1)).openConnection();
        c.setRequestMethod(method);
        c.setDoOutput(!method.equals("GET"));
        if (token != null) c.setRequestProperty("token", token);
        // A fresh nonce and the current time go on every request, tokened or not.
        c.setRequestProperty("nonce", java.util.UUID.randomUUID().toString());
        c.setRequestProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        return c;
    }

    static JsonObject answer(HttpURLConnection c) throws Exception {
        int status = c.getResponseCode();
        // For a status of 400 or more the body is read from the error stream, which may be null;
        // then the body is treated as empty.
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) in.transferTo(out);
        String body = out.toString(StandardCharsets.UTF_8);
        // Any status other than 200 throws with the status and body, so a 404 fails with "404 "
        // followed by its body; this covers 201 and 204 too.
        if (status != 200) throw new IllegalStateException(status + " " + body);
        // An empty 200 body gives an empty JsonObject rather than a parse error.
        return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
    }

    static TextView findText(View view, String text) {
        // Matches the whole text exactly and searches depth-first, returning the first match in
        // child order or null.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the nearest clickable view holding the text (a list row or the text itself). */
    static void clickText(View root, String text) {
        View v = findText(root, text);
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("no clickable view with the text " + text);
        v.performClick();
    }
}
