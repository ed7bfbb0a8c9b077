/*
 * Reads the app's own package metadata and returns handles from the application singleton. The
 * version lookup uses the application's package manager and package name, while the activity and
 * context getters both return its current top activity.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lanmelix.util.base.MyApplication;

public abstract class PackageUtil {

    public static PackageInfo getPackageInfo() {
        try {
            PackageManager manager = getPackageManager();
            return manager.getPackageInfo(
                    getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
            // Lookup failures are printed and turned into null, which getVersionName passes on.
            return null;
        }
    }

    public static String getVersionName() {
        PackageInfo packageInfo = getPackageInfo();
        if (packageInfo == null) {
            return null;
        }
        return packageInfo.versionName;
    }

    public static Activity getCurrentActivity() {
        return MyApplication.getInstance().getTopActivity();
    }

    /**
     * This returns the top activity, not the application object, so callers get an Activity
     * context.
     */
    public static Context getAppContext() {
        return MyApplication.getInstance().getTopActivity();
    }

    public static PackageManager getPackageManager() {
        return MyApplication.getInstance().getPackageManager();
    }

    public static String getPackageName() {
        return MyApplication.getInstance().getPackageName();
    }


}
