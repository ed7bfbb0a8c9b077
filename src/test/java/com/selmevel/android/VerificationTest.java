/*
 * Exercises real-person verification with a woman who logs in by email and completes her profile
 * through registeredWoman, which returns the intent leading to HomeActivity. Home shows an
 * AuthDetectDialog prompt whose daily record sits in Prefs under the user id, "__today__" and
 * DailyGate's homeAuthDetectKey; the tests drive that prompt, VerificationActivity, the
 * LiveDetectActivity check and the avatar chooser. Outcomes are read from the shared BackendServer
 * by user id, AliveDetector.setNextDetectFailsForTest selects a failing check, and runCheck
 * advances the main looper for the check's timed steps.
 */
package com.selmevel.android;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.netease.nis.alivedetected.AliveDetector;
import com.selmevel.android.databinding.DialogCheckAuthDetectBinding;
import com.selmevel.android.databinding.DialogImageChooseBinding;
import com.selmevel.android.ui.detect.LiveDetectActivity;
import com.selmevel.android.ui.detect.VerificationActivity;
import com.selmevel.android.ui.dialog.AuthDetectDialog;
import com.selmevel.android.ui.dialog.ImageChooseDialog;
import com.selmevel.android.ui.home.HomeActivity;
import com.selmevel.android.ui.login.CompleteInformationActivity;
import com.selmevel.android.ui.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Calendar;
import java.util.UUID;

import app.cache.DailyGate;
import app.cache.Prefs;
import app.cache.UserSession;
import app.res.StringResources;
import backend.BackendServer;

import static com.selmevel.android.LoginJobsTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Real-person verification: the prompt from home, the liveness check, the avatar. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

    /**
     * Kept from startServer so tests can turn the session token into a user id and read that
     * account's certified flag, avatar and upload count.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRule.server();
    }

    @Test
    public void unverifiedWomanIsSentFromHomeToVerification() throws Exception {
        Intent toHome = registeredWoman();
        // HomeActivity is built with the intent the profile form started, so it receives what a
        // real start would carry.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().visible().get();
        // The prompt appears later, so the latest dialog is polled until it is an
        // AuthDetectDialog.
        assertTrue(AppRule.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AuthDetectDialog));
        AuthDetectDialog prompt = (AuthDetectDialog) ShadowDialog.getLatestDialog();
        ((DialogCheckAuthDetectBinding) prompt.binding).tvConfirm.performClick();

        // Confirming the prompt must start VerificationActivity from home.
        assertEquals(VerificationActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void promptComesBackAfterLoggingOutAndInTheSameDay() throws Exception {
        // One email is used for both logins, so the second login reaches the same account rather
        // than a new one.
        String email = newEmail();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, registeredWoman(email)).setup().get();
        assertTrue(AppRule.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AuthDetectDialog));
        // first is kept so the final check can tell a newly shown prompt from this one.
        AuthDetectDialog first = (AuthDetectDialog) ShadowDialog.getLatestDialog();
        ((DialogCheckAuthDetectBinding) first.binding).tvCancel.performClick();

        // Logging out opens the login screen; she logs in again.
        Robolectric.buildActivity(LoginActivity.class).setup();
        // The returned intent goes straight into HomeActivity, since the profile was already
        // completed in the first login.
        Intent again = LoginJobsTest.emailLogin(email);
        Robolectric.buildActivity(HomeActivity.class, again).setup();
        // Requiring a dialog other than first shows the prompt came back after re-login on the
        // same day, rather than the old dialog still being the latest.
        assertTrue(AppRule.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AuthDetectDialog
                && ShadowDialog.getLatestDialog() != first));
    }

    @Test
    public void promptShownOnTheSameDayNumberLastMonthIsShownAgain() throws Exception {
        Intent toHome = registeredWoman(newEmail());
        // Worked example: on 15 March this gives 15 February, the same day number one month back;
        // on 31 March Calendar clamps to the last day of February, so the day numbers differ on
        // such dates.
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        // Writes the gate's timestamp directly under the key user id + "__today__" +
        // homeAuthDetectKey; the prompt must still appear, so a stored time with the same day
        // number in an earlier month does not count as today.
        Prefs.saveLong(UserSession.getUserId() + "__today__" + DailyGate.Keys.homeAuthDetectKey, lastMonth.getTimeInMillis());

        Robolectric.buildActivity(HomeActivity.class, toHome).setup();
        assertTrue(AppRule.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AuthDetectDialog));
    }

    @Test
    public void passedCheckCertifiesTheUser() throws Exception {
        registeredWoman();
        // The session token from registeredWoman is looked up on the server to get the id the
        // account checks below use.
        long userId = server.userIdOfToken(UserSession.getUserToken());
        VerificationActivity verification = Robolectric.buildActivity(VerificationActivity.class).setup().visible().get();
        verification.dataBinding.tvSubmit.performClick();
        // nextStarted gives the intent that submit started, and the verification screen must
        // finish at the same time.
        Intent next = nextStarted(verification);
        assertTrue(verification.isFinishing());

        LiveDetectActivity detect = Robolectric.buildActivity(LiveDetectActivity.class, next).setup().visible().get();
        // The camera is asked for; the person allows it and the check starts.
        assertEquals(Manifest.permission.CAMERA, shadowOf(detect).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records the permission request but never answers it, so the grant is set on
        // the application and the result callback is called by hand.
        shadowOf(detect.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        detect.onRequestPermissionsResult(111, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        runCheck();

        assertTrue(AppRule.waitFor(detect::isFinishing));
        // A passed check must set certified to 1 on the server and leave the success string as the
        // latest toast.
        assertEquals(1, server.account(userId).certified);
        assertEquals(detect.getString(StringResources.string_detect_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedCheckLeavesTheUserUnverified() throws Exception {
        registeredWoman();
        long userId = server.userIdOfToken(UserSession.getUserToken());
        // Set before the activity is built, so the very next check fails.
        AliveDetector.setNextDetectFailsForTest(true);
        // The camera is granted up front here, so the permission request steps of
        // passedCheckCertifiesTheUser are skipped.
        LiveDetectActivity detect = startCheckWithCamera();
        runCheck();

        assertTrue(AppRule.waitFor(detect::isFinishing));
        assertEquals(detect.getString(StringResources.string_detect_fail), ShadowToast.getTextOfLatestToast());
        // After a failed check certified must still be 0.
        assertEquals(0, server.account(userId).certified);
    }

    @Test
    public void replacedAvatarOnVerificationIsChangedOnTheServer() throws Exception {
        registeredWoman();
        long userId = server.userIdOfToken(UserSession.getUserToken());
        // The avatar path saved at registration is captured so the change can be detected.
        String before = server.account(userId).avatar;
        VerificationActivity verification = Robolectric.buildActivity(VerificationActivity.class).setup().visible().get();
        verification.dataBinding.rlAvatar.performClick();
        ImageChooseDialog chooser = (ImageChooseDialog) ShadowDialog.getLatestDialog();
        ((DialogImageChooseBinding) chooser.binding).tvPhoto.performClick();
        // answerPick answers the chooser's picture request with a picture made by
        // LoginJobsTest.picture.
        LoginJobsTest.answerPick(verification, LoginJobsTest.picture(verification));

        // The avatar is polled on the server, since the upload and save finish later.
        assertTrue(AppRule.waitFor(() -> !before.equals(server.account(userId).avatar)));
        assertTrue(server.account(userId).avatar.startsWith("up/"));
        // Worked count: registeredWoman uploaded one avatar and this replacement uploads another,
        // giving 2 uploads for the user.
        assertEquals(2, server.uploadsBy(userId));
    }

    @Test
    public void cameraPickAsksForTheCameraThenStartsItWithASharedFile() throws Exception {
        registeredWoman();
        VerificationActivity verification = Robolectric.buildActivity(VerificationActivity.class).setup().visible().get();
        verification.dataBinding.rlAvatar.performClick();
        ImageChooseDialog chooser = (ImageChooseDialog) ShadowDialog.getLatestDialog();
        ((DialogImageChooseBinding) chooser.binding).tvCamera.performClick();
        // Choosing the camera must first request the CAMERA permission.
        assertEquals(Manifest.permission.CAMERA, shadowOf(verification).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(verification.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // As in passedCheckCertifiesTheUser, the grant is set and the callback is called by hand
        // because the request is never answered.
        verification.onRequestPermissionsResult(111, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});

        // The capture intent is started for a result, so the picture comes back to this activity.
        Intent capture = shadowOf(verification).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // EXTRA_OUTPUT must be a content Uri with the app's file-provider authority, the file the
        // camera app is to write into.
        assertEquals("com.selmevel.android.fileprovider", output.getAuthority());
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** A woman who has just logged in and completed her profile with her own avatar; returns the intent to home. */
    static Intent registeredWoman() throws Exception {
        // A new email per call gives a new account, so tests do not share a user.
        return registeredWoman(newEmail());
    }

    static Intent registeredWoman(String email) throws Exception {
        // emailLogin with a new email leads to CompleteInformationActivity, and its intent builds
        // the form here.
        Intent next = LoginJobsTest.emailLogin(email);
        CompleteInformationActivity form = Robolectric.buildActivity(CompleteInformationActivity.class, next).setup().get();
        File photo = new File(LoginJobsTest.picture(form).getPath());
        // The avatar is uploaded through the form's view model; completedInformation runs in the
        // upload's callback, so it receives the first uploaded path as the avatar along with "Mia"
        // and the birth date "1995-05-20".
        form.viewModel.uploadAvatar(form, photo, "1",
                paths -> form.viewModel.completedInformation(form, "Mia", "2", "1995-05-20", paths.get(0)));
        Intent home = nextStarted(form);
        // Completing the profile must lead to HomeActivity, whose intent callers use to build
        // home.
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        return home;
    }

    static String newEmail() {
        return "mia." + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
    }

    static LiveDetectActivity startCheckWithCamera() {
        // Granting before the activity is built means it finds CAMERA already held and needs no
        // result callback.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(LiveDetectActivity.class).setup().visible().get();
    }

    /** Lets the liveness check run its steps (they are timed on the main looper). */
    static void runCheck() {
        // Every task due within 5 s of looper time runs, so all of the check's timed steps must
        // fit in those 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
}
