/*
 * Robolectric tests of the home screen, run against one backend that AppRule.server() starts for
 * the class, with real guest accounts made through the app's own API client. newUser leaves the
 * static UserSession holding the token of the account it made last. Each test therefore makes the
 * accounts of the other sex first and the account that opens home last; a test that must act as
 * another account swaps the token and then restores it. Waits go through AppRule.waitFor and
 * AppRule.settle, and later() runs the main looper clock forward for home's timed steps: the
 * online ping, the guide prompt and the incoming call.
 */
package com.selmevel.android;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.cache.ImSession;
import app.cache.UserSession;
import app.chat.resources.ViewIds;
import app.network2.SocialBizApi;
import events.ChatOpenRequest;
import client.ApiClient;

import com.lanmelix.util.http.entity.request.RegisterAllTypeEntity;
import com.lanmelix.util.http.entity.request.RequestGuestLoginEntity;
import com.lanmelix.util.http.entity.response.ForYouUsersEntity.HomeUserInfoVo;
import com.lanmelix.util.http.entity.response.WhoReadMeEntity;
import com.lanmelix.util.ui.recharge.RechargeActivity;
import com.lanmelix.util.ui.recharge.VipActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.selmevel.android.ui.call.CallActivity;
import com.selmevel.android.ui.home.HomeActivity;
import com.selmevel.android.ui.home.foryou.ForYouFragment;
import com.selmevel.android.ui.home.foryou.ForYouUsersAdapter;
import com.selmevel.android.ui.home.mine.MineFragment;
import com.selmevel.android.ui.home.mine.WhoReadMeActivity;
import com.selmevel.android.ui.home.mine.WhoReadMeAdapter;
import com.selmevel.android.ui.info.look.InfoActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.selmevel.android.ui.dialog.BatchSayHiDialog;
import com.selmevel.android.ui.dialog.CheckUpdateDialog;
import com.selmevel.android.ui.dialog.CountrySelectDialog;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Runs once before any test, so every account and request in the class reaches the same
     * server; newUser depends on it.
     */
    @BeforeClass
    public static void startServer() {
        AppRule.server();
    }

    /**
     * Runs before each test, since each one builds its own HomeActivity.
     */
    @Before
    public void animationsOff() {
        AppRule.animationsOff();
    }

    /**
     * Every request goes through the shared ApiClient; the tests pick which account the server
     * sees by setting UserSession's token before calling it.
     */
    private static SocialBizApi api() {
        return ApiClient.getInstance().getApi();
    }

    /**
     * A guest account with a completed profile, logged in through the app's API (its token becomes
     * the session's); returns its user id.
     */
    static long newUser(String name, int sex) {
        // A fresh random UUID on each call, so every call logs in as a different guest; its
        // timestamp and nonce are also passed to loginVisitor as separate arguments.
        RequestGuestLoginEntity login = new RequestGuestLoginEntity(UUID.randomUUID().toString());
        // The token is stored before the upload and the registration, because those calls act as
        // the session's account; blockingFirst makes each step finish before the next one starts.
        UserSession.setUserToken(api().loginVisitor(login.timestamp, login.nonce, login).blockingFirst().data.token);
        RegisterAllTypeEntity info = new RegisterAllTypeEntity();
        info.name = name;
        info.sex = String.valueOf(sex);
        info.birth = "1995-05-05";
        // Women must upload their own avatar (any image bytes do for the server).
        info.avatar = sex == 1 ? "default/avatar_1_1.png" : api().uploadFile("1", new MultipartBody.Part[]{
                MultipartBody.Part.createFormData("files", "a.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1}))})
                .blockingFirst().data.paths.get(0);
        // On return the session still holds this account's token, which callers read with
        // UserSession.getUserToken() right after.
        return api().registerAllType(info).blockingFirst().data.userId;
    }

    /** Runs the main looper's clock forward, then lets answers in flight arrive. */
    private static void later(int seconds) {
        // idleFor runs every main-looper task that falls due in the window; for example, later(71)
        // fires anything delayed by up to 71 s. settle(500) then lets replies that were posted
        // back meanwhile arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        AppRule.settle(500);
    }

    /**
     * setup() drives create, start and resume, and visible() attaches the window so clicks and
     * layout work; the IM login is awaited because the timed home steps tested here begin only
     * after it.
     */
    private static HomeActivity openHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        assertTrue(AppRule.waitFor(IMKitClient::hasLogin));
        return home;
    }

    /**
     * Scans every dialog Robolectric has recorded as shown and returns the first of the type, or
     * null, so callers poll it through waitFor.
     */
    private static <T> T shown(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d)) return type.cast(d);
        return null;
    }

    /**
     * Linear search by id that returns null when the user is not on the page; callers use it both
     * to find a row and to assert that one is absent.
     */
    private static HomeUserInfoVo listed(long userId, List<HomeUserInfoVo> users) {
        for (HomeUserInfoVo u : users) if (u.userId == userId) return u;
        return null;
    }

    @Test
    public void homeOpensWithItsTabsLogsInAndReportsOnline() {
        // The watcher is made first, so the tester's token is the one left in the session when
        // home opens; the watcher's token is kept for the later online check.
        newUser("Watcher", 2);
        String watcher = UserSession.getUserToken();
        long me = newUser("Home Tester", 1);
        String mine = UserSession.getUserToken();
        HomeActivity home = openHome();

        // IM login with the server's account, RTC info stored.
        assertEquals("fisimi_im_" + me, ImSession.getImAccount());
        // Both sides are turned into strings, so a null RTC uid becomes "null" and compares
        // unequal instead of throwing, and waitFor keeps polling until the uid arrives.
        assertTrue(AppRule.waitFor(() -> ("" + me).equals("" + ImSession.getRtcUid())));
        // Every tab's fragment exists, and the (shown) tabs switch the pager.
        for (int i = 0; i < 6; i++) assertNotNull(home.getSupportFragmentManager().findFragmentByTag("f" + i));
        // tabs and pages are parallel arrays: clicking tabs[i] must leave the pager on pages[i].
        // For example, crb_mine leads to page 5, and crb_for_you comes last so the pager ends back
        // on page 0; page 1 has no tab in the list.
        int[] tabs = {ViewIds.crb_match, ViewIds.crb_game, ViewIds.crb_message, ViewIds.crb_mine, ViewIds.crb_for_you};
        int[] pages = {2, 3, 4, 5, 0};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            // Gives the page change time to apply before the pager's current item is read.
            AppRule.settle(100);
            assertEquals(pages[i], home.dataBinding.vp2Content.getCurrentItem());
        }
        // The online ping runs once the IM is logged in: another account sees the tester online.
        later(10);
        // Lists For You as the watcher, so the tester appears as another user; the state "1" is
        // what the test takes as online.
        UserSession.setUserToken(watcher);
        assertTrue(AppRule.waitFor(() -> "1".equals(listed(me, api().getForYouUsers(null, null, false).blockingFirst().data.users).state)));
        // Restores the tester's token, so the static session again matches the account home is
        // logged in as.
        UserSession.setUserToken(mine);
    }

    @Test
    public void forYouPagesThroughUsersAndSaysHi() {
        // Twelve women are made before the man who views them, so each call to newUser leaves the
        // viewer's token last; index 11 is the newest.
        List<Long> girls = new ArrayList<>();
        for (int i = 0; i < 12; i++) girls.add(newUser("Girl" + i, 2));
        newUser("Pager", 1);
        HomeActivity home = openHome();
        ForYouFragment forYou = (ForYouFragment) home.getSupportFragmentManager().findFragmentByTag("f0");
        List<HomeUserInfoVo> rows = ((ForYouUsersAdapter)
                forYou.dataBinding.rvUsers.getAdapter()).dataList;
        // First page: the ten newest accounts of the other sex.
        assertTrue(AppRule.waitFor(() -> rows.size() == 10));
        // The (long) cast picks assertEquals(long, long), because a Long against a long field
        // would be ambiguous between overloads.
        assertEquals((long) girls.get(11), rows.get(0).userId);
        assertEquals("fisimi_im_" + girls.get(11), rows.get(0).accid);
        // Scrolling to the bottom loads the next page by cursor.
        forYou.dataBinding.nsvUsers.scrollTo(0, 100000);
        assertTrue(AppRule.waitFor(() -> rows.size() > 10));
        // The oldest of the twelve falls outside the ten newest, so finding it proves that the
        // second page arrived.
        assertNotNull(listed(girls.get(0), rows));

        // A row opens that user's profile.
        forYou.dataBinding.rvUsers.getLayoutManager().findViewByPosition(1).performClick();
        Intent profile = shadowOf(home).getNextStartedActivity();
        // One-element array, so the lambda at the waitFor below can store the intent it polls; a
        // lambda may only capture effectively final locals.
        Intent[] next = {null};
        assertEquals(InfoActivity.class.getName(), profile.getComponent().getClassName());
        // The profile intent carries the row's user id under InfoActivity.USER_ID.
        assertEquals(rows.get(1).userId, profile.getLongExtra(InfoActivity.USER_ID, 0));

        // A chat page's request for a card (an IM account) opens that account's profile.
        EventBus.getDefault().post(new ChatOpenRequest(rows.get(2).accid));
        // getNextStartedActivity removes the intent it returns, so the first non-null result is
        // kept in next[0] rather than fetched again.
        assertTrue(AppRule.waitFor(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null));
        assertEquals(rows.get(2).userId, next[0].getLongExtra(InfoActivity.USER_ID, 0));

        // Say hi to the first row: the server now reports it as greeted.
        assertFalse(rows.get(0).sayHi);
        // Row 0 is girls.get(11), as checked above.
        forYou.dataBinding.rvUsers.getLayoutManager().findViewByPosition(0).findViewById(ViewIds.iv_msg).performClick();
        // The state is read back from the server, not from the adapter's list.
        assertTrue(AppRule.waitFor(() -> listed(girls.get(11),
                api().getForYouUsers(null, null, false).blockingFirst().data.users).sayHi));
    }

    @Test
    public void mineShowsMyNameAndOpensItsEntries() {
        newUser("Mine Tester", 1);
        HomeActivity home = openHome();
        // The mine tab shows page 5, whose fragment is tagged "f5".
        home.findViewById(ViewIds.crb_mine).performClick();
        MineFragment mine = (MineFragment) home.getSupportFragmentManager().findFragmentByTag("f5");
        // contentEquals, because getText returns a CharSequence and not a String.
        assertTrue(AppRule.waitFor(() -> "Mine Tester".contentEquals(mine.dataBinding.tvName.getText())));

        // Each click's started intent is taken off the queue in turn, so every assertion reads the
        // screen opened by the click just before it.
        mine.dataBinding.llReadMe.performClick();
        assertEquals(WhoReadMeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        mine.dataBinding.rlBuyVip.performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        mine.dataBinding.rlBuyCoin.performClick();
        assertEquals(RechargeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void whoReadMeListsAVisitOfAnotherAccount() {
        // The visited account is made first and its token kept; making the visitor leaves the
        // visitor's token in the session, so getHomeInfo(me) is sent as the visitor.
        long me = newUser("Visited", 1);
        String mine = UserSession.getUserToken();
        long visitor = newUser("Visitor", 2);
        api().getHomeInfo(me).blockingFirst();
        // Switches back to the visited account before its own who-read-me screen loads.
        UserSession.setUserToken(mine);

        WhoReadMeActivity readMe = Robolectric.buildActivity(WhoReadMeActivity.class).setup().visible().get();
        List<WhoReadMeEntity.Record> rows = ((WhoReadMeAdapter)
                readMe.dataBinding.rvReadMe.getAdapter()).dataList;
        // Exactly one row, because the visited account is new and only the one visit was made.
        assertTrue(AppRule.waitFor(() -> rows.size() == 1));
        assertEquals(visitor, rows.get(0).visitorId);
        assertEquals(View.VISIBLE, readMe.dataBinding.srlReadMe.getVisibility());
    }

    @Test
    public void beginnerGuideSaysHiToTheListedUsersOnce() {
        // The woman is made first, so she appears in the beginner's For You list.
        long girl = newUser("Guide Girl", 2);
        newUser("Beginner", 1);
        HomeActivity home = openHome();
        ForYouFragment forYou = (ForYouFragment) home.getSupportFragmentManager().findFragmentByTag("f0");
        // Waits for the first page of users before moving the clock, since the batch say-hi acts
        // on the listed users.
        assertTrue(AppRule.waitFor(() -> forYou.viewModel.userListData.getValue() != null));
        // Three seconds after the IM login the guide state is asked; an unfinished guide shows the batch say-hi.
        later(3);
        assertTrue(AppRule.waitFor(() -> shown(BatchSayHiDialog.class) != null));
        BatchSayHiDialog dialog = shown(BatchSayHiDialog.class);
        // The server reports the guide finished before the say-hi click, so the state is set once
        // the dialog appears, not by the click.
        assertTrue(AppRule.waitFor(() -> api().getGuideStatus().blockingFirst().data.finish == 1));
        dialog.findViewById(ViewIds.ll_say_hi).performClick();
        // The listed woman is now greeted on the server.
        assertTrue(AppRule.waitFor(() -> listed(girl, api().getForYouUsers(null, null, false).blockingFirst().data.users).sayHi));
    }

    @Test
    public void newUserGetsTheIncomingCallAfterTheServersDelay() {
        // The caller is made first so the newcomer's token opens home; the caller's IM account is
        // expected as the invitor.
        long caller = newUser("Caller", 2);
        newUser("Newcomer", 1);
        AppRule.silentSounds();
        HomeActivity home = openHome();
        // The countdown starts once the server's config has arrived (the clock must not run ahead of it).
        assertTrue(AppRule.waitFor(() -> home.viewModel.callDurationData.getValue() != null));
        // The server's callDuration (60 s) plus or minus 10 s, then /yx/new/user/call.
        later(71);
        // One-element array that the lambda fills.
        Intent[] started = {null};
        assertTrue(AppRule.waitFor(() -> {
            // Drains every started intent and keeps the last CallActivity one, since home may have
            // started other screens first.
            for (Intent i; (i = shadowOf(home).getNextStartedActivity()) != null; ) if (i.getComponent().getClassName().equals(CallActivity.class.getName())) started[0] = i;
            return started[0] != null;
        }));
        Intent call = started[0];
        assertEquals("call_type_video_receive", call.getStringExtra("call_type"));
        // invited_info holds an InvitedInfo as JSON, read back here with Gson.
        InvitedInfo info = new Gson().fromJson(call.getStringExtra("invited_info"), InvitedInfo.class);
        assertEquals("fisimi_im_" + caller, info.invitor);
        assertTrue(info.channelName.startsWith("fk_"));
        home.finish(); // clears the (process-wide) call answer, as leaving home does
    }

    @Test
    public void countryFilterListsOnlyThatCountry() {
        // headers is the interceptor's live map, so a change applies to every request that
        // follows.
        Map<String, String> headers = ApiClient.getInstance().headerInterceptor.headers;
        String lang = headers.get("Accept-Language");
        // The account registered with Accept-Language "in" is the one the test later expects under
        // country code "ID".
        headers.put("Accept-Language", "in");
        long indonesian = newUser("Sari", 2);
        // Puts the old language back before the viewer registers.
        headers.put("Accept-Language", lang);
        newUser("Picker", 1);
        HomeActivity home = openHome();
        ForYouFragment forYou = (ForYouFragment) home.getSupportFragmentManager().findFragmentByTag("f0");
        List<HomeUserInfoVo> rows = ((ForYouUsersAdapter) forYou.dataBinding.rvUsers.getAdapter()).dataList;
        assertTrue(AppRule.waitFor(() -> !rows.isEmpty())); // the unfiltered first page
        forYou.dataBinding.ivChooseCountry.performClick();
        CountrySelectDialog dialog = shown(CountrySelectDialog.class);
        assertTrue(AppRule.waitFor(() -> dialog.adapter.getItemCount() > 0));
        // Index of the country entry whose code is "ID".
        int id = 0;
        while (!"ID".equals(dialog.adapter.dataList.get(id).code)) id++;
        // Effectively final copy of id for the lambdas below.
        int pos = id;
        // findViewByPosition returns null until that row has been laid out, so the wait covers the
        // dialog's list filling and laying out.
        assertTrue(AppRule.waitFor(() -> dialog.findViewById(ViewIds.rv_my_tags) != null
                && ((RecyclerView) dialog.findViewById(ViewIds.rv_my_tags)).getLayoutManager().findViewByPosition(pos) != null));
        ((RecyclerView) dialog.findViewById(ViewIds.rv_my_tags)).getLayoutManager().findViewByPosition(pos).performClick();
        // allMatch is also true for an empty list; the next line requires the Indonesian account,
        // so an empty list cannot pass.
        assertTrue(AppRule.waitFor(() -> rows.stream().allMatch(u -> "ID".equals(u.country))));
        assertNotNull(listed(indonesian, rows));
    }

    @Test
    public void anOlderAppIsOfferedTheUpdate() {
        newUser("Old Version", 1);
        // Set before home opens, so its version check is sent with "v" as "0.9".
        ApiClient.getInstance().headerInterceptor.headers.put("v", "0.9");
        openHome();
        assertTrue(AppRule.waitFor(() -> shown(CheckUpdateDialog.class) != null));
        CheckUpdateDialog dialog = shown(CheckUpdateDialog.class);
        // The dialog shows the server's current version, "1.0".
        assertEquals("1.0", ((TextView) dialog.findViewById(ViewIds.tv_version)).getText().toString());
        // Above the server's minimum version the update may wait.
        dialog.findViewById(ViewIds.tv_later).performClick();
        // Tapping later dismisses it, because 0.9 is not below the server's minimum.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void premiumListsThePayingUsersForWomen() {
        long vip = newUser("Paying Man", 1);
        // Gives the first man VIP status for 30 on the server.
        AppRule.server().setVip(vip, 30);
        long plain = newUser("Plain Man", 1);
        // The woman is made last, so home opens as her and shows the premium row.
        newUser("Host", 2);
        HomeActivity home = openHome();
        ForYouFragment forYou = (ForYouFragment) home.getSupportFragmentManager().findFragmentByTag("f0");
        // Checked right after home opens, so the premium row is shown without waiting for its
        // data.
        assertEquals(View.VISIBLE, forYou.dataBinding.rlPremium.getVisibility());
        List<HomeUserInfoVo> premium = ((ForYouUsersAdapter)
                forYou.dataBinding.rvPremium.getAdapter()).dataList;
        assertTrue(AppRule.waitFor(() -> listed(vip, premium) != null));
        // The man without VIP must not be in the premium list.
        assertEquals(null, listed(plain, premium));
        assertEquals("1", listed(vip, premium).vip);
    }
}
