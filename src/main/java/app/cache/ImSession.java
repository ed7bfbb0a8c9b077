/*
 * Keeps chat and call session values in Prefs: the chat account and token, the RTC token and
 * numeric uid, and per-conversation flags and last-seen ids. Keys for per-conversation values are
 * a fixed prefix followed by the uid string, for example "UNLOCK_IS_SHOWED_" + uid. None of these
 * keys include the logged-in user id, unlike the user-scoped keys in UserSession. Reads supply
 * defaults, so a missing entry gives an empty account, 0 for the RTC uid, or "___" for last ids.
 */
package app.cache;

import java.util.ArrayList;

public abstract class ImSession {
    private static final String IM_TOKEN = "IM_TOKEN";
    private static final String IM_ACCOUNT = "IM_ACCOUNT";
    private static final String IM_SERVICE_ACCOUNT = "fisimi_im_99999999";

    public static String getImAccount() {
        return Prefs.getString(IM_ACCOUNT, "");
    }

    public static void setImToken(String imToken) {
        Prefs.saveString(IM_TOKEN, imToken);
    }

    public static void setImAccount(String imAccount) {
        Prefs.saveString(IM_ACCOUNT, imAccount);
    }

    public static String getImServiceAccount() {
        return IM_SERVICE_ACCOUNT;
    }

    /**
     * Returns false for the fixed service account without reading storage. For any other uid the
     * default is true, so the tip shows until setMessageShowTip stores false.
     */
    public static boolean shouldShowMessageTip(String uid) {
        if (getImServiceAccount().equals(uid)) {
            return false;
        }
        return Prefs.getBoolean("MESSAGE_IS_SHOW_TIP_" + uid, true);
    }

    public static void setMessageShowTip(String uid, boolean isShow) {
        Prefs.saveBoolean("MESSAGE_IS_SHOW_TIP_" + uid, isShow);
    }

    /**
     * A missing entry comes back as "___", not as null or an empty string.
     */
    public static String getMessageLastUuid(String uid) {
        return Prefs.getString("MESSAGE_LAST_UUID_" + uid, "___");
    }

    public static void setMessageLastUuid(String uid, String uuid) {
        Prefs.saveString("MESSAGE_LAST_UUID_" + uid, uuid);
    }

    public static String getMessageLastUuidChat(String uid) {
        return Prefs.getString("MESSAGE_LAST_UUID_CHAT_" + uid, "___");
    }

    public static void setMessageLastUuidChat(String uid, String uuid) {
        Prefs.saveString("MESSAGE_LAST_UUID_CHAT_" + uid, uuid);
    }

    public static void setUnlockShowed(String uid, boolean isShow) {
        Prefs.saveBoolean("UNLOCK_IS_SHOWED_" + uid, isShow);
    }

    public static boolean isUnlockShowed(String uid) {
        return Prefs.getBoolean("UNLOCK_IS_SHOWED_" + uid, false);
    }

    public static void setRtcToken(String rtcToken) {
        Prefs.saveString("RTC_TOKEN", rtcToken);
    }

    public static long getRtcUid() {
        return Prefs.getLong("RTC_UID", 0);
    }

    public static void setRtcUid(long uid) {
        Prefs.saveLong("RTC_UID", uid);
    }

    /**
     * Lives only in memory, not in Prefs, so it starts empty each time the class is loaded in a
     * new process.
     */
    public static ArrayList messageCache = new ArrayList();
}
