/*
 * Checks the launch path. The splash screen starts LoginActivity and finishes, and the login
 * screen built from that intent shows its login entries once the shared backend has answered.
 */
package com.selmevel.android;

import android.content.Intent;
import android.view.View;

import com.selmevel.android.ui.login.LoginActivity;
import com.selmevel.android.ui.splash.SplashPageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void startServer() {
        // Starts the backend and sets backend.url before any activity is created.
        AppRule.server();
    }

    @Test
    public void launcherOpensTheLoginScreenWithItsEntries() {
        SplashPageActivity splash = Robolectric.buildActivity(SplashPageActivity.class).setup().get();
        // Takes the intent the splash screen started during setup.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().visible().get();
        // The entries follow the server's login-method list.
        assertTrue(AppRule.waitFor(() -> login.dataBinding.livGuest.getVisibility() == View.VISIBLE
                && login.dataBinding.livEmail.getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, login.dataBinding.livGoogle.getVisibility());
        assertEquals(View.VISIBLE, login.dataBinding.livFacebook.getVisibility());
    }
}
