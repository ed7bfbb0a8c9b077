/*
 * Names layout resources with int identifiers held as public static fields of an abstract class
 * that has no methods. Values rise strictly with the character order of the names, from 2131427365
 * to 2131427673, so no two fields share a value.
 */
package app.res;

/**
 * No field is final, so each one is read at run time, can be reassigned by any code, and cannot
 * serve as a constant in switch case labels.
 */
public abstract class LayoutIds {
    public static int activity_h5 = 2131427365;
    public static int activity_recharge = 2131427373;
    public static int activity_video_play = 2131427381;
    public static int activity_vip = 2131427382;
    public static int dialog_bottom_select = 2131427460;
    public static int dialog_common = 2131427463;
    public static int dialog_loading = 2131427468;
    public static int dialog_notify_banner = 2131427472;
    public static int dialog_permission = 2131427473;
    public static int dialog_rechage = 2131427474;
    public static int dialog_rechage_video = 2131427475;
    public static int dialog_rechage_video_method = 2131427476;
    public static int dialog_report = 2131427477;
    public static int dialog_svga = 2131427480;
    public static int dialog_unlock = 2131427481;
    public static int fragment_google_ad_native = 2131427485;
    public static int fragment_video_play = 2131427492;
    public static int fragment_vip_privilege = 2131427493;
    public static int fragment_vip_privilege_item = 2131427494;
    public static int item_bottom_select = 2131427497;
    public static int item_emoji = 2131427501;
    public static int item_emoji_type = 2131427502;
    public static int item_gift = 2131427506;
    public static int item_payment_method = 2131427511;
    public static int item_recall = 2131427513;
    /**
     * The five fields from here on sort by text, giving the order mode_one, mode_three,
     * model_five, model_four, model_two, with the values 2131427514 to 2131427518 in that order.
     */
    public static int item_recharge_mode_one = 2131427514;
    public static int item_recharge_mode_three = 2131427515;
    public static int item_recharge_model_five = 2131427516;
    public static int item_recharge_model_four = 2131427517;
    public static int item_recharge_model_two = 2131427518;
    public static int item_report = 2131427519;
    public static int item_vip = 2131427523;
    public static int item_vip_privilege = 2131427524;
    public static int view_chat_top_card = 2131427662;
    public static int view_common_title = 2131427663;
    public static int view_emoji = 2131427664;
    public static int view_gender = 2131427665;
    public static int view_gift = 2131427666;
    public static int view_message_match_animator = 2131427669;
    public static int view_my_gsy_video_player = 2131427671;
    public static int view_my_gsy_video_player_no_touch = 2131427672;
    public static int view_payment_method = 2131427673;
}
