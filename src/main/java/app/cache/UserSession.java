/*
 * Stores the login session and per-user settings in Prefs and copies the token into the shared
 * ApiClient header map. Global keys hold the user id, token, name and device UUID. Other keys are
 * built by putting the current user id in front of a fixed suffix, so each setting follows
 * whichever id setUserId last stored. With no user set, those keys fall under the 0 prefix.
 * setUserToken and setUserName push the token into the "token" header, while applyCommonHeaders
 * sets the platform, version and language headers in a separate call.
 */
package app.cache;

import client.ApiClient;
import app.common.PackageUtil;

import com.lanmelix.util.util.language.LanguageCode;

import java.util.UUID;

/**
 * User session state stored in preferences: token, device id, and user-scoped flags
 * such as setup completion and notification toggles.
 */
public abstract class UserSession {
    private static final String USER_ID = "user_id";
    private static final String USER_TOKEN = "user_token";
    private static final String DEVICE_UUID = "DEVICE_UUID";
    private static final String USER_NAME = "USER_NAME";
    private static final String USER_SEX_SUFFIX = "user_sex";
    private static final String SETTING_NOTIFY_BANNER_SUFFIX = "__user__SETTING_NOTIFY_BANNER";
    private static final String SETTING_NOTIFY_BANNER_TONE_SUFFIX = "__user__SETTING_NOTIFY_BANNER_TONE";
    private static final String SHOW_MESSAGE_TOP_REQUEST_NOTIFY_SUFFIX =
            "__user__IS_SHOW_MESSAGE_TOP_REQUEST_NOTIFY";
    private static final String SETTING_VIDEO_CALL_SUFFIX = "__user__SETTING_VIDEO_CALL";
    private static final String IS_NEW_USER_SUFFIX = "__user__IS_NEW_USER";
    private static final String IS_COMPLETED_INFORMATION_SUFFIX = "__user__is_completed_information";
    private static final String IS_COMPLETED_INFORMATION_TIME_SUFFIX =
            "__user__is_completed_information_time";
    private static final String IS_COMPLETED_REAL_PEOPLE_SUFFIX = "__user__IS_COMPLETED_REAL_PEOPLE";
    private static final String IS_COMPLETED_REAL_PEOPLE_TIME_SUFFIX =
            "__user__IS_COMPLETED_REAL_PEOPLE_TIME";
    private static final String OPEN_RECHARGE_TIP_SUFFIX =
            "__user__IS_NEED_OPEN_RECHARGE_TIP_DIALOG";
    private static final String PUSH_TOKEN_SUFFIX = "__user__PUSH_TOKEN";

    /**
     * 0 means no user id is stored; isInformationCompleted treats that as having no user.
     */
    public static long getUserId() {
        return Prefs.getLong(USER_ID, 0);
    }

    public static void setUserId(long userId) {
        Prefs.saveLong(USER_ID, userId);
    }

    /**
     * The token is saved first, then syncTokenHeader reads it back from Prefs, so the header
     * carries the stored value.
     */
    public static void setUserToken(String token) {
        Prefs.saveString(USER_TOKEN, token);
        syncTokenHeader();
    }

    public static String getUserToken() {
        // Returns null, not an empty string, when no token is saved.
        return Prefs.getString(USER_TOKEN, null);
    }

    // Falls back to a fresh UUID, which is stored for later calls.
    public static String getDeviceUuid() {
        String existing = Prefs.getString(DEVICE_UUID, null);
        if (existing != null) {
            return existing;
        }
        // The random UUID's 36-character string loses its four dashes, leaving 32 hex characters
        // that are saved and returned on every later call.
        String uuid = UUID.randomUUID().toString().replaceAll("-", "");
        Prefs.saveString(DEVICE_UUID, uuid);
        return uuid;
    }

    public static String getUserName() {
        return Prefs.getString(USER_NAME, "");
    }

    public static void setUserName(String userName) {
        Prefs.saveString(USER_NAME, userName);
        // Re-sends the stored token to the header map; the name itself goes into no header.
        syncTokenHeader();
    }

    /**
     * Sets fixed values at call time, so a later language change only reaches requests after this
     * is called again.
     */
    public static void applyCommonHeaders() {
        ApiClient.getInstance().headerInterceptor.headers.put("p", "AOS");
        ApiClient.getInstance().headerInterceptor.headers.put("v", PackageUtil.getVersionName());
        ApiClient.getInstance().headerInterceptor.headers.put("Accept-Language", LanguageCode.LAST.getCode());
    }

    public static void syncTokenHeader() {
        ApiClient.getInstance().headerInterceptor.headers.put("token", getUserToken());
    }

    public static long getUserSex() {
        // This suffix has no "__user__" separator, so user 42's key is "42user_sex"; with no user
        // it reads "0user_sex".
        return Prefs.getLong(getUserId() + USER_SEX_SUFFIX, 0);
    }

    public static void setUserSex(long sex) {
        Prefs.saveLong(getUserId() + USER_SEX_SUFFIX, sex);
    }

    /**
     * The notification, video call and new-user flags below all default to true until a value is
     * stored for the current id.
     */
    public static boolean isSettingNotifyBanner() {
        return Prefs.getBoolean(getUserId() + SETTING_NOTIFY_BANNER_SUFFIX, true);
    }

    public static void setSettingNotifyBanner(boolean isOpen) {
        Prefs.saveBoolean(getUserId() + SETTING_NOTIFY_BANNER_SUFFIX, isOpen);
    }

    public static boolean isSettingNotifyBannerTone() {
        return Prefs.getBoolean(getUserId() + SETTING_NOTIFY_BANNER_TONE_SUFFIX, true);
    }

    public static void setSettingNotifyBannerTone(boolean isOpen) {
        Prefs.saveBoolean(getUserId() + SETTING_NOTIFY_BANNER_TONE_SUFFIX, isOpen);
    }

    public static boolean shouldShowMessageTopRequestNotify() {
        return Prefs.getBoolean(getUserId() + SHOW_MESSAGE_TOP_REQUEST_NOTIFY_SUFFIX, true);
    }

    public static void setMessageTopRequestNotify(boolean isShow) {
        Prefs.saveBoolean(getUserId() + SHOW_MESSAGE_TOP_REQUEST_NOTIFY_SUFFIX, isShow);
    }

    public static boolean isSettingVideoCall() {
        return Prefs.getBoolean(getUserId() + SETTING_VIDEO_CALL_SUFFIX, true);
    }

    public static void setSettingVideoCall(boolean isOpen) {
        Prefs.saveBoolean(getUserId() + SETTING_VIDEO_CALL_SUFFIX, isOpen);
    }

    public static boolean isNewUser() {
        return Prefs.getBoolean(getUserId() + IS_NEW_USER_SUFFIX, true);
    }

    public static void setNewUser(boolean isNewUser) {
        Prefs.saveBoolean(getUserId() + IS_NEW_USER_SUFFIX, isNewUser);
    }

    /**
     * True only when a user id is set, the flag is true and the mark time is within the last 48 *
     * 60 * 60 * 1000 = 172,800,000 ms. For example, marked at T, it reads true until just before T
     * + 48h and then false, even though the flag stays true.
     */
    public static boolean isInformationCompleted() {
        if (getUserId() == 0) {
            return false;
        }

        boolean isCompleted = Prefs.getBoolean(getUserId() + IS_COMPLETED_INFORMATION_SUFFIX, false);
        long time = Prefs.getLong(getUserId() + IS_COMPLETED_INFORMATION_TIME_SUFFIX, 0);
        return isCompleted && time > System.currentTimeMillis() - 48 * 60 * 60 * 1000;
    }

    /**
     * Saves the flag and the time for the user id current now. Marking before setUserId stores
     * them under the 0 prefix.
     */
    public static void markInformationCompleted() {
        Prefs.saveBoolean(getUserId() + IS_COMPLETED_INFORMATION_SUFFIX, true);
        Prefs.saveLong(getUserId() + IS_COMPLETED_INFORMATION_TIME_SUFFIX, System.currentTimeMillis());
    }

    /**
     * Uses the same 48-hour rule but has no user id 0 check, so it can be true under the 0 prefix.
     */
    public static boolean isRealPeopleCompleted() {
        boolean isCompleted = Prefs.getBoolean(getUserId() + IS_COMPLETED_REAL_PEOPLE_SUFFIX, false);
        long time = Prefs.getLong(getUserId() + IS_COMPLETED_REAL_PEOPLE_TIME_SUFFIX, 0);
        return isCompleted && time > System.currentTimeMillis() - 48 * 60 * 60 * 1000;
    }

    public static void markRealPeopleCompleted() {
        Prefs.saveBoolean(getUserId() + IS_COMPLETED_REAL_PEOPLE_SUFFIX, true);
        Prefs.saveLong(getUserId() + IS_COMPLETED_REAL_PEOPLE_TIME_SUFFIX, System.currentTimeMillis());
    }

    /**
     * Clears only the booleans and leaves the time keys. That is enough, since both checks need
     * the flag to be true.
     */
    public static void clearCompletionFlags() {
        Prefs.saveBoolean(getUserId() + IS_COMPLETED_INFORMATION_SUFFIX, false);
        Prefs.saveBoolean(getUserId() + IS_COMPLETED_REAL_PEOPLE_SUFFIX, false);
    }

    /**
     * Defaults to false, unlike the settings above.
     */
    public static boolean isNeedOpenRechargeTipDialog() {
        return Prefs.getBoolean(getUserId() + OPEN_RECHARGE_TIP_SUFFIX, false);
    }

    public static void setNeedOpenRechargeTipDialog(boolean isNeed) {
        Prefs.saveBoolean(getUserId() + OPEN_RECHARGE_TIP_SUFFIX, isNeed);
    }

    /**
     * Scoped to the current user id, so each account keeps its own push token entry.
     */
    public static void setPushToken(String pushToken) {
        Prefs.saveString(getUserId() + PUSH_TOKEN_SUFFIX, pushToken);
    }
}
