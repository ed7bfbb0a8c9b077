/*
 * Entry point for runtime permission requests. request creates a PermissionRequest and stores it
 * as the current one, replacing any earlier request. recheckPermissions later reclassifies that
 * request's pending permissions so its listener hears the outcome. Below Android M, permissions
 * are treated as granted, so requests succeed at once without any dialog.
 */
package permission;

import app.common.PackageUtil;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.Arrays;

public abstract class PermissionHelper {
    public static PermissionRequest currentRequest;

    public static void recheckPermissions() {
        if (currentRequest == null) {
            return;
        }
        currentRequest.checkPermissions();
    }

    public static boolean isGranted(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        Context context = PackageUtil.getAppContext();
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void request(PermissionListener listener, String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // No PermissionRequest is created on this path, so currentRequest keeps whatever value
            // it had.
            if (listener != null) listener.onGranted();
            return;
        }
        currentRequest = new PermissionRequest();
        currentRequest.setListener(listener);
        currentRequest.setPermissions(Arrays.asList(permissions));
        currentRequest.requestPermissions();
    }

    public static void openAppSettings() {
        Intent settingIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri packageUri = Uri.parse("package:" + PackageUtil.getPackageName());
        settingIntent.setData(packageUri);
        Context context = PackageUtil.getAppContext();
        // The application context is not an Activity, so the new-task flag is required for
        // startActivity to launch the settings screen.
        context.startActivity(settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
