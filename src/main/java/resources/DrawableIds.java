/*
 * Maps drawable names to hard-coded integer resource ids.
 */
package resources;

public abstract class DrawableIds {

    /**
     * These fields are public static but not final, so any code can reassign them and readers
     * always get the current value. The nineteen common_ ids run consecutively from 2131165983 to
     * 2131166001.
     */
    public static int common_full_open_on_phone = 2131165983;
    public static int common_google_signin_btn_icon_dark = 2131165984;
    public static int common_google_signin_btn_icon_dark_focused = 2131165985;
    public static int common_google_signin_btn_icon_dark_normal = 2131165986;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131165987;
    public static int common_google_signin_btn_icon_disabled = 2131165988;
    public static int common_google_signin_btn_icon_light = 2131165989;
    public static int common_google_signin_btn_icon_light_focused = 2131165990;
    public static int common_google_signin_btn_icon_light_normal = 2131165991;
    public static int common_google_signin_btn_icon_light_normal_background = 2131165992;
    public static int common_google_signin_btn_text_dark = 2131165993;
    public static int common_google_signin_btn_text_dark_focused = 2131165994;
    public static int common_google_signin_btn_text_dark_normal = 2131165995;
    public static int common_google_signin_btn_text_dark_normal_background = 2131165996;
    public static int common_google_signin_btn_text_disabled = 2131165997;
    public static int common_google_signin_btn_text_light = 2131165998;
    public static int common_google_signin_btn_text_light_focused = 2131165999;
    public static int common_google_signin_btn_text_light_normal = 2131166000;
    public static int common_google_signin_btn_text_light_normal_background = 2131166001;
    /**
     * The two googleg_ ids jump to 2131166028 and 2131166029, leaving a gap after 2131166001.
     */
    public static int googleg_disabled_color_18 = 2131166028;
    public static int googleg_standard_color_18 = 2131166029;
}
