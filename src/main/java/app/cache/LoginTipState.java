/*
 * Persists the login tip dialog flag in Prefs; it reads true until saved false.
 */
package app.cache;

public abstract class LoginTipState {
    public static void setShowLoginTip(boolean show) {
        Prefs.saveBoolean("LOGIN_TIP_DIALOG", show);
    }

    public static boolean shouldShowLoginTip() {
        return Prefs.getBoolean("LOGIN_TIP_DIALOG", true);
    }
}
