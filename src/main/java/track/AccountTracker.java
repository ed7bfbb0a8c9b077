/*
 * Records the account twice on each call: once as a tag_account event through EventLogger, and
 * once as the Firebase Analytics user id.
 */
package track;

import app.common.EventLogger;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanmelix.util.base.MyApplication;

/**
 * Tags the analytics session with the signed-in IM account.
 */
public abstract class AccountTracker {

    public static void setAccount(String account) {
        EventLogger.logEvent("tag_account", account);
        FirebaseAnalytics.getInstance(MyApplication.getInstance()).setUserId(account);
    }
}
