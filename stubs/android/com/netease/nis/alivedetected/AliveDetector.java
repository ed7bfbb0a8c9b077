// Stand-in for NetEase Yidun liveness' AliveDetector: startDetect reports ready, the action list, one tip per action
// (600 ms apart on the main thread), then check and onPassed(true, "alive:" + a new id) for the backend to recheck.
// A test may call setNextDetectFailsForTest(true): the next check then ends in onPassed(false, null); the app never does.
package com.netease.nis.alivedetected;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class AliveDetector {
    private static final long STEP_MILLIS = 600L;
    private static AliveDetector instance;
    private static boolean nextDetectFails;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DetectedListener listener;
    private NISCameraPreview preview;
    private String businessId;
    private boolean debugMode;
    private boolean initialized;

    public static synchronized AliveDetector getInstance() {
        if (instance == null) instance = new AliveDetector();
        return instance;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /**
     * The context is ignored and no camera is opened. Readiness rests only on a non-null preview
     * and business id, whereas the SDK runs real detection through the camera preview.
     */
    public void init(Context context, NISCameraPreview preview, String businessId) {
        this.preview = preview;
        this.businessId = businessId;
        this.initialized = preview != null && businessId != null;
    }

    public void setDetectedListener(DetectedListener listener) {
        this.listener = listener;
    }

    /** Test hook: the next check is not passed. Only tests call this. */
    public static synchronized void setNextDetectFailsForTest(boolean fails) {
        nextDetectFails = fails;
    }

    private static synchronized boolean takeNextDetectFails() {
        boolean fails = nextDetectFails;
        nextDetectFails = false;
        return fails;
    }

    public void startDetect() {
        handler.removeCallbacksAndMessages(null);
        if (!initialized) {
            handler.post(() -> { if (listener != null) listener.onReady(false); });
            return;
        }
        // The three steps are fixed here, and a timer moves them on. In the SDK, the user's face,
        // seen by the camera, is what advances detection.
        ActionType[] actions = {ActionType.ACTION_STRAIGHT_AHEAD, ActionType.ACTION_BLINK_EYES, ActionType.ACTION_OPEN_MOUTH};
        handler.post(() -> {
            if (listener == null) return;
            listener.onReady(true);
            listener.onActionCommands(actions);
        });
        long at = STEP_MILLIS;
        for (ActionType action : actions) {
            handler.postDelayed(() -> { if (listener != null) listener.onStateTipChanged(action, action.name()); }, at);
            at += STEP_MILLIS;
        }
        handler.postDelayed(() -> { if (listener != null) listener.onCheck(); }, at);
        boolean passed = !takeNextDetectFails();
        handler.postDelayed(() -> {
            if (listener != null) listener.onPassed(passed, passed ? "alive:" + UUID.randomUUID() : null);
        }, at + STEP_MILLIS);
    }

    public void stopDetect() {
        handler.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        stopDetect();
        listener = null;
        preview = null;
        initialized = false;
    }
}
