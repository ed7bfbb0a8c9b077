/*
 * Gives the app's Robolectric tests a BackendServer started lazily and shared within the class
 * loader, plus host switches for sound and animation. It also provides a polling wait that keeps
 * running the main looper, and a walk over the view tree that collects visible texts. waitFor is
 * the base of settle and of most waits in the tests: it idles the main looper about every 20 ms
 * for at most ten seconds of wall time.
 */
package com.selmevel.android;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the app's tests and the start command share: the local backend replacement, which the app
 * finds through the backend.url setting, and a wait that runs the main looper.
 */
public final class AppRule {

    /**
     * Shared by every test class in the class loader, and only read or set inside the synchronized
     * server method.
     */
    private static BackendServer server;

    private AppRule() {
    }

    /** Starts the backend replacement once per class loader and points the app at it. */
    public static synchronized BackendServer server() {
        if (server == null) {
            // Port 0 lets the server choose a free port. baseUrl carries the chosen port into the
            // backend.url system property.
            server = BackendServer.start(0);
            System.setProperty("backend.url", server.baseUrl());
        }
        return server;
    }

    /**
     * The host has no media decoder: every sound is a silent one, longer than any test, as
     * Robolectric's looping player doubles its queued events on each loop.
     */
    public static void silentSounds() {
        // Every source is reported as 600000 ms long, ten minutes, with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
    }

    /**
     * Animations off, as a device's animator duration scale can be: Robolectric moves its clock on
     * by a frame for every frame it draws, so an endless animation (the match page's) would run the
     * app's timers ahead by minutes while a test waits, the more the faster the host.
     */
    public static void animationsOff() {
        // A scale of 0 makes animators jump to their end at once.
        ValueAnimator.setDurationScale(0f);
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads). */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling before each check runs the messages that other threads posted to the main
            // looper since the last round.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a failure instead of propagating.
                return false;
            }
        }
        // Returns false after ten seconds of wall time, and callers assert on the result.
        return false;
    }

    /** Runs the main looper for the given time, so answers in flight reach the screen. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Works on wall-clock time, so the looper keeps idling until millis have passed. A wait
        // longer than ten seconds still stops at waitFor's limit.
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    /** The texts of the shown text views under view, in layout order. */
    public static void shownTexts(View view, List<String> out) {
        // A view that is not VISIBLE hides its whole subtree, so nothing under it is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. Children are visited by index, which gives layout order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                shownTexts(group.getChildAt(i), out);
            }
        }
    }
}
