/*
 * Holds drawable identifiers as public static int fields in an abstract class with no methods, so
 * callers read them statically and never construct it. Every value begins with the upper bits
 * 0x7f0e, and the lower halves run from 0x0000 (bg_batch_say_hi_btn) to 0x00c9 (ic_vip_top_right),
 * though the fields are not listed in value order. None of the fields is final, so Java does not
 * inline them into callers as constants. Each read fetches the current value, any code may
 * reassign one, and none can serve as a switch case label.
 */
package app.chat.resources;

public abstract class DrawableRes {
	/**
	 * Nothing in the class stops two fields from sharing a value. ic_launcher at 0x007c is
	 * followed directly by the live-detect icons at 0x007d through 0x007f, and gaps such as 0x0083
	 * stay unused.
	 */
	public static int	ic_launcher			= 0x7f0e007c;

	/**
	 * The two VIP corner icons take adjacent values, 0x00c8 for left and 0x00c9 for right, which
	 * are the highest in the class.
	 */
	public static int	ic_vip_top_left			= 0x7f0e00c8;
	public static int	ic_vip_top_right		= 0x7f0e00c9;
	public static int	ic_start_page			= 0x7f0e00b3;
	public static int	bg_splash_page			= 0x7f0e0023;
	/**
	 * By value the login icons run alphabetically by name, from apple at 0x0080 to guest at
	 * 0x0086, with 0x0083 skipped between facebook and feedback.
	 */
	public static int	ic_login_guest			= 0x7f0e0086;
	public static int	ic_login_apple			= 0x7f0e0080;
	public static int	ic_login_feedback		= 0x7f0e0084;
	public static int	ic_login_email			= 0x7f0e0081;
	public static int	ic_login_facebook		= 0x7f0e0082;
	public static int	ic_login_google			= 0x7f0e0085;
	public static int	ic_call_hang_up			= 0x7f0e003d;

	public static int	ic_common_plus			= 0x7f0e004d;
	public static int	ic_update				= 0x7f0e00b4;
	public static int	ic_close_white			= 0x7f0e0044;
	public static int	ic_account_banned		= 0x7f0e002d;
	public static int	ic_common_menu_white	= 0x7f0e004c;
	public static int	ic_common_left_white	= 0x7f0e004a;

	/**
	 * The detect dialog top is 0x0054, while the two photo detect icons sit far apart from it at
	 * 0x00a5 and 0x00a6.
	 */
	public static int	ic_detect_dialog_top	= 0x7f0e0054;
	public static int	ic_photo_detect_icon1	= 0x7f0e00a5;
	public static int	ic_photo_detect_icon2	= 0x7f0e00a6;

	public static int	ic_complete_information_bottom	= 0x7f0e0051;
	/**
	 * Each gender has a select and an unselect icon with consecutive values, select being lower:
	 * female is 0x005d and 0x005e, and male is 0x0087 and 0x0088.
	 */
	public static int	ic_female_select		= 0x7f0e005d;
	public static int	ic_male_select			= 0x7f0e0087;
	public static int	ic_female_unselect		= 0x7f0e005e;
	public static int	ic_male_unselect		= 0x7f0e0088;
	public static int	ic_complete_information_camera	= 0x7f0e0052;

	public static int	ic_complete_information_refresh	= 0x7f0e0053;
	public static int	ic_live_detect_icon1	= 0x7f0e007d;
	public static int	ic_live_detect_icon2	= 0x7f0e007e;
	public static int	ic_live_detect_icon3	= 0x7f0e007f;
	/**
	 * Each of the six home navigation slots has a checked and an unchecked icon, and checked is
	 * the lower value in every pair. For example, nav1 is 0x0066 checked and 0x0067 unchecked, and
	 * nav6 is 0x0070 and 0x0071.
	 */
	public static int	ic_home_nav6_unchecked	= 0x7f0e0071;
	public static int	ic_home_nav4_checked	= 0x7f0e006c;
	public static int	ic_home_nav4_unchecked	= 0x7f0e006d;
	public static int	ic_home_nav2_unchecked	= 0x7f0e0069;
	public static int	ic_home_nav5_checked	= 0x7f0e006e;
	public static int	ic_home_nav3_checked	= 0x7f0e006a;
	public static int	ic_home_nav5_unchecked	= 0x7f0e006f;
	public static int	ic_home_nav1_checked	= 0x7f0e0066;
	public static int	ic_home_nav3_unchecked	= 0x7f0e006b;
	public static int	ic_home_nav1_unchecked	= 0x7f0e0067;
	public static int	ic_home_nav2_checked	= 0x7f0e0068;
	public static int	ic_home_nav6_checked	= 0x7f0e0070;
	public static int	ic_home_title_bottom	= 0x7f0e0072;
	public static int	bg_info_album			= 0x7f0e0013;

	public static int	ic_edit_review			= 0x7f0e0059;
	public static int	ic_info_tag_top			= 0x7f0e0077;
	public static int	bg_for_you_first_recharge_count_down	= 0x7f0e000c;
	public static int	bg_for_you_first_recharge_reward	= 0x7f0e000d;
	public static int	bg_for_you_top_card		= 0x7f0e000e;
	/**
	 * The three verification tips are listed in reverse order, tip3 first, but their values rise
	 * with the tip number from 0x0025 to 0x0027.
	 */
	public static int	bg_verification_tip3	= 0x7f0e0027;
	public static int	bg_verification_tip2	= 0x7f0e0026;
	public static int	bg_verification_tip1	= 0x7f0e0025;
	public static int	ic_gender_tip_top		= 0x7f0e0064;
	public static int	bg_message_go_match		= 0x7f0e001a;
	public static int	bg_for_you_bottom		= 0x7f0e000b;
	public static int	bg_who_read_me_empty	= 0x7f0e002a;
	public static int	ic_mine_read_me			= 0x7f0e009b;
	public static int	ic_info_edit			= 0x7f0e0073;
	public static int	ic_info_edit_del		= 0x7f0e0074;
	public static int	ic_mine_edit			= 0x7f0e0097;
	public static int	ic_dfg_message_del		= 0x7f0e0055;

	public static int	bg_edit_info_tag		= 0x7f0e0009;
	/**
	 * Enable and disable take adjacent values with disable lower, 0x0057 against 0x0058. The
	 * camera, video and audio call icons below follow the same rule.
	 */
	public static int	ic_dft_message_enable	= 0x7f0e0058;

	public static int	ic_dft_message_disable	= 0x7f0e0057;

	public static int	ic_mine_auth			= 0x7f0e0092;
	public static int	bg_mine_visitor			= 0x7f0e001e;
	public static int	ic_mine_visitor_empty	= 0x7f0e00a3;
	public static int	ic_mine_top_btn_right	= 0x7f0e009e;
	public static int	bg_mine_top_vip			= 0x7f0e001d;
	public static int	bg_mine_top_recharge	= 0x7f0e001c;
	public static int	ic_mine_credit			= 0x7f0e0095;

	public static int	ic_mine_auth_success	= 0x7f0e0093;
	public static int	ic_batch_say_hi_btn		= 0x7f0e0035;
	public static int	ic_mine_setting			= 0x7f0e009d;
	public static int	ic_dft_message_bottom	= 0x7f0e0056;
	public static int	ic_mine_dft_message		= 0x7f0e0096;

	public static int	ic_mine_top_credit		= 0x7f0e009f;
	public static int	ic_mine_bottom			= 0x7f0e0094;
	public static int	ic_mine_top_vip			= 0x7f0e00a0;
	public static int	ic_mine_feedback		= 0x7f0e0098;
	public static int	bg_batch_say_hi_btn		= 0x7f0e0000;
	public static int	bg_live_detect			= 0x7f0e0014;
	public static int	ic_match_msg			= 0x7f0e008b;
	public static int	ic_match_video			= 0x7f0e008c;
	public static int	ic_all_country_select	= 0x7f0e0030;
	public static int	ic_all_select			= 0x7f0e0032;
	public static int	ic_info_video			= 0x7f0e007a;
	/**
	 * The call line backgrounds are ordered one, three, two by value (0x0001, 0x0002, 0x0003), so
	 * their values follow alphabetical order rather than the numeral in each name.
	 */
	public static int	bg_call_line_one		= 0x7f0e0001;
	public static int	bg_call_line_three		= 0x7f0e0002;
	public static int	bg_match				= 0x7f0e0018;
	public static int	bg_match_msg			= 0x7f0e0019;
	public static int	ic_recharge_reward		= 0x7f0e00af;
	public static int	bg_login_mask			= 0x7f0e0016;
	public static int	ic_for_you_menu			= 0x7f0e0060;

	public static int	bg_login_right			= 0x7f0e0017;
	public static int	ic_verification_refresh	= 0x7f0e00b5;
	public static int	bg_call_line_two		= 0x7f0e0003;
	public static int	bg_free					= 0x7f0e000f;
	public static int	ic_call_scale			= 0x7f0e003f;
	public static int	ic_all_unselect			= 0x7f0e0033;
	/**
	 * Camera enable is 0x003b and disable is 0x003a, one of three disable-lower pairs among the
	 * call icons.
	 */
	public static int	ic_call_camera_enable	= 0x7f0e003b;
	public static int	ic_call_camera_disable	= 0x7f0e003a;
	public static int	ic_message_clear_unread	= 0x7f0e008e;
	public static int	ic_message_clear_chat	= 0x7f0e008d;
	public static int	ic_call_video_disable	= 0x7f0e0040;
	public static int	ic_call_video_enable	= 0x7f0e0041;
	public static int	ic_call_close			= 0x7f0e003c;
	public static int	ic_for_you_hi			= 0x7f0e005f;
	public static int	ic_for_you_video		= 0x7f0e0062;
	public static int	ic_match_cancel			= 0x7f0e0089;
	public static int	ic_call_accept			= 0x7f0e0036;
	public static int	ic_all_country_unselect	= 0x7f0e0031;
	public static int	ic_for_you_msg			= 0x7f0e0061;
	public static int	ic_call_back			= 0x7f0e0039;
	public static int	bg_login_left			= 0x7f0e0015;
	public static int	ic_call_audio_disable	= 0x7f0e0037;
	public static int	ic_recharge_menu		= 0x7f0e00ae;
	public static int	ic_call_audio_enable	= 0x7f0e0038;
	public static int	ic_match_menu			= 0x7f0e008a;
	public static int	bg_credit_card			= 0x7f0e0008;
	public static int	bg_message_go_recharge	= 0x7f0e001b;
	public static int	ic_call_report			= 0x7f0e003e;
	public static int	ic_mine_top_visitor		= 0x7f0e00a1;
	public static int	ic_message_item_video	= 0x7f0e008f;
	/**
	 * The original and translate video chat icons are adjacent at 0x00b6 and 0x00b7.
	 */
	public static int	ic_video_chat_original	= 0x7f0e00b6;
	public static int	ic_video_chat_translate	= 0x7f0e00b7;

	public static int	ic_mine_vip_top_up		= 0x7f0e00a2;
	public static int	ic_receive_hang_up		= 0x7f0e00a8;
	public static int	ic_game_popularity		= 0x7f0e0063;
	public static int	bg_call_receive			= 0x7f0e0004;
	public static int	ic_info_send_hi			= 0x7f0e0075;
	public static int	ic_email_login			= 0x7f0e005a;
	public static int	ic_empty_gift			= 0x7f0e005b;
	public static int	ic_info_unsafe			= 0x7f0e0078;
	public static int	ic_info_send_msg		= 0x7f0e0076;
	public static int	ic_info_upload			= 0x7f0e0079;
}
