/*
 * Gives drawable images int identifiers as public static fields of an abstract class that is never
 * instantiated. Fields are listed in character order of name, and their values rise strictly in
 * that same order from 2131558405 to 2131558599, so every field here has a distinct value. Other
 * code reads a field by name and passes the number on wherever a drawable identifier is needed.
 */
package app.res;

/**
 * The fields are static but not final. Readers get whatever value a field holds at run time, any
 * class can overwrite it, and no field can be a switch case label.
 */
public abstract class DrawableIds {
    public static int bg_common_dialog_top = 2131558405;
    public static int bg_common_top = 2131558406;
    public static int bg_common_user_default = 2131558407;
    public static int bg_edit_info_tag = 2131558409;
    public static int bg_empty_list = 2131558410;
    public static int bg_google_ad_default = 2131558416;
    public static int bg_guide_text = 2131558417;
    public static int bg_home_notify_banner = 2131558418;
    public static int bg_permission_top = 2131558431;
    public static int bg_recharge_card = 2131558432;
    public static int bg_recharge_top_count_down = 2131558433;
    public static int bg_recharge_top_right = 2131558434;
    public static int bg_unlock_dialog_top = 2131558436;
    public static int bg_vip_privilege_card = 2131558440;
    public static int bg_vip_privilege_card_top = 2131558441;
    /**
     * The names move from bg_ to gif_ and then to ic_, and the values keep rising across those
     * boundaries, from 2131558441 to 2131558443 to 2131558446.
     */
    public static int gif_h5_loading = 2131558443;
    public static int gif_loading = 2131558444;
    public static int ic_ad_ban = 2131558446;
    public static int ic_ad_down = 2131558447;
    public static int ic_banned_email = 2131558452;
    public static int ic_chat_message_tip_close = 2131558466;
    public static int ic_check_auth_detect_msg = 2131558467;
    public static int ic_common_bottom = 2131558469;
    public static int ic_common_dialog_close_recharge = 2131558470;
    public static int ic_common_dialog_close_video = 2131558471;
    /**
     * Text order puts ic_common_left (2131558472) before ic_common_left2 (2131558473) and
     * ic_common_left_white (2131558474). A name that is a prefix of another sorts first, and the
     * digit 2 sorts before the underscore.
     */
    public static int ic_common_left = 2131558472;
    public static int ic_common_left2 = 2131558473;
    public static int ic_common_left_white = 2131558474;
    public static int ic_common_menu = 2131558475;
    public static int ic_common_menu_white = 2131558476;
    public static int ic_common_right = 2131558478;
    public static int ic_common_safe = 2131558479;
    public static int ic_common_vip = 2131558480;
    public static int ic_feedback = 2131558492;
    public static int ic_gift_money = 2131558501;
    public static int ic_info_upload = 2131558521;
    public static int ic_info_video_play = 2131558523;
    public static int ic_login_fail = 2131558531;
    public static int ic_message_top1 = 2131558544;
    public static int ic_message_top2 = 2131558545;
    public static int ic_mine_female = 2131558553;
    public static int ic_mine_male = 2131558554;
    public static int ic_mine_right = 2131558556;
    public static int ic_payment_method_select = 2131558564;
    public static int ic_recall_close = 2131558567;
    public static int ic_recharge_bottom_right = 2131558569;
    public static int ic_recharge_coin = 2131558570;
    public static int ic_recharge_dialog_close = 2131558571;
    public static int ic_recharge_dialog_top = 2131558572;
    public static int ic_recharge_fire = 2131558573;
    public static int ic_recharge_wait = 2131558576;
    public static int ic_reward_card = 2131558577;
    public static int ic_reward_vip = 2131558578;
    public static int ic_video_lock = 2131558584;
    public static int ic_video_lock_bottom = 2131558585;
    public static int ic_video_lock_top = 2131558586;
    public static int ic_video_msg = 2131558587;
    public static int ic_video_play = 2131558588;
    public static int ic_video_play_bottom_pause = 2131558589;
    public static int ic_video_play_bottom_play = 2131558590;
    public static int ic_video_report = 2131558591;
    public static int ic_video_say_hi = 2131558592;
    public static int ic_video_video_call = 2131558593;
    public static int ic_vip_only = 2131558594;
    /**
     * The five ic_vip_privilege fields take consecutive values, so suffix n holds 2131558594 plus
     * n, for example 1 gives 2131558595 and 5 gives 2131558599.
     */
    public static int ic_vip_privilege1 = 2131558595;
    public static int ic_vip_privilege2 = 2131558596;
    public static int ic_vip_privilege3 = 2131558597;
    public static int ic_vip_privilege4 = 2131558598;
    public static int ic_vip_privilege5 = 2131558599;
}
