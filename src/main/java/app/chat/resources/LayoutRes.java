/*
 * Maps layout names to fixed integer resource numbers that screens, dialogs and list items pass to
 * the inflate and setContentView calls. The fields are read at the moment they are used, so the
 * number stored at that time decides which layout appears. No method or lookup sits between a name
 * and its number. Names are only labels, and nothing checks that a number still matches the layout
 * its name suggests.
 */
package app.chat.resources;

/**
 * Holds raw Android layout resource IDs. Every value shares the 0x7f0b prefix, so all of them
 * point into one resource type. Only the low 16 bits tell them apart, for example 0x002a for
 * activity_login.
 */
public abstract class LayoutRes {

	/**
	 * The IDs are plain mutable ints rather than compile-time constants. They cannot be used as
	 * case labels in a switch, and a change to the resource table does not update them
	 * automatically.
	 */
	public static int	activity_splash_page		= 0x7f0b0033;
	/**
	 * Any value passed to an inflate or setContentView call must match the layout entry in the
	 * built package. A stale number inflates a different layout, or throws if no entry has that
	 * index.
	 */
	public static int	activity_login				= 0x7f0b002a;
	/**
	 * The activity_ entries all sit between 0x001c and 0x0038 and are listed out of numeric order.
	 * The order of declaration in this class has no effect on the IDs.
	 */
	public static int	activity_call				= 0x7f0b001f;
	public static int	activity_info				= 0x7f0b0027;
	public static int	activity_match				= 0x7f0b002b;
	public static int	activity_live_detect		= 0x7f0b0028;
	public static int	activity_photo_detect		= 0x7f0b002c;

	/**
	 * The dialog_ entries lie between 0x0083 and 0x0097, above the activity range and below the
	 * fragment range.
	 */
	public static int	dialog_matching				= 0x7f0b008e;

	public static int	activity_feedback			= 0x7f0b0024;
	/**
	 * The item_ entries lie between 0x00a7 and 0x00c2. In each ID only the low 16 bits differ, for
	 * example 0x7f0b00af & 0xffff = 0x00af.
	 */
	public static int	item_feedback_type			= 0x7f0b00af;

	public static int	activity_home				= 0x7f0b0026;

	public static int	dialog_image_choose			= 0x7f0b008b;
	/**
	 * The fragment_ entries lie between 0x009b and 0x00a3, directly after the dialog range and
	 * before the item range.
	 */
	public static int	fragment_message			= 0x7f0b00a0;
	public static int	item_read_me_user			= 0x7f0b00b8;
	public static int	item_my_tag_info			= 0x7f0b00b6;
	public static int	item_my_tag_edit			= 0x7f0b00b5;
	public static int	activity_who_read_me		= 0x7f0b0038;
	public static int	fragment_mine				= 0x7f0b00a1;
	public static int	activity_edit_my_info		= 0x7f0b0022;
	public static int	item_my_tag					= 0x7f0b00b4;
	public static int	item_edit_my_album			= 0x7f0b00ac;
	public static int	item_dft_message			= 0x7f0b00ab;
	public static int	activity_dft_message		= 0x7f0b0021;
	public static int	activity_verification		= 0x7f0b0034;
	public static int	dialog_select_tags			= 0x7f0b0097;
	public static int	item_black_list				= 0x7f0b00a8;
	/**
	 * The view_ layouts use entry indices far above the activity, dialog and item ranges (0x014d
	 * to 0x0156). Their position in the table does not follow declaration order here.
	 */
	public static int	view_mine_item				= 0x7f0b0156;
	public static int	activity_setting_cancel		= 0x7f0b0030;
	public static int	activity_blacklist			= 0x7f0b001d;

	public static int	fragment_game				= 0x7f0b009c;

	public static int	activity_setting_language	= 0x7f0b0032;
	public static int	item_info_gif				= 0x7f0b00b3;

	public static int	activity_setting			= 0x7f0b002e;
	public static int	activity_setting_account	= 0x7f0b002f;
	public static int	activity_setting_fee		= 0x7f0b0031;
	public static int	dialog_common_input			= 0x7f0b0088;
	public static int	fragment_info_top_photo		= 0x7f0b009e;
	public static int	fragment_for_you			= 0x7f0b009b;
	public static int	fragment_video_chat			= 0x7f0b00a3;
	public static int	item_album					= 0x7f0b00a7;
	public static int	fragment_video				= 0x7f0b00a2;

	public static int	dialog_login_tip			= 0x7f0b008d;

	public static int	dialog_message_clear		= 0x7f0b008f;

	public static int	item_for_you_user			= 0x7f0b00b0;

	public static int	dialog_batch_say_hi			= 0x7f0b0083;

	public static int	item_country				= 0x7f0b00aa;

	/**
	 * view_call_float has the lowest view_ number, 0x014d. The other view_ entries are 0x0153,
	 * 0x0154 and 0x0156.
	 */
	public static int	view_call_float				= 0x7f0b014d;

	public static int	fragment_match				= 0x7f0b009f;

	public static int	activity_complete_information	= 0x7f0b0020;
	public static int	item_say_hi					= 0x7f0b00c0;
	public static int	item_game					= 0x7f0b00b1;

	public static int	dialog_date_picker			= 0x7f0b008a;
	public static int	activity_email_login		= 0x7f0b0023;
	public static int	dialog_confirm_gender		= 0x7f0b0089;
	public static int	dialog_select_country		= 0x7f0b0096;

	public static int	view_login_item				= 0x7f0b0154;
	public static int	dialog_check_auth_detect	= 0x7f0b0085;
	public static int	item_video_record			= 0x7f0b00c2;
	public static int	activity_banned				= 0x7f0b001c;
	public static int	dialog_check_update			= 0x7f0b0086;

	public static int	view_info_gift				= 0x7f0b0153;
	public static int	item_video_chat				= 0x7f0b00c1;
	/**
	 * These names are used exactly as declared. They occupy the contiguous entry range 0x00c5
	 * through 0x00e2 within the same layout type. Renaming a field does not change which layout it
	 * resolves to; only the number does.
	 */
	public static int	jk_com_soltevan_jk_aounde4_activity_zkxkpa0	= 0x7f0b00ca;
	/**
	 * All thirty values in this group are distinct, so each field resolves to its own layout
	 * entry. Reordering these lines changes nothing, but editing one number moves that field to
	 * another entry.
	 */
	public static int	jk_com_soltevan_jk_aeyjzb1_activity_qwoika0	= 0x7f0b00c6;
	public static int	jk_com_soltevan_jk_aounde4_activity_otqbcb1	= 0x7f0b00c9;
	public static int	jk_com_soltevan_jk_weviqa0_activity_wdxirc2	= 0x7f0b00de;
	public static int	jk_com_soltevan_jk_fmwkod3_activity_xxravb1	= 0x7f0b00d3;
	public static int	jk_com_soltevan_jk_weviqa0_activity_xshsdb1	= 0x7f0b00df;
	public static int	jk_com_soltevan_jk_csotnb1_activity_jhktsa0	= 0x7f0b00cf;
	public static int	jk_com_soltevan_jk_qzxwid3_activity_jcutkc2	= 0x7f0b00da;
	public static int	jk_com_soltevan_jk_fmwkod3_activity_rzakga0	= 0x7f0b00d1;
	public static int	jk_com_soltevan_jk_csotnb1_activity_lhnnfb1	= 0x7f0b00d0;
	public static int	jk_com_soltevan_jk_jzcfrc2_activity_gbwqqa0	= 0x7f0b00d7;
	public static int	jk_com_soltevan_jk_qzxwid3_activity_ukmrqb1	= 0x7f0b00db;
	public static int	jk_com_soltevan_jk_csotnb1_activity_cvrvzc2	= 0x7f0b00ce;
	public static int	jk_com_soltevan_jk_xnlkga0_activity_ukurnc2	= 0x7f0b00e0;
	public static int	jk_com_soltevan_jk_xnlkga0_activity_xegmja0	= 0x7f0b00e1;
	public static int	jk_com_soltevan_jk_jzcfrc2_activity_wgioec2	= 0x7f0b00d9;
	public static int	jk_com_soltevan_jk_xnlkga0_activity_zqdgvb1	= 0x7f0b00e2;
	public static int	jk_com_soltevan_jk_jkcshe4_activity_vhyswa0	= 0x7f0b00d6;
	public static int	jk_com_soltevan_jk_jkcshe4_activity_retoeb1	= 0x7f0b00d5;
	public static int	jk_com_soltevan_jk_weviqa0_activity_vsxkqa0	= 0x7f0b00dd;
	public static int	jk_com_soltevan_jk_jzcfrc2_activity_udbhub1	= 0x7f0b00d8;
	public static int	jk_com_soltevan_jk_armebc2_activity_laownb1	= 0x7f0b00cc;
	public static int	jk_com_soltevan_jk_aounde4_activity_flpmsc2	= 0x7f0b00c8;
	public static int	jk_com_soltevan_jk_qzxwid3_activity_ywgsga0	= 0x7f0b00dc;
	public static int	jk_com_soltevan_jk_jkcshe4_activity_nbiofc2	= 0x7f0b00d4;
	public static int	jk_com_soltevan_jk_fmwkod3_activity_xlezhc2	= 0x7f0b00d2;
	public static int	jk_com_soltevan_jk_armebc2_activity_iqtqla0	= 0x7f0b00cb;
	public static int	jk_com_soltevan_jk_aeyjzb1_activity_girhkb1	= 0x7f0b00c5;
	public static int	jk_com_soltevan_jk_aeyjzb1_activity_rxzkxc2	= 0x7f0b00c7;
	public static int	jk_com_soltevan_jk_armebc2_activity_xftezc2	= 0x7f0b00cd;
}
