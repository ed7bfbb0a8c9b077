/*
 * Robolectric tests of the video feed, paid-video unlock, the H5 page and its script bridge, and
 * the games list, each run as a fresh account made by RechargeTest.login before every test. Host
 * is a bare app-style activity that holds one fragment, so a single tab's fragment can be tested
 * alone, and fetch checks served pages over real HTTP. The recharge-dialog waits step the main
 * looper 100 ms on each poll, because the dialog shows only after delayed work, such as its
 * product list arriving.
 */
package com.selmevel.android;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.util.h5.H5Activity;
import com.lanmelix.util.http.entity.response.VideoListEntity;
import com.lanmelix.util.ui.dialog.RechargeVideoDialog;
import com.lanmelix.util.ui.dialog.UnlockDialog;
import com.lanmelix.util.ui.video.VideoPlayFragment;
import com.lanmelix.util.util.ad.GoogleAdNativeFragment;
import com.lanmelix.util.databinding.DialogUnlockBinding;
import com.lanmelix.util.databinding.FragmentVideoPlayBinding;
import com.selmevel.android.databinding.ItemGameBinding;
import com.selmevel.android.ui.home.game.GameFragment;
import com.selmevel.android.ui.home.video.VideoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import backend.BackendServer;
import client.ApiClient;
import config.UrlConfig;
import app.cache.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /**
     * Set anew before each test, together with the new account's id.
     */
    private BackendServer server;
    private long userId;

    @Before
    public void setUp() {
        server = AppRule.server();
        // Logs in a new account for this test and keeps its id for the coin checks.
        userId = RechargeTest.login(server);
    }

    /** A screen of the app's kind (a BaseActivity, as HomeActivity is) to hold one tab's fragment. */
    public static class Host extends com.lanmelix.util.base.BaseActivity<androidx.databinding.ViewDataBinding, com.lanmelix.util.base.BaseViewModel> {
        /**
         * Any layout serves, since the fragment goes into android.R.id.content on top of it.
         */
        @Override public int getLayoutResId() { return app.res.LayoutIds.activity_h5; }
        @Override public void initView() { }
        @Override public void initData() { }
    }

    private static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(Host.class).setup().visible().get();
        // commitNow adds the fragment at once, so its dataBinding is ready when host returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    private static String fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Fails the test unless the page answers 200, before the body is read.
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            // Reads the whole body as UTF-8.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void videoFeedPagesThroughServerVideos() {
        VideoFragment feed = new VideoFragment();
        host(feed);
        androidx.viewpager2.widget.ViewPager2 pager = feed.dataBinding.vpVideos;
        // The first page holds five items.
        assertTrue(AppRule.waitFor(() -> pager.getAdapter().getItemCount() == 5));
        // Jumping to item 4, the last one loaded, makes the feed ask for the second page, giving
        // 10 items.
        pager.setCurrentItem(4, false); // the last page asks for the next one
        assertTrue(AppRule.waitFor(() -> pager.getAdapter().getItemCount() == 10));
        // ViewPager2's fragment adapter tags each page "f" plus its item id, so "f0" is the first
        // item.
        assertTrue(feed.getChildFragmentManager().findFragmentByTag("f0") instanceof VideoPlayFragment);
        Fragment ad = feed.getChildFragmentManager().findFragmentByTag("f4");
        // The fifth item is an ad slot, not a video.
        assertTrue(ad instanceof GoogleAdNativeFragment);
        // the ad slot shows what the ads stand-in gives
        assertTrue(AppRule.waitFor(() -> ((GoogleAdNativeFragment) ad).dataBinding.adHeadline.getText().length() > 0));
    }

    private VideoListEntity.VideoInfo paidVideo() {
        // Looks only at the first page of videos; type 1 with charge 1 counts as a paid video.
        for (VideoListEntity.VideoInfo v : ApiClient.getInstance().getService().getVideoList(1).blockingFirst().data.records) {
            if (v.type == 1 && v.charge == 1) return v;
        }
        // Fails the test if the first page has no paid video.
        throw new AssertionError("no paid video");
    }

    private VideoPlayFragment openVideo(VideoListEntity.VideoInfo v) {
        // Builds the player page from the video's own fields, with false for the fourth parameter.
        VideoPlayFragment page = VideoPlayFragment.newInstance(v.url, v.videoThumbnail, v.accid, false, v.videoId, v.videoUnlockMoney, v.userId);
        host(page);
        FragmentVideoPlayBinding b = page.dataBinding;
        // Waits for the owner's name and the lock overlay before tapping unlock.
        assertTrue(AppRule.waitFor(() -> b.tvName.getText().length() > 0 && b.rlLockView.getVisibility() == View.VISIBLE));
        b.llUnlockVideo.performClick();
        // The latest dialog is the unlock dialog opened by the tap.
        UnlockDialog dialog = (UnlockDialog) ShadowDialog.getLatestDialog();
        ((DialogUnlockBinding) dialog.binding).rbllPay.performClick();
        return page;
    }

    @Test
    public void paidVideoUnlockedWithCoinsPlays() {
        VideoListEntity.VideoInfo v = paidVideo();
        // 100 coins, enough for the unlock in this test.
        server.addCoins(userId, 100);
        VideoPlayFragment page = openVideo(v);
        FragmentVideoPlayBinding b = page.dataBinding;
        assertTrue(AppRule.waitFor(() -> b.rlUnlockView.getVisibility() == View.VISIBLE));
        // The price is taken from the balance; for example, a videoUnlockMoney of "30" leaves 70.
        assertEquals(100 - Long.parseLong(v.videoUnlockMoney), server.coins(userId));
        ((View) b.sgvpVideoPlayer.getThumbImageView().getParent()).performClick(); // tap to play
        assertTrue(AppRule.waitFor(() -> b.sgvpVideoPlayer.getCurrentState() == 2)); // CURRENT_STATE_PLAYING
    }

    @Test
    public void unlockWithoutCoinsOpensRechargeAndStaysLocked() {
        VideoPlayFragment page = openVideo(paidVideo());
        // Steps the clock 100 ms on each poll until the recharge dialog shows.
        assertTrue(AppRule.waitFor(() -> { // it shows once its product list has come
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof RechargeVideoDialog && d.isShowing());
        }));
        assertEquals(View.VISIBLE, page.dataBinding.rlLockView.getVisibility());
        // The new account has no coins, so nothing was charged and the video stays locked.
        assertEquals(0, server.coins(userId));
    }

    @Test
    public void h5PageLoadsAndBridgeGivesTheTokenAndOpensRecharge() throws Exception {
        // Not made visible; the activity is only used to start the H5 intent.
        Host from = Robolectric.buildActivity(Host.class).setup().get();
        H5Activity.openH5ActivityURL(from, "Coins", UrlConfig.getMineCoinUrl());
        // Takes the intent off the queue and builds the H5 screen from it, so its extras arrive.
        Intent intent = shadowOf(from).getNextStartedActivity();
        H5Activity h5 = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        WebView web = h5.dataBinding.wvH5;
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(UrlConfig.getMineCoinUrl(), url);
        // The served page's source must contain the script call to the bridge.
        assertTrue(fetch(url).contains("fisimi.getToken()"));
        // The bridge is registered on the WebView under the name "fisimi".
        H5Activity.JsBridge bridge = (H5Activity.JsBridge) shadowOf(web).getJavascriptInterface("fisimi");
        assertEquals(UserSession.getUserToken(), bridge.getToken());
        Thread js = new Thread(bridge::jumpRechargePage); // the page calls the bridge on its own thread
        js.start();
        // join makes sure the bridge call has returned before the wait for the dialog.
        js.join();
        assertTrue(AppRule.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof RechargeVideoDialog && d.isShowing());
        }));
    }

    private static AppCompatActivity playFirstGame() {
        GameFragment games = new GameFragment();
        AppCompatActivity activity = host(games);
        RecyclerView list = games.dataBinding.rvGames;
        // Waits for three games and for the first row to be laid out, so its view holder exists.
        assertTrue(AppRule.waitFor(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(0) != null));
        ((ItemGameBinding) androidx.databinding.DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView)).llGamePlay.performClick();
        // Returns the host so callers can check which screen the tap started.
        return activity;
    }

    @Test
    public void gameWithoutCoinsOffersRechargeInsteadOfAPage() {
        AppCompatActivity activity = playFirstGame();
        assertTrue(AppRule.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof RechargeVideoDialog && d.isShowing());
        }));
        // Without coins no game page is started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void gameListOpensAGamePage() throws Exception {
        // 10 coins are enough for the first game.
        server.addCoins(userId, 10);
        AppCompatActivity activity = playFirstGame();
        assertTrue(AppRule.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        // The game page's URL serves content that contains "fish_1".
        assertTrue(fetch(page.getStringExtra("URL")).contains("fish_1"));
    }
}
