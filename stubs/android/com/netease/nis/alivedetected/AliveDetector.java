// Stand-in for NetEase Yidun liveness' AliveDetector: startDetect reports ready, the action list, one tip per action
// (600 ms apart on the main thread), then check and onPassed(true, "alive:" + counter) for the backend to recheck.
package com.netease.nis.alivedetected;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AliveDetector {
    private static final long STEP_MILLIS = 600L;
    private static AliveDetector instance;
    private static int tokenCounter;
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

    public void init(Context context, NISCameraPreview preview, String businessId) {
        this.preview = preview;
        this.businessId = businessId;
        this.initialized = preview != null && businessId != null;
    }

    public void setDetectedListener(DetectedListener listener) {
        this.listener = listener;
    }

    private static synchronized String nextToken() {
        return "alive:" + (++tokenCounter);
    }

    public void startDetect() {
        handler.removeCallbacksAndMessages(null);
        if (!initialized) {
            handler.post(() -> { if (listener != null) listener.onReady(false); });
            return;
        }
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
        handler.postDelayed(() -> { if (listener != null) listener.onPassed(true, nextToken()); }, at + STEP_MILLIS);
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
