/*
 * Wraps platform queries and launches: whether a package is installed, the device's secure Android
 * ID, and opening a URL or an app's store page. The launches start activities from the
 * application's current top activity. openAppMarket falls back to openUrl with a web address when
 * no activity handles the store link.
 */
package app.common;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.lanmelix.util.base.MyApplication;

public abstract class SystemUtil {

    public static boolean isAppInstalled(String packageName) {
        boolean installed;
        // A null name is reported as not installed, without querying the package manager.
        if (packageName == null) {
            return false;
        }
        try {
            PackageManager packageManager = MyApplication.getInstance().getTopActivity().getPackageManager();
            packageManager.getPackageInfo(packageName,PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            installed = false;
        } catch (Exception ignored) {
            installed = true;
        }
        return installed;
    }

    /**
     * Returns null for a null resolver, for a failed lookup and for one specific ID value;
     * otherwise it returns the raw setting string.
     */
    public static String getAndroidId(ContentResolver contentResolver)
    {
        if(contentResolver == null)
            return null;

        String android_id = null;

        try {

            android_id = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);

        } catch (Exception e) {

            return null;

        }

        if ("9774d56d682e549c".equals(android_id))
        {
            return null;
        }

        return  android_id;

    }

    /**
     * The intent has no new-task flag, so it depends on the top activity being the context that
     * starts it.
     */
    public static void openUrl(String url) {
        Context context = MyApplication.getInstance().getTopActivity();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        context.startActivity(intent);
    }

    public static void openAppMarket(String packageName) {
        Context context = MyApplication.getInstance().getTopActivity();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + packageName));
            // Pinning the package limits the intent to the store app, so resolveActivity returns
            // null when that app is missing, which selects the web fallback.
            intent.setPackage("com.android.vending");
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else { // No Market available
                // Open the Google Play page in the browser instead
                openUrl("https://play.google.com/store/apps/details?id=" + packageName);
            }
        } catch (Exception e) {
            // Exceptions, including any thrown by the fallback's startActivity, are printed and
            // not passed on.
            e.printStackTrace();
        }
    }

}
