/*
 * Maps color resource names to integer ids through one public static int field per name. The
 * fields are not final, so the compiler does not inline them: each read fetches the current value,
 * and any code may reassign one. The class is abstract and declares no constructor of its own, so
 * it is not instantiated directly and serves only as a holder. Plain ints carry no type, so a
 * drawable id from `DrawableIds` passed where a color id is expected still compiles.
 */
package app.res2;

/**
 * Values rise strictly in declaration order, and that order is alphabetical by name, so no two
 * fields share an id. Gaps between neighbours, such as 2131034116 followed by 2131034119, mean
 * only that no field in this class holds the values in between.
 */
public abstract class ColorIds {
    /**
     * Each name ending in `_dark` has a `_light` twin declared right after it whose id is exactly
     * one higher, as with 2131034112 and 2131034113 here.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131034112;

    public static int abc_background_cache_hint_selector_material_light = 2131034113;

    public static int abc_btn_colored_borderless_text_material = 2131034114;

    public static int abc_btn_colored_text_material = 2131034115;

    public static int abc_color_highlight_material = 2131034116;

    public static int abc_hint_foreground_material_dark = 2131034119;

    public static int abc_hint_foreground_material_light = 2131034120;

    public static int abc_primary_text_disable_only_material_dark = 2131034121;

    public static int abc_primary_text_disable_only_material_light = 2131034122;

    public static int abc_primary_text_material_dark = 2131034123;

    public static int abc_primary_text_material_light = 2131034124;

    /**
     * The plain search url text entry and its normal, pressed and selected variants take four
     * consecutive ids, 2131034125 through 2131034128.
     */
    public static int abc_search_url_text = 2131034125;

    public static int abc_search_url_text_normal = 2131034126;

    public static int abc_search_url_text_pressed = 2131034127;

    public static int abc_search_url_text_selected = 2131034128;

    public static int abc_secondary_text_material_dark = 2131034129;

    public static int abc_secondary_text_material_light = 2131034130;

    /**
     * The six `abc_tint` entries run without a gap from 2131034131 to 2131034136.
     */
    public static int abc_tint_btn_checkable = 2131034131;

    public static int abc_tint_default = 2131034132;

    public static int abc_tint_edittext = 2131034133;

    public static int abc_tint_seek_thumb = 2131034134;

    public static int abc_tint_spinner = 2131034135;

    public static int abc_tint_switch_track = 2131034136;

    public static int accent_material_dark = 2131034137;

    public static int accent_material_light = 2131034138;

    public static int background_floating_material_dark = 2131034141;

    public static int background_floating_material_light = 2131034142;

    public static int background_material_dark = 2131034143;

    public static int background_material_light = 2131034144;

    public static int bright_foreground_disabled_material_dark = 2131034147;

    public static int bright_foreground_disabled_material_light = 2131034148;

    public static int bright_foreground_inverse_material_dark = 2131034149;

    public static int bright_foreground_inverse_material_light = 2131034150;

    public static int bright_foreground_material_dark = 2131034151;

    public static int bright_foreground_material_light = 2131034152;

    public static int browser_actions_bg_grey = 2131034153;

    public static int browser_actions_divider_color = 2131034154;

    public static int browser_actions_text_color = 2131034155;

    public static int browser_actions_title_color = 2131034156;

    public static int button_material_dark = 2131034157;

    public static int button_material_light = 2131034158;

    /**
     * The cardview names put dark and light before the suffix, so they sort apart from the
     * `_dark`/`_light` pairs yet still differ by one, 2131034159 and 2131034160.
     */
    public static int cardview_dark_background = 2131034159;

    public static int cardview_light_background = 2131034160;

    public static int cardview_shadow_end_color = 2131034161;

    public static int cardview_shadow_start_color = 2131034162;

    /**
     * After `cardview_shadow_start_color` at 2131034162 the values jump to 2131034348. The `com_`
     * entries are not contiguous among themselves either: 2131034351 is followed by 2131034354,
     * and 2131034358 by 2131034360.
     */
    public static int com_facebook_blue = 2131034348;

    public static int com_facebook_button_background_color = 2131034349;

    public static int com_facebook_button_background_color_disabled = 2131034350;

    public static int com_facebook_button_background_color_pressed = 2131034351;

    public static int com_facebook_button_text_color = 2131034354;

    public static int com_facebook_device_auth_text = 2131034355;

    public static int com_facebook_likeboxcountview_border_color = 2131034356;

    public static int com_facebook_likeboxcountview_text_color = 2131034357;

    public static int com_facebook_likeview_text_color = 2131034358;

    public static int com_facebook_primary_button_disabled_text_color = 2131034360;

    public static int com_facebook_primary_button_pressed_text_color = 2131034361;

    public static int com_facebook_primary_button_text_color = 2131034362;

    public static int com_smart_login_code = 2131034364;

    public static int dim_foreground_disabled_material_dark = 2131034414;

    public static int dim_foreground_disabled_material_light = 2131034415;

    public static int dim_foreground_material_dark = 2131034416;

    public static int dim_foreground_material_light = 2131034417;

    public static int error_color_material_dark = 2131034418;

    public static int error_color_material_light = 2131034419;

    public static int foreground_material_dark = 2131034420;

    public static int foreground_material_light = 2131034421;

    public static int highlighted_text_material_dark = 2131034422;

    public static int highlighted_text_material_light = 2131034423;

    public static int material_blue_grey_800 = 2131034837;

    public static int material_blue_grey_900 = 2131034838;

    public static int material_blue_grey_950 = 2131034839;

    public static int material_deep_teal_200 = 2131034841;

    public static int material_deep_teal_500 = 2131034842;

    /**
     * Ordering is by name as text, not by number. `material_grey_50` (2131034911) comes after
     * `material_grey_300` (2131034910) because the character 3 sorts before 5, just as
     * `material_blue_grey_950` follows 900.
     */
    public static int material_grey_100 = 2131034909;

    public static int material_grey_300 = 2131034910;

    public static int material_grey_50 = 2131034911;

    public static int material_grey_600 = 2131034912;

    public static int material_grey_800 = 2131034913;

    public static int material_grey_850 = 2131034914;

    public static int material_grey_900 = 2131034915;

    /**
     * The three notification entries hold consecutive ids 2131035048 to 2131035050.
     */
    public static int notification_action_color_filter = 2131035048;

    public static int notification_icon_bg_color = 2131035049;

    public static int notification_material_background_media_default_color = 2131035050;

    public static int primary_dark_material_dark = 2131035053;

    public static int primary_dark_material_light = 2131035054;

    public static int primary_material_dark = 2131035055;

    public static int primary_material_light = 2131035056;

    public static int primary_text_default_material_dark = 2131035057;

    public static int primary_text_default_material_light = 2131035058;

    public static int primary_text_disabled_material_dark = 2131035059;

    public static int primary_text_disabled_material_light = 2131035060;

    public static int ripple_material_dark = 2131035062;

    public static int ripple_material_light = 2131035063;

    public static int secondary_text_default_material_dark = 2131035064;

    public static int secondary_text_default_material_light = 2131035065;

    public static int secondary_text_disabled_material_dark = 2131035066;

    public static int secondary_text_disabled_material_light = 2131035067;

    public static int switch_thumb_disabled_material_dark = 2131035069;

    public static int switch_thumb_disabled_material_light = 2131035070;

    public static int switch_thumb_material_dark = 2131035071;

    public static int switch_thumb_material_light = 2131035072;

    public static int switch_thumb_normal_material_dark = 2131035073;

    public static int switch_thumb_normal_material_light = 2131035074;

    public static int tooltip_background_dark = 2131035078;

    /**
     * `tooltip_background_light` carries the largest value in the table, 2131035079, and closes
     * the last `_dark`/`_light` pair.
     */
    public static int tooltip_background_light = 2131035079;

}
