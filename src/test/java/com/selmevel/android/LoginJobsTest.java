/*
 * Robolectric tests that drive the login screens from start to finish against one BackendServer
 * kept for the class, checking results through its methods such as userIdOfToken, lastEmailCode,
 * account and uploadsBy. A flow taps an entry, agrees to the login tip, answers any request for a
 * result, then reads the next started intent with nextStarted. takeRequest removes a result
 * request from both of Robolectric's queues, so nextStarted sees only the screen opened
 * afterwards. The e-mail helpers are static so other tests here can log in the same way.
 */
package com.selmevel.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.h5.H5Activity;
import com.selmevel.android.databinding.DialogConfirmGenderBinding;
import com.selmevel.android.databinding.DialogDatePickerBinding;
import com.selmevel.android.databinding.DialogImageChooseBinding;
import com.selmevel.android.ui.dialog.ConfirmGenderDialog;
import com.selmevel.android.ui.dialog.DatePickerDialog;
import com.selmevel.android.ui.dialog.ImageChooseDialog;
import com.selmevel.android.ui.home.HomeActivity;
import com.selmevel.android.ui.login.BannedActivity;

import com.selmevel.android.databinding.DialogLoginTipBinding;
import com.selmevel.android.ui.dialog.LoginTipDialog;
import com.selmevel.android.ui.login.CompleteInformationActivity;
import com.selmevel.android.ui.login.EmailLoginActivity;
import com.selmevel.android.ui.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

import javax.imageio.ImageIO;

import app.cache.UserSession;
import app.res.StringResources;
import backend.BackendServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login jobs: guest, e-mail code, Google, Facebook, banned, terms, complete information. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Assigned once per class and read by the tests to check server-side state.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRule.server();
    }

    @Test
    public void guestLoginOfANewDeviceOpensCompleteInformation() {
        // A random 16-character hex ANDROID_ID, made from a UUID without its dashes, so the guest
        // login comes from a device the server has not seen.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        LoginActivity login = openLogin();
        login.dataBinding.livGuest.performClick();
        agreeToLoginTip();

        // A new guest is sent to complete its information, and the login screen finishes.
        assertEquals(CompleteInformationActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The token now in the session must map to an account on the server.
        assertNotNull(server.userIdOfToken(UserSession.getUserToken()));
    }

    @Test
    public void emailCodeThenLoginOpensCompleteInformation() {
        // Eight random characters make the address new on each run, so the server makes a new
        // account.
        String email = "anna." + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        Intent next = emailLogin(email);

        assertEquals(CompleteInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(email, server.account(server.userIdOfToken(UserSession.getUserToken())).email);
    }

    @Test
    public void wrongEmailCodeIsRefusedAndTheRightOneStillLogsIn() {
        String email = "dora." + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        EmailLoginActivity screen = requestEmailCode(email);
        // The code the server recorded as sent to this address.
        String code = server.lastEmailCode(email);
        // Picks a code that is surely wrong: "111111" if the real code happens to be "000000",
        // otherwise "000000". Only the text is set, because entering a full code submits it.
        screen.dataBinding.scetCode.setText("000000".equals(code) ? "111111" : "000000");
        assertTrue(AppRule.waitFor(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast())));
        // peek leaves the queue as it is; no screen may start after a refused code.
        assertNull(shadowOf(screen).peekNextStartedActivity());

        screen.dataBinding.scetCode.setText(code);
        assertEquals(CompleteInformationActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void wrongEmailFormatIsRefusedByTheScreen() {
        EmailLoginActivity screen = Robolectric.buildActivity(EmailLoginActivity.class).setup().visible().get();
        screen.dataBinding.etEmail.setText("anna.example.com");
        screen.dataBinding.btNext.performClick();
        // Leaves time for any request the click might send before the screen and server are
        // checked.
        AppRule.settle(300);

        assertEquals(View.VISIBLE, screen.dataBinding.llEmail.getVisibility());
        assertEquals(View.GONE, screen.dataBinding.llCode.getVisibility());
        // null shows that no code was ever sent for the malformed address.
        assertNull(server.lastEmailCode("anna.example.com"));
    }

    @Test
    public void googleSignInLogsInThroughAllLogin() {
        LoginActivity login = openLogin();
        login.dataBinding.livGoogle.performClick();
        agreeToLoginTip();
        // The account chooser answers with the chosen account.
        answerSignIn(login, new Intent().putExtra(SignInClient.EXTRA_ACCOUNT, "google-" + UUID.randomUUID()));

        assertEquals(CompleteInformationActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // The account made through the chooser has login type "1".
        assertEquals("1", server.account(server.userIdOfToken(UserSession.getUserToken())).loginType);
    }

    @Test
    public void facebookLoginLogsInThroughAllLogin() {
        LoginActivity login = openLogin();
        login.dataBinding.livFacebook.performClick();
        agreeToLoginTip();
        answerSignIn(login, new Intent().putExtra(LoginManager.EXTRA_ACCOUNT, "facebook-" + UUID.randomUUID()));

        assertEquals(CompleteInformationActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // A Facebook login is recorded with login type "2".
        assertEquals("2", server.account(server.userIdOfToken(UserSession.getUserToken())).loginType);
    }

    @Test
    public void bannedAccountOpensTheBannedScreenWithIdAndEmail() {
        String email = "ben." + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        // The first login makes the account; after the ban, the same address logs in again.
        emailLogin(email);
        long userId = server.userIdOfToken(UserSession.getUserToken());
        server.banUser(userId);

        Intent next = emailLogin(email);
        assertEquals(BannedActivity.class.getName(), next.getComponent().getClassName());
        // Built from the started intent, so the banned screen gets its extras.
        BannedActivity banned = Robolectric.buildActivity(BannedActivity.class, next).setup().visible().get();
        assertTrue(banned.dataBinding.tvBannedText.getText().toString().contains(String.valueOf(userId)));
        assertEquals(email, banned.dataBinding.tvContact.getText().toString());
    }

    @Test
    public void termsLinksOpenTheServedPages() throws Exception {
        LoginActivity login = openLogin();
        Spanned text = (Spanned) login.dataBinding.tvLoginAgreement.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The agreement text holds exactly two links.
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            // onClick is called directly on each span instead of sending a touch.
            link.onClick(login.dataBinding.tvLoginAgreement);
            Intent next = nextStarted(login);
            assertEquals(H5Activity.class.getName(), next.getComponent().getClassName());
            String url = next.getStringExtra("URL");
            H5Activity page = Robolectric.buildActivity(H5Activity.class, next).setup().visible().get();
            // The WebView shadow records the URL that the page asked it to load.
            assertEquals(url, shadowOf(page.dataBinding.wvH5).getLastLoadedUrl());
            // A real HTTP request to the served URL, expecting 200 and an HTML content type.
            HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
            assertEquals(200, http.getResponseCode());
            assertTrue(http.getContentType().startsWith("text/html"));
        }
    }

    @Test
    public void completeInformationRefusesAMissingAvatarThenOpensHome() throws Exception {
        Intent next = emailLogin("cleo." + UUID.randomUUID().toString().substring(0, 8) + "@example.com");
        long userId = server.userIdOfToken(UserSession.getUserToken());
        CompleteInformationActivity form = Robolectric.buildActivity(CompleteInformationActivity.class, next).setup().visible().get();
        // The form fills the name field from the server once it opens.
        assertTrue(AppRule.waitFor(() -> form.dataBinding.etName.getText().length() > 0));

        // Female, a name from the server (refreshed once) and a birthday.
        form.dataBinding.rlFemale.performClick();
        // Choosing female shows a loading dialog; the next steps wait for it to close.
        assertTrue(AppRule.waitFor(() -> !form.getLoadingDialog().isShowing()));
        form.dataBinding.etName.setText("");
        // With the field cleared, the refresh button must fetch a name again.
        form.dataBinding.ivName.performClick();
        assertTrue(AppRule.waitFor(() -> form.dataBinding.etName.getText().length() > 0));
        form.dataBinding.rbllBirthday.performClick();
        // The latest dialog is the date picker the birthday row just opened.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        ((DialogDatePickerBinding) picker.binding).dpPicker.updateDate(1995, 4, 20);
        ((DialogDatePickerBinding) picker.binding).btConfirm.performClick();
        // DatePicker months count from zero, so updateDate(1995, 4, 20) is 20 May, shown as
        // "1995-05-20".
        assertEquals("1995-05-20", form.dataBinding.tvBirthday.getText().toString());

        // A woman must upload her own avatar first.
        form.dataBinding.btNext.performClick();
        assertEquals(form.getString(StringResources.string_complete_avatar), ShadowToast.getTextOfLatestToast());
        // The refused step leaves the account unregistered.
        assertFalse(server.account(userId).registered);

        // Pick a picture from the gallery; it is compressed and uploaded.
        form.dataBinding.ivPhoto.performClick();
        ImageChooseDialog chooser = (ImageChooseDialog) ShadowDialog.getLatestDialog();
        ((DialogImageChooseBinding) chooser.binding).tvPhoto.performClick();
        // answerPick expects the gallery to have been asked for content with ACTION_GET_CONTENT.
        answerPick(form, picture(form));
        // Exactly one upload by this account, and the loading dialog closed, before next is tapped
        // again.
        assertTrue(AppRule.waitFor(() -> server.uploadsBy(userId) == 1 && !form.getLoadingDialog().isShowing()));

        form.dataBinding.btNext.performClick();
        // Tapping next with all fields set asks for the gender to be confirmed.
        ConfirmGenderDialog confirm = (ConfirmGenderDialog) ShadowDialog.getLatestDialog();
        ((DialogConfirmGenderBinding) confirm.binding).llSure.performClick();

        assertEquals(HomeActivity.class.getName(), nextStarted(form).getComponent().getClassName());
        assertTrue(form.isFinishing());
        Store.Account account = server.account(userId);
        assertTrue(account.registered);
        assertEquals(2, account.sex);
        assertEquals("1995-05-20", account.birth);
        assertEquals(form.dataBinding.etName.getText().toString(), account.name);
        // The avatar path starts with "up/", unlike the default path that newUser uses for men.
        assertTrue(account.avatar.startsWith("up/"));
        assertTrue(UserSession.isInformationCompleted());
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** Drives the e-mail screen: address, next, the code the server "sent"; returns the screen it opens. */
    static Intent emailLogin(String email) {
        // Reads the server through AppRule.server(), so it works from any test class.
        EmailLoginActivity screen = requestEmailCode(email);
        // Entering the full code submits it; no button is clicked.
        screen.dataBinding.scetCode.setText(AppRule.server().lastEmailCode(email));
        return nextStarted(screen);
    }

    /** Opens the e-mail screen, enters the address and asks for a code; returns the screen showing the code panel. */
    static EmailLoginActivity requestEmailCode(String email) {
        EmailLoginActivity screen = Robolectric.buildActivity(EmailLoginActivity.class).setup().visible().get();
        screen.dataBinding.etEmail.setText(email);
        screen.dataBinding.btNext.performClick();
        assertTrue(AppRule.waitFor(() -> screen.dataBinding.llCode.getVisibility() == View.VISIBLE));
        return screen;
    }

    /** Answers the sign-in screen the login started (the account chooser) with RESULT_OK and data. */
    static void answerSignIn(BaseActivity<?, ?> activity, Intent data) {
        // Waits until the login has asked for a result before answering.
        assertTrue(AppRule.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null));
        ShadowActivity.IntentForResult request = takeRequest(activity);
        // Answers with the request's own code, so the activity matches the result to the request
        // it made.
        activity.onActivityResult(request.requestCode, Activity.RESULT_OK, data);
    }

    /** Answers the gallery pick with the picture. */
    static void answerPick(BaseActivity<?, ?> activity, Uri picture) {
        ShadowActivity.IntentForResult pick = takeRequest(activity);
        // Fails unless the activity asked to get content.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        activity.onActivityResult(pick.requestCode, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /**
     * Takes the newest request for a result off both of Robolectric's lists: it also stands in the
     * list of started intents, where it would otherwise be taken for the next screen.
     */
    static ShadowActivity.IntentForResult takeRequest(Activity activity) {
        // Takes the newest result request; its intent may also sit in the started queue.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        Intent started = shadowOf(activity).peekNextStartedActivity();
        // filterEquals compares action, data, type, component and categories but not extras; only
        // a matching intent is removed, and any other started screen stays queued.
        if (started != null && started.filterEquals(request.intent)) {
            shadowOf(activity).getNextStartedActivity();
        }
        return request;
    }

    /** A small camera JPEG (with its EXIF orientation) in the cache directory. */
    static Uri picture(Activity activity) throws Exception {
        // A 64 by 64 RGB image, all pixels zero, encoded to JPEG bytes in memory.
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", jpeg);
        byte[] plain = jpeg.toByteArray();
        // This segment goes unchanged between the encoder's first two bytes and the rest of its
        // output.
        byte[] exif = {(byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8,
                0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 1, 0, 0, 0, 0, 0, 0};
        // A fixed name in the cache directory, so each call overwrites the last file.
        File file = new File(activity.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(plain, 0, 2);
            out.write(exif);
            out.write(plain, 2, plain.length - 2);
        }
        // A file Uri, handed to the activity as the picked item's data.
        return Uri.fromFile(file);
    }

    static LoginActivity openLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        // Waits for the guest entry to show, since the tests click it and other entries right
        // after opening.
        assertTrue(AppRule.waitFor(() -> login.dataBinding.livGuest.getVisibility() == View.VISIBLE));
        return login;
    }

    /** The first login shows the tip; agreeing runs the login. */
    static void agreeToLoginTip() {
        // The latest dialog must be the login tip and still showing, or the assertion fails.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoginTipDialog && dialog.isShowing());
        ((DialogLoginTipBinding) ((LoginTipDialog) dialog).binding).llAgree.performClick();
    }

    static Intent nextStarted(Activity activity) {
        // Waits for a started screen, then removes it from the queue, so each call returns the
        // next one.
        assertTrue(AppRule.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        return shadowOf(activity).getNextStartedActivity();
    }
}
