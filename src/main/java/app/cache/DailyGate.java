package app.cache;

import app.common.DateUtil;

public abstract class DailyGate {
    private static final String TODAY_MARK_DELIMITER = "__today__";

    /**
     * Not prefixed with a user id, unlike keys built by markOncePerDay.
     */
    public abstract static class Keys {
        public static String homeAuthDetectKey = "TODAY_HOME_SHOW_AUTH_DETECT";
    }

    // Returns true if the key was already marked today for the current user; otherwise marks it now.
    public static boolean markOncePerDay(String key) {
        // Key is scoped per user, e.g. user 42 gives "42__today__" followed by key.
        String todayKey = UserSession.getUserId() + TODAY_MARK_DELIMITER + key;
        // A missing entry reads as 0, which is treated as not today, so the first call marks and
        // returns false.
        long lastTime = Prefs.getLong(todayKey, 0);
        if (DateUtil.isToday(lastTime)) {
            return true;
        }
        Prefs.saveLong(todayKey, System.currentTimeMillis());
        return false;
    }

    /**
     * Resets the user-scoped key markOncePerDay reads.
     */
    public static void resetHomeAuthDetect() {
        Prefs.saveLong(UserSession.getUserId() + TODAY_MARK_DELIMITER + Keys.homeAuthDetectKey, 0L);
    }
}
