/*
 * Checks whether the app may post notifications, and asks for that in the way the running Android
 * version allows. On newer versions the request goes through PermissionHelper.
 */
package permission;

import app.common.PackageUtil;

import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

/**
 * Notification permission: a runtime permission from API 33 (Android 13), before that the app's
 * notification switch in system settings.
 */
public abstract class NotifyPermission {
    /**
     * Same value as the platform's POST_NOTIFICATIONS permission name.
     */
    public static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    public static boolean isGranted() {
        // On API 33 and later, areNotificationsEnabled also stays false until the runtime
        // permission is granted, so one check serves both cases.
        return NotificationManagerCompat.from(PackageUtil.getAppContext()).areNotificationsEnabled();
    }

    /**
     * Below API 33 there is nothing to request at runtime, so the app's settings screen opens
     * instead and the listener is not called.
     */
    public static void request(PermissionListener listener) {
        if (Build.VERSION.SDK_INT >= 33) {
            PermissionHelper.request(listener, POST_NOTIFICATIONS);
        } else {
            PermissionHelper.openAppSettings();
        }
    }
}
