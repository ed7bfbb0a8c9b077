/*
 * Drives the settings, language, blacklist, feedback, fee, auto-reply, account and cancel-account
 * screens under Robolectric against a server that is set up once per class, with a new user
 * created and signed in through ProfileTest before every test. Each test builds an activity,
 * clicks its data-binding views, then checks either local state (saved language, session token,
 * toggles, the daily gate) or server state read back with ProfileTest.call. Results that arrive
 * later are polled with AppRule.waitFor, and its boolean is always passed to assertTrue, so a
 * timeout fails the test instead of passing silently.
 */
package com.selmevel.android;

import android.content.Intent;

import com.lanmelix.util.util.language.LanguageCode;
import com.selmevel.android.ProfileTest.User;
import com.selmevel.android.ui.home.mine.FeedbackActivity;
import com.selmevel.android.ui.login.LoginActivity;
import com.selmevel.android.ui.setting.BlacklistActivity;
import com.selmevel.android.ui.setting.CancelAccountActivity;
import com.selmevel.android.ui.setting.DftMessageActivity;
import com.selmevel.android.ui.setting.SettingFeeActivity;
import com.selmevel.android.ui.setting.SettingAccountActivity;
import com.selmevel.android.ui.setting.SettingActivity;
import com.selmevel.android.ui.setting.SettingLanguageActivity;
import com.selmevel.android.ui.splash.SplashPageActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.cache.DailyGate;
import app.cache.UserSession;
import client.ApiClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The user signed in before each test; its token authenticates the direct API calls (blacklist
     * add, auto-reply read) and its email is what the account page must show.
     */
    private User me;

    @BeforeClass
    public static void startServer() {
        AppRule.server();
    }

    @Before
    public void logIn() throws Exception {
        // A new user per test means no test sees blacklist, fee or auto-reply changes that another
        // test saved on the server.
        me = ProfileTest.newUser();
        ProfileTest.signIn(me);
    }

    @Test
    public void chosenLanguageIsSavedSentAndAppliedAfterTheRestart() {
        // setup() takes the activity through create, start and resume, so the language choices are
        // bound before ivVi is clicked.
        SettingLanguageActivity language = Robolectric.buildActivity(SettingLanguageActivity.class).setup().get();
        language.dataBinding.ivVi.performClick();
        // One click must both store the choice locally and change the Accept-Language header on
        // the shared ApiClient instance, so later requests carry "vi".
        assertEquals(LanguageCode.VIETNAMESE, LanguageCode.loadLanguage());
        assertEquals("vi", ApiClient.getInstance().headerInterceptor.headers.get("Accept-Language"));

        // Advances the main looper's clock by 1500 ms and runs whatever falls due, so a restart
        // posted with a delay of up to that long has started before the intent is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        Intent restart = shadowOf(language).getNextStartedActivity();
        assertEquals(SplashPageActivity.class.getName(), restart.getComponent().getClassName());
        // A newly built SettingActivity must pick up the saved language: the first locale of its
        // configuration is expected to be "vi".
        SettingActivity next = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("vi", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void blacklistShowsTheBlockedUserAndUnblocks() throws Exception {
        User blocked = ProfileTest.newUser();
        // The block is made through the API, not the UI, so the screen is tested only for showing
        // and removing it; blocked.id is concatenated in as a bare JSON number.
        ProfileTest.call("POST", "/social-biz/userBlackList/add", me.token, "{\"blackUserId\":" + blocked.id + "}");

        // visible() attaches the window, whose decor view findText and clickText search.
        BlacklistActivity list = Robolectric.buildActivity(BlacklistActivity.class).setup().visible().get();
        // The list loads from the server later, so the blocked user's name is polled for rather
        // than looked up once.
        assertTrue(AppRule.waitFor(() -> ProfileTest.findText(list.getWindow().getDecorView(), blocked.name) != null));

        // a tap asks, and the confirmation takes the user off the list
        ProfileTest.clickText(list.getWindow().getDecorView(), blocked.name);
        // The latest dialog is the confirmation the tap opened; its tv_confirm view is clicked
        // directly.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(app.res.ViewIds.tv_confirm).performClick();
        // Unblocking is checked twice: the screen must switch to its empty view, and the server's
        // list for me must be empty as well.
        assertTrue(AppRule.waitFor(() -> list.dataBinding.llEmpty.getVisibility() == android.view.View.VISIBLE));
        assertTrue(ProfileTest.blockedIds(me).isEmpty());
    }

    @Test
    public void feedbackWithoutTextIsRefusedThenSentLoggedOut() {
        // Clearing the token makes the screen run as a logged-out user, for whom no photo is
        // demanded, unlike feedbackLoggedInNeedsAndSendsAnUploadedPhoto.
        UserSession.setUserToken(null);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().visible().get();
        // Feedback types load into rvFeedbackType later; "Bug" is waited for, then tapped, so a
        // type is chosen before either submit.
        assertTrue(AppRule.waitFor(() -> ProfileTest.findText(feedback.dataBinding.rvFeedbackType, "Bug") != null));
        ProfileTest.clickText(feedback.dataBinding.rvFeedbackType, "Bug");

        // With a type chosen but etContent empty, submit must show the un_input_desc string as the
        // latest toast and leave the activity open.
        feedback.dataBinding.tvSubmit.performClick();
        assertEquals(feedback.getString(app.res.StringResources.string_mine_feedback_un_input_desc), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        feedback.dataBinding.etContent.setText("The call froze");
        feedback.dataBinding.tvSubmit.performClick();
        // Once text is entered, submit must end with the activity finishing; the wait covers the
        // request to the server.
        assertTrue(AppRule.waitFor(feedback::isFinishing));
    }

    @Test
    public void feedbackLoggedInNeedsAndSendsAnUploadedPhoto() throws Exception {
        // The token set by logIn is still in place here, so the logged-in rules apply.
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().visible().get();
        assertTrue(AppRule.waitFor(() -> ProfileTest.findText(feedback.dataBinding.rvFeedbackType, "Payment") != null));
        ProfileTest.clickText(feedback.dataBinding.rvFeedbackType, "Payment");
        feedback.dataBinding.etContent.setText("Coins did not arrive");
        // Type and text alone are refused: the latest toast must be the un_load_photo string.
        feedback.dataBinding.tvSubmit.performClick();
        assertEquals(feedback.getString(app.res.StringResources.string_mine_feedback_un_load_photo), ShadowToast.getTextOfLatestToast());

        // ivPhoto opens the picker, ProfileTest.pickPicture answers it, and settle(1500) gives the
        // picture 1.5 s to be handled before the second submit.
        feedback.dataBinding.ivPhoto.performClick();
        ProfileTest.pickPicture(feedback);
        AppRule.settle(1500);
        feedback.dataBinding.tvSubmit.performClick();
        assertTrue(AppRule.waitFor(feedback::isFinishing));
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.dataBinding.tvLogout.performClick();
        // Checked right after the click with no wait, so the token must be cleared by the click
        // itself, before the login screen starts.
        assertNull(UserSession.getUserToken());
        Intent login = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The logged-in screens are closed, so back cannot return to them.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void togglesKeepTheirStateOnTheNextVisit() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The starting state is read first, so the test holds whichever way the banner switch
        // starts: if it was true, the next visit must show false.
        boolean banner = setting.dataBinding.cbSettingNotifyBanner.isChecked();
        setting.dataBinding.cbSettingNotifyBanner.performClick();
        // A second, separately built SettingActivity can show the flipped value only if the click
        // stored it outside the first activity.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(!banner, again.dataBinding.cbSettingNotifyBanner.isChecked());
    }

    @Test
    public void clearCacheResetsTheDailyAuthPrompt() {
        // Worked through: this call marks the home auth key for today, the next returns true
        // because the mark is already set, and after clear cache a third call returns false, so
        // clearing the cache must drop the mark.
        DailyGate.markOncePerDay(DailyGate.Keys.homeAuthDetectKey);
        assertTrue(DailyGate.markOncePerDay(DailyGate.Keys.homeAuthDetectKey));
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Clicking ivSettingClearCache is the only step between the true and the false result.
        setting.dataBinding.ivSettingClearCache.performClick();
        assertFalse(DailyGate.markOncePerDay(DailyGate.Keys.homeAuthDetectKey));
    }


    @Test
    public void callFeeChoiceIsSavedAndShown() {
        // A new user's video fee must first show as "60"; llFeeVideo then opens a dialog of
        // options, and choosing "100" must update the shown fee.
        SettingFeeActivity fee = Robolectric.buildActivity(SettingFeeActivity.class).setup().visible().get();
        // The fee arrives later, so the shown text is polled, compared as text rather than as a
        // number.
        assertTrue(AppRule.waitFor(() -> "60".equals(fee.dataBinding.tvFeeVideo.getText().toString())));
        fee.dataBinding.llFeeVideo.performClick();
        // The dialog is captured right after the click; settle(100) gives it time to fill its
        // options before clickText searches its decor view for "100".
        android.app.Dialog options = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppRule.settle(100);
        ProfileTest.clickText(options.getWindow().getDecorView(), "100");
        assertTrue(AppRule.waitFor(() -> "100".equals(fee.dataBinding.tvFeeVideo.getText().toString())));
    }

    @Test
    public void autoReplyTextIsUpdatedOnTheServer() throws Exception {
        DftMessageActivity reply = Robolectric.buildActivity(DftMessageActivity.class).setup().visible().get();
        // Waiting until etContent is non-empty means the loaded auto-reply is already in place, so
        // the text typed next replaces it rather than racing it.
        assertTrue(AppRule.waitFor(() -> reply.dataBinding.etContent.getText().length() > 0));
        reply.dataBinding.etContent.setText("Busy now, call me later");
        reply.dataBinding.tvSubmit.performClick();
        assertTrue(AppRule.waitFor(reply::isFinishing));
        // autoReplyText reads the saved text back from the server with me.token, so this checks
        // the server, not the field.
        assertEquals("Busy now, call me later", autoReplyText());
    }

    @Test
    public void autoReplyToggleSendsTheTypedText() {
        DftMessageActivity reply = Robolectric.buildActivity(DftMessageActivity.class).setup().visible().get();
        assertTrue(AppRule.waitFor(() -> reply.dataBinding.etContent.getText().length() > 0));
        reply.dataBinding.etContent.setText("Back in ten minutes");
        // Only the toggle is clicked, never tvSubmit, yet the server text must become what was
        // typed, so the toggle sends the current etContent text.
        reply.dataBinding.cbAuthReplay.performClick();
        // autoReplyText is polled inside waitFor since the toggle's request completes later.
        assertTrue(AppRule.waitFor(() -> autoReplyText().equals("Back in ten minutes")));
    }

    @Test
    public void accountPageShowsTheLoginEmail() {
        SettingAccountActivity account = Robolectric.buildActivity(SettingAccountActivity.class).setup().get();
        // The email given to the user in ProfileTest.newUser must appear in tvAccountNumber once
        // the account data loads.
        assertTrue(AppRule.waitFor(() -> me.email.equals(account.dataBinding.tvAccountNumber.getText().toString())));
    }

    @Test
    public void cancelAccountEndsTheAccountAndExits() throws Exception {
        CancelAccountActivity cancel = Robolectric.buildActivity(CancelAccountActivity.class).setup().get();
        // Confirming must finish the screen, clear the local token and end the account on the
        // server; me.token is still held from before, so userIdOfToken returning null shows that
        // token no longer resolves.
        cancel.dataBinding.tvConfirm.performClick();
        assertTrue(AppRule.waitFor(cancel::isFinishing));
        assertNull(UserSession.getUserToken());
        assertNull(AppRule.server().userIdOfToken(me.token));
    }

    private String autoReplyText() {
        try {
            // Reads data.text from the default-information response; any failure, including a
            // missing field, is wrapped in IllegalStateException, so callers such as the waitFor
            // lambda in autoReplyToggleSendsTheTypedText need no throws clause.
            return ProfileTest.call("GET", "/social-biz/my/showDefaultInformation", me.token, null)
                    .getAsJsonObject("data").get("text").getAsString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
