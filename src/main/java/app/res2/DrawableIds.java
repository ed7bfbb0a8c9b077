/*
 * Maps drawable resource names to integer ids, one public static int field per name. The fields
 * are mutable statics that the compiler does not inline, so reads see whatever value is current
 * and any code may overwrite them. Being abstract with no declared constructor, the class is only
 * a holder and is not instantiated directly. A plain int from another id table still compiles
 * where a drawable id is expected.
 */
package app.res2;

/**
 * Values rise strictly in declaration order, which is alphabetical by name, so ids never repeat.
 * For example, `abc_text_cursor_material` precedes `abc_textfield_activated_mtrl_alpha` because
 * the underscore sorts before f.
 */
public abstract class DrawableIds {

    /**
     * From here through `abc_spinner_textfield_background_material`, 63 fields take the 63 ids
     * 2131165830 to 2131165892 with no gap.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131165830;

    public static int abc_action_bar_item_background_material = 2131165831;

    public static int abc_btn_borderless_material = 2131165832;

    public static int abc_btn_check_material = 2131165833;

    public static int abc_btn_check_material_anim = 2131165834;

    /**
     * Numbered suffixes compare as text, which here agrees with numeric order, so `_000` comes
     * before `_015` and the two get neighbouring ids.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131165835;

    public static int abc_btn_check_to_on_mtrl_015 = 2131165836;

    public static int abc_btn_colored_material = 2131165837;

    public static int abc_btn_default_mtrl_shape = 2131165838;

    public static int abc_btn_radio_material = 2131165839;

    public static int abc_btn_radio_material_anim = 2131165840;

    public static int abc_btn_radio_to_on_mtrl_000 = 2131165841;

    public static int abc_btn_radio_to_on_mtrl_015 = 2131165842;

    /**
     * `_00001` and `_00012` likewise sort as text and receive consecutive ids, 2131165843 and
     * 2131165844.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131165843;

    public static int abc_btn_switch_to_on_mtrl_00012 = 2131165844;

    public static int abc_cab_background_internal_bg = 2131165845;

    public static int abc_cab_background_top_material = 2131165846;

    public static int abc_cab_background_top_mtrl_alpha = 2131165847;

    public static int abc_control_background_material = 2131165848;

    public static int abc_dialog_material_background = 2131165849;

    public static int abc_edit_text_material = 2131165850;

    public static int abc_ic_ab_back_material = 2131165851;

    public static int abc_ic_arrow_drop_right_black_24dp = 2131165852;

    public static int abc_ic_clear_material = 2131165853;

    public static int abc_ic_commit_search_api_mtrl_alpha = 2131165854;

    public static int abc_ic_go_search_api_material = 2131165855;

    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131165856;

    public static int abc_ic_menu_cut_mtrl_alpha = 2131165857;

    public static int abc_ic_menu_overflow_material = 2131165858;

    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131165859;

    public static int abc_ic_menu_selectall_mtrl_alpha = 2131165860;

    public static int abc_ic_menu_share_mtrl_alpha = 2131165861;

    public static int abc_ic_search_api_material = 2131165862;

    public static int abc_ic_voice_search_api_material = 2131165863;

    /**
     * Each `_dark` name has its `_light` twin right after it with an id one higher, as with
     * 2131165864 and 2131165865.
     */
    public static int abc_item_background_holo_dark = 2131165864;

    public static int abc_item_background_holo_light = 2131165865;

    public static int abc_list_divider_material = 2131165866;

    public static int abc_list_divider_mtrl_alpha = 2131165867;

    public static int abc_list_focused_holo = 2131165868;

    public static int abc_list_longpressed_holo = 2131165869;

    public static int abc_list_pressed_holo_dark = 2131165870;

    public static int abc_list_pressed_holo_light = 2131165871;

    public static int abc_list_selector_background_transition_holo_dark = 2131165872;

    public static int abc_list_selector_background_transition_holo_light = 2131165873;

    public static int abc_list_selector_disabled_holo_dark = 2131165874;

    public static int abc_list_selector_disabled_holo_light = 2131165875;

    public static int abc_list_selector_holo_dark = 2131165876;

    public static int abc_list_selector_holo_light = 2131165877;

    public static int abc_menu_hardkey_panel_mtrl_mult = 2131165878;

    public static int abc_popup_background_mtrl_mult = 2131165879;

    public static int abc_ratingbar_indicator_material = 2131165880;

    public static int abc_ratingbar_material = 2131165881;

    public static int abc_ratingbar_small_material = 2131165882;

    public static int abc_scrubber_control_off_mtrl_alpha = 2131165883;

    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131165884;

    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131165885;

    public static int abc_scrubber_primary_mtrl_alpha = 2131165886;

    public static int abc_scrubber_track_mtrl_alpha = 2131165887;

    public static int abc_seekbar_thumb_material = 2131165888;

    public static int abc_seekbar_tick_mark_material = 2131165889;

    public static int abc_seekbar_track_material = 2131165890;

    public static int abc_spinner_mtrl_am_alpha = 2131165891;

    public static int abc_spinner_textfield_background_material = 2131165892;

    /**
     * The sequence skips two values after 2131165892 and resumes at 2131165895. It then runs five
     * ids to 2131165899 before skipping again to 2131165903.
     */
    public static int abc_switch_thumb_material = 2131165895;

    public static int abc_switch_track_mtrl_alpha = 2131165896;

    public static int abc_tab_indicator_material = 2131165897;

    public static int abc_tab_indicator_mtrl_alpha = 2131165898;

    public static int abc_text_cursor_material = 2131165899;

    /**
     * Six consecutive ids, 2131165903 through 2131165908, cover the textfield entries and
     * `abc_vector_test`.
     */
    public static int abc_textfield_activated_mtrl_alpha = 2131165903;

    public static int abc_textfield_default_mtrl_alpha = 2131165904;

    public static int abc_textfield_search_activated_mtrl_alpha = 2131165905;

    public static int abc_textfield_search_default_mtrl_alpha = 2131165906;

    public static int abc_textfield_search_material = 2131165907;

    public static int abc_vector_test = 2131165908;

    /**
     * The eight `btn_` checkbox and radio entries fill 2131165947 to 2131165954 without a gap.
     */
    public static int btn_checkbox_checked_mtrl = 2131165947;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165948;

    public static int btn_checkbox_unchecked_mtrl = 2131165949;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165950;

    public static int btn_radio_off_mtrl = 2131165951;

    public static int btn_radio_off_to_on_mtrl_animation = 2131165952;

    public static int btn_radio_on_mtrl = 2131165953;

    public static int btn_radio_on_to_off_mtrl_animation = 2131165954;

    /**
     * The `com_` entries run from 2131165960 to 2131165966, then skip to 2131165970 and
     * 2131165971.
     */
    public static int com_facebook_auth_dialog_background = 2131165960;

    public static int com_facebook_auth_dialog_cancel_background = 2131165961;

    public static int com_facebook_auth_dialog_header_background = 2131165962;

    public static int com_facebook_button_background = 2131165963;

    public static int com_facebook_button_icon = 2131165964;

    public static int com_facebook_button_like_background = 2131165965;

    public static int com_facebook_button_like_icon_selected = 2131165966;

    public static int com_facebook_close = 2131165970;

    public static int com_facebook_favicon_blue = 2131165971;

    /**
     * The jump from 2131165971 to 2131166825 is the widest in the table. The twelve notification
     * entries that follow are contiguous up to 2131166836.
     */
    public static int notification_action_background = 2131166825;

    public static int notification_bg = 2131166826;

    public static int notification_bg_low = 2131166827;

    public static int notification_bg_low_normal = 2131166828;

    public static int notification_bg_low_pressed = 2131166829;

    public static int notification_bg_normal = 2131166830;

    public static int notification_bg_normal_pressed = 2131166831;

    public static int notification_icon_background = 2131166832;

    public static int notification_template_icon_bg = 2131166833;

    public static int notification_template_icon_low_bg = 2131166834;

    public static int notification_tile_bg = 2131166835;

    public static int notify_panel_notification_icon_bg = 2131166836;

    /**
     * The closing tooltip pair holds the two largest values, 2131166862 and 2131166863.
     */
    public static int tooltip_frame_dark = 2131166862;

    public static int tooltip_frame_light = 2131166863;
}
