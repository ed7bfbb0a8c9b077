/*
 * Maps names for user-facing text and configuration entries to integer identifiers, each a mutable
 * static int on an abstract class, so callers read them by name with no instance. Fields are
 * sorted by name, and their values rise in the same order without repeats, forming consecutive
 * runs split by gaps. The longest run goes from stick_title to string_vip_privilege. Nothing here
 * reads, writes or resolves the numbers, so their effect depends wholly on the callers that pass
 * them on.
 */
package app.res;

/**
 * Being abstract with only static members, the class acts as a namespace: every field is reached
 * as StringResources plus the field name, and each value exists once as a static field rather than
 * once per object.
 */
public abstract class StringResources {

    /**
     * Each field holds an identifier, not the text it names, so a caller gets an int and has to
     * resolve it before display. Because the fields are not final, the compiler cannot inline them
     * or use them as switch case labels; each read fetches the current value, and an assignment
     * anywhere changes it for every reader.
     */
    public static int app_name = 2131755037;
    /**
     * Sorting by name puts cancel_stick_title (2131755046) far from stick_title (2131756064); the
     * shared suffix links them in name only, and their values differ by 1018.
     */
    public static int cancel_stick_title = 2131755046;
    /**
     * The chat_message_ entries do not form a run: after 2131755083 the next is 2131755095, then
     * 2131755097, so a new entry placed between them by name can take a value no field here holds
     * while keeping the ascending order.
     */
    public static int chat_message_audio_to_short = 2131755083;
    public static int chat_message_delete_error = 2131755095;
    public static int chat_message_fetch_error = 2131755097;
    public static int chat_message_re_edit = 2131755116;
    public static int chat_message_revoke_content = 2131755119;
    public static int chat_message_revoke_error = 2131755121;
    public static int chat_message_revoke_over_time = 2131755122;
    public static int chat_message_revoked = 2131755123;
    public static int chat_message_send_hint = 2131755125;
    public static int chat_message_top_card_tip = 2131755134;
    public static int chat_message_voice_in = 2131755146;
    /**
     * chat_network_error_tip (2131755148) and conversation_network_error_tip (2131755259) are
     * separate identifiers, so editing the entry behind one leaves the other unchanged.
     */
    public static int chat_network_error_tip = 2131755148;
    public static int chat_pressed_to_speak = 2131755153;
    public static int chat_record_failed = 2131755156;
    public static int conversation_network_error_tip = 2131755259;
    public static int delete_title = 2131755267;
    /**
     * These four entries sit in the same integer space as display strings; from the field alone, a
     * configuration value cannot be told from a message, so which is which depends only on how
     * callers use it.
     */
    public static int facebook_app_id = 2131755280;
    public static int facebook_client_token = 2131755281;
    public static int fb_login_protocol_scheme = 2131755285;
    public static int google_login_key = 2131755291;
    /**
     * im_app_key and im_app_key_debug differ by one, 2131755297 and 2131755298; no field here
     * chooses between them, so the caller that reads them decides which of the pair applies.
     */
    public static int im_app_key = 2131755297;
    public static int im_app_key_debug = 2131755298;
    /**
     * The four URL entries are consecutive, 2131755299 to 2131755302, and each name is followed by
     * its _debug partner one higher, the same layout as the key pair above.
     */
    public static int internal_h5_url = 2131755299;
    public static int internal_h5_url_debug = 2131755300;
    public static int internal_url = 2131755301;
    public static int internal_url_debug = 2131755302;
    /**
     * The msg_type_ entries are twelve consecutive values, from 2131755952 for msg_type_audio
     * through 2131755963 for msg_type_video, sorted by name. A caller that picks one per message
     * kind must name the field, because the position in the run follows alphabetical order only.
     */
    public static int msg_type_audio = 2131755952;
    public static int msg_type_custom = 2131755953;
    public static int msg_type_file = 2131755954;
    public static int msg_type_gift = 2131755955;
    public static int msg_type_image = 2131755956;
    public static int msg_type_location = 2131755957;
    public static int msg_type_no_tips = 2131755958;
    public static int msg_type_notification = 2131755959;
    public static int msg_type_rtc_audio = 2131755960;
    public static int msg_type_rtc_video = 2131755961;
    public static int msg_type_tip = 2131755962;
    public static int msg_type_video = 2131755963;
    /**
     * From here each field is exactly one above the previous one, through string_vip_privilege at
     * 2131756341, giving 278 fields in one unbroken run. Adding or removing a name inside it does
     * not renumber its neighbours, since every value is written out literally.
     */
    public static int stick_title = 2131756064;
    public static int string_ads_free = 2131756065;
    public static int string_answer = 2131756066;
    public static int string_auth_fail = 2131756067;
    public static int string_back_tip = 2131756068;
    public static int string_call_accept_err = 2131756069;
    public static int string_call_busy = 2131756070;
    public static int string_call_cancel = 2131756071;
    /**
     * The three string_call_card_count_down_ entries are 2131756072 to 2131756074; the shared
     * prefix groups them by name only, and each stays a separate field that can be changed alone.
     */
    public static int string_call_card_count_down_cent = 2131756072;
    public static int string_call_card_count_down_end = 2131756073;
    public static int string_call_card_count_down_start_format = 2131756074;
    public static int string_call_close_cancel = 2131756075;
    public static int string_call_close_confirm = 2131756076;
    public static int string_call_close_title = 2131756077;
    public static int string_call_end = 2131756078;
    public static int string_call_girl_tip = 2131756079;
    public static int string_call_net_error = 2131756080;
    public static int string_call_refuse = 2131756081;
    public static int string_call_time_error = 2131756082;
    /**
     * string_call_tip1 and string_call_tip2 are plain fields with no array or index behind them,
     * so code must name each one. Their values, 2131756083 and 2131756084, are adjacent only
     * because the names sort together.
     */
    public static int string_call_tip1 = 2131756083;
    public static int string_call_tip2 = 2131756084;
    public static int string_chat_un_lock = 2131756085;
    public static int string_chat_un_lock_end = 2131756086;
    public static int string_chat_un_lock_start = 2131756087;
    public static int string_chat_un_lock_success = 2131756088;
    public static int string_chat_un_lock_title = 2131756089;
    public static int string_chat_un_lock_video_title = 2131756090;
    public static int string_check_auth_detect_cancel = 2131756091;
    public static int string_check_auth_detect_confirm = 2131756092;
    public static int string_check_auth_detect_submit = 2131756093;
    public static int string_check_auth_detect_tip = 2131756094;
    public static int string_check_auth_detect_title = 2131756095;
    public static int string_check_update_cancel = 2131756096;
    public static int string_check_update_confirm = 2131756097;
    public static int string_check_update_title = 2131756098;
    public static int string_complete_avatar = 2131756099;
    public static int string_complete_birthday = 2131756100;
    public static int string_complete_information_birthday_tip = 2131756101;
    public static int string_complete_information_birthday_title = 2131756102;
    public static int string_complete_information_completed_information = 2131756103;
    public static int string_complete_information_name_title = 2131756104;
    public static int string_complete_information_tip = 2131756105;
    public static int string_complete_information_title = 2131756106;
    public static int string_complete_name = 2131756107;
    public static int string_detect_detect1 = 2131756108;
    public static int string_detect_detect2 = 2131756109;
    public static int string_detect_detect3 = 2131756110;
    public static int string_detect_error = 2131756111;
    public static int string_detect_fail = 2131756112;
    public static int string_detect_success = 2131756113;
    public static int string_detect_timeout = 2131756114;
    /**
     * string_detect_type0 to string_detect_type6 are seven consecutive values, 2131756115 to
     * 2131756121, so type n sits at 2131756115 + n; for n = 4 that gives 2131756119, matching
     * string_detect_type4. Only the literal values make that sum hold, so changing any of them
     * breaks code that relies on it.
     */
    public static int string_detect_type0 = 2131756115;
    public static int string_detect_type1 = 2131756116;
    public static int string_detect_type2 = 2131756117;
    public static int string_detect_type3 = 2131756118;
    public static int string_detect_type4 = 2131756119;
    public static int string_detect_type5 = 2131756120;
    public static int string_detect_type6 = 2131756121;
    public static int string_dft_message_common_phrases = 2131756122;
    /**
     * The seven string_email_login_ entries run from 2131756123 to 2131756129, ordered by the part
     * after the prefix, so email_hint comes first and title last.
     */
    public static int string_email_login_email_hint = 2131756123;
    public static int string_email_login_input_code_tip = 2131756124;
    public static int string_email_login_input_code_title = 2131756125;
    public static int string_email_login_login_again = 2131756126;
    public static int string_email_login_login_disable = 2131756127;
    public static int string_email_login_next = 2131756128;
    public static int string_email_login_title = 2131756129;
    /**
     * string_female (2131756130) and string_male (2131756195) are 65 apart because sorting by name
     * separates them; nothing here pairs them, so code that shows one or the other names each
     * field directly.
     */
    public static int string_female = 2131756130;
    public static int string_for_you_country_all = 2131756131;
    public static int string_for_you_country_title = 2131756132;
    public static int string_for_you_item_busy = 2131756133;
    public static int string_for_you_item_offline = 2131756134;
    public static int string_for_you_item_online = 2131756135;
    public static int string_for_you_premium = 2131756136;
    public static int string_for_you_title = 2131756137;
    public static int string_free = 2131756138;
    public static int string_free_to_chat = 2131756139;
    public static int string_game_item_play = 2131756140;
    public static int string_game_rate_notify = 2131756141;
    public static int string_game_title = 2131756142;
    public static int string_gender_dialog_not_sure = 2131756143;
    public static int string_gender_dialog_sure = 2131756144;
    public static int string_gender_dialog_tip = 2131756145;
    public static int string_gender_tip = 2131756146;
    public static int string_gift_balance_format = 2131756147;
    public static int string_gift_recharge = 2131756148;
    public static int string_gift_send = 2131756149;
    public static int string_go_now = 2131756150;
    public static int string_guide_home_to_match = 2131756151;
    public static int string_guide_match_start = 2131756152;
    public static int string_guide_pass = 2131756153;
    public static int string_hang_up = 2131756154;
    public static int string_home_tip_vip_title = 2131756155;
    public static int string_image_choose_camera = 2131756156;
    public static int string_image_choose_cancel = 2131756157;
    public static int string_image_choose_photo = 2131756158;
    public static int string_info_edit = 2131756159;
    public static int string_info_gift_title = 2131756160;
    public static int string_info_id = 2131756161;
    public static int string_info_minute = 2131756162;
    public static int string_info_my_info_edit_album_title = 2131756163;
    public static int string_info_my_info_edit_auth_nickname_title = 2131756164;
    public static int string_info_my_info_edit_auth_real_people_auth = 2131756165;
    public static int string_info_my_info_edit_auth_real_people_un_auth = 2131756166;
    public static int string_info_my_info_edit_auth_real_person_title = 2131756167;
    public static int string_info_my_info_edit_auth_tag_edit_completed = 2131756168;
    public static int string_info_my_info_edit_auth_tag_title = 2131756169;
    public static int string_info_my_info_edit_auth_title = 2131756170;
    public static int string_info_my_info_edit_my_tag = 2131756171;
    public static int string_info_my_info_edit_nickname_submit = 2131756172;
    public static int string_info_my_info_edit_nickname_title = 2131756173;
    public static int string_info_my_info_edit_title = 2131756174;
    public static int string_info_my_info_edit_video_tip = 2131756175;
    public static int string_info_my_info_edit_video_title = 2131756176;
    public static int string_info_my_info_video_target = 2131756177;
    public static int string_info_tag_title = 2131756178;
    public static int string_language_auto = 2131756179;
    public static int string_let_say_hi = 2131756180;
    public static int string_login_agreement_and = 2131756181;
    public static int string_login_agreement_privacy = 2131756182;
    public static int string_login_agreement_source = 2131756183;
    public static int string_login_agreement_use = 2131756184;
    public static int string_login_banned = 2131756185;
    public static int string_login_banned_contact_format = 2131756186;
    public static int string_login_dialog_agree = 2131756187;
    public static int string_login_dialog_content = 2131756188;
    public static int string_login_dialog_title = 2131756189;
    public static int string_login_email_text = 2131756190;
    public static int string_login_facebook_text = 2131756191;
    public static int string_login_google_text = 2131756192;
    public static int string_login_guest_fail = 2131756193;
    public static int string_login_guest_text = 2131756194;
    public static int string_male = 2131756195;
    public static int string_match_card_get = 2131756196;
    public static int string_match_card_zero = 2131756197;
    public static int string_match_match_title = 2131756198;
    public static int string_match_tip1 = 2131756199;
    public static int string_match_tip2 = 2131756200;
    public static int string_match_tip_match_in = 2131756201;
    public static int string_match_title = 2131756202;
    /**
     * The string_message_call_ entries come in _other/_self pairs for busy, cancel, refuse and
     * time_out, eight consecutive values from 2131756203 to 2131756210. In each pair _other is one
     * below _self; for refuse, that is 2131756207 and 2131756208.
     */
    public static int string_message_call_busy_other = 2131756203;
    public static int string_message_call_busy_self = 2131756204;
    public static int string_message_call_cancel_other = 2131756205;
    public static int string_message_call_cancel_self = 2131756206;
    public static int string_message_call_refuse_other = 2131756207;
    public static int string_message_call_refuse_self = 2131756208;
    public static int string_message_call_time_out_other = 2131756209;
    public static int string_message_call_time_out_self = 2131756210;
    public static int string_message_chat = 2131756211;
    public static int string_message_clear_chat = 2131756212;
    public static int string_message_clear_unread = 2131756213;
    public static int string_message_go_match = 2131756214;
    public static int string_message_go_recharge = 2131756215;
    public static int string_message_more = 2131756216;
    public static int string_message_top1 = 2131756217;
    public static int string_message_top2 = 2131756218;
    public static int string_message_video = 2131756219;
    public static int string_message_video_call_format = 2131756220;
    public static int string_mine_certification_title = 2131756221;
    public static int string_mine_coin_title = 2131756222;
    public static int string_mine_credit_check = 2131756223;
    public static int string_mine_credit_tip = 2131756224;
    public static int string_mine_credit_title = 2131756225;
    /**
     * string_dft_message_common_phrases (2131756122) and the string_mine_dft_message_ entries
     * (2131756226 to 2131756230) share dft_message in the name but sit 104 apart, because the
     * string_mine_ prefix sorts them later.
     */
    public static int string_mine_dft_message_auto_reply_title = 2131756226;
    public static int string_mine_dft_message_reply_message_dialog_submit = 2131756227;
    public static int string_mine_dft_message_reply_message_title = 2131756228;
    public static int string_mine_dft_message_reply_photo_title = 2131756229;
    public static int string_mine_dft_message_title = 2131756230;
    public static int string_mine_feedback_content_hint = 2131756231;
    public static int string_mine_feedback_content_title = 2131756232;
    public static int string_mine_feedback_photo_title = 2131756233;
    public static int string_mine_feedback_submit = 2131756234;
    public static int string_mine_feedback_submit_success = 2131756235;
    public static int string_mine_feedback_title = 2131756236;
    public static int string_mine_feedback_type_title = 2131756237;
    public static int string_mine_feedback_un_input_desc = 2131756238;
    public static int string_mine_feedback_un_load_photo = 2131756239;
    public static int string_mine_feedback_un_select_type = 2131756240;
    public static int string_mine_open_vip = 2131756241;
    public static int string_mine_read_me_size_format = 2131756242;
    public static int string_mine_read_me_tip = 2131756243;
    public static int string_mine_read_me_title = 2131756244;
    public static int string_mine_recharge = 2131756245;
    public static int string_mine_recharge_coin_tip = 2131756246;
    public static int string_mine_recharge_first_reward = 2131756247;
    public static int string_mine_recharge_first_reward_tip = 2131756248;
    public static int string_mine_recharge_get_now = 2131756249;
    public static int string_mine_recharge_top_card_title = 2131756250;
    public static int string_mine_recharge_vip = 2131756251;
    public static int string_mine_recharge_vip_money_format = 2131756252;
    /**
     * The five VIP privileges alternate between a name and its _tip: privilege n is 2131756251 +
     * 2n and its tip is one higher, so n = 3 gives 2131756257 and 2131756258, as declared below.
     * The formula holds only while these ten values stay in place.
     */
    public static int string_mine_recharge_vip_privilege1 = 2131756253;
    public static int string_mine_recharge_vip_privilege1_tip = 2131756254;
    public static int string_mine_recharge_vip_privilege2 = 2131756255;
    public static int string_mine_recharge_vip_privilege2_tip = 2131756256;
    public static int string_mine_recharge_vip_privilege3 = 2131756257;
    public static int string_mine_recharge_vip_privilege3_tip = 2131756258;
    public static int string_mine_recharge_vip_privilege4 = 2131756259;
    public static int string_mine_recharge_vip_privilege4_tip = 2131756260;
    public static int string_mine_recharge_vip_privilege5 = 2131756261;
    public static int string_mine_recharge_vip_privilege5_tip = 2131756262;
    public static int string_mine_recharge_vip_tip = 2131756263;
    public static int string_mine_recharge_vip_title = 2131756264;
    public static int string_mine_recharge_vip_title_format = 2131756265;
    /**
     * The string_mine_setting_ entries, from 2131756266 to 2131756283, cover account, black list,
     * cache, fee, language and title names in one run; the account cancel subgroup takes four
     * values, 2131756267 to 2131756270.
     */
    public static int string_mine_setting_account = 2131756266;
    public static int string_mine_setting_account_cancel = 2131756267;
    public static int string_mine_setting_account_cancel_confirm = 2131756268;
    public static int string_mine_setting_account_cancel_content = 2131756269;
    public static int string_mine_setting_account_cancel_title = 2131756270;
    public static int string_mine_setting_account_logout = 2131756271;
    public static int string_mine_setting_account_number = 2131756272;
    public static int string_mine_setting_black_list = 2131756273;
    public static int string_mine_setting_black_list_remove_cancel = 2131756274;
    public static int string_mine_setting_black_list_remove_confirm = 2131756275;
    public static int string_mine_setting_black_list_remove_title = 2131756276;
    public static int string_mine_setting_black_time_format = 2131756277;
    public static int string_mine_setting_clear_cache = 2131756278;
    public static int string_mine_setting_clear_cache_success = 2131756279;
    public static int string_mine_setting_fee = 2131756280;
    public static int string_mine_setting_fee_video = 2131756281;
    public static int string_mine_setting_language = 2131756282;
    public static int string_mine_setting_title = 2131756283;
    public static int string_msg_send_ban_text = 2131756284;
    public static int string_notify_banner_setting = 2131756285;
    public static int string_notify_tone = 2131756286;
    public static int string_or = 2131756287;
    /**
     * The string_pay_google_ entries are four separate identifiers, 2131756288 to 2131756291; no
     * field here stands for all of them, so a caller must choose one.
     */
    public static int string_pay_google_connect_error = 2131756288;
    public static int string_pay_google_pay_error = 2131756289;
    public static int string_pay_google_query_error = 2131756290;
    public static int string_pay_google_unable = 2131756291;
    public static int string_pay_un_select = 2131756292;
    public static int string_payment_method = 2131756293;
    public static int string_payment_method_dialog_title = 2131756294;
    public static int string_payment_method_done = 2131756295;
    public static int string_payment_method_view = 2131756296;
    public static int string_payment_method_view_title = 2131756297;
    public static int string_payment_method_wait = 2131756298;
    /**
     * Sorting by name splits the permission entries: string_permission_camera is 2131756299, the
     * four dialog entries follow at 2131756300 to 2131756303, and string_permission_notify and
     * string_permission_record_audio come after at 2131756304 and 2131756305.
     */
    public static int string_permission_camera = 2131756299;
    public static int string_permission_dialog_cancel = 2131756300;
    public static int string_permission_dialog_confirm = 2131756301;
    public static int string_permission_dialog_content_format = 2131756302;
    public static int string_permission_dialog_title = 2131756303;
    public static int string_permission_notify = 2131756304;
    public static int string_permission_record_audio = 2131756305;
    /**
     * The string_recharge_ entries run from 2131756306 to 2131756314, and the three dialog-close
     * names take 2131756308 to 2131756310.
     */
    public static int string_recharge_call_back = 2131756306;
    public static int string_recharge_call_back_title = 2131756307;
    public static int string_recharge_dialog_close_cancel = 2131756308;
    public static int string_recharge_dialog_close_confirm = 2131756309;
    public static int string_recharge_dialog_close_title = 2131756310;
    public static int string_recharge_dialog_title = 2131756311;
    public static int string_recharge_limited_time_off = 2131756312;
    public static int string_recharge_recommend = 2131756313;
    public static int string_recharge_specials = 2131756314;
    /**
     * The eight string_report_ entries, 2131756315 to 2131756322, split into a black group of five
     * followed by a report group of three.
     */
    public static int string_report_black = 2131756315;
    public static int string_report_black_cancel = 2131756316;
    public static int string_report_black_confirm = 2131756317;
    public static int string_report_black_tip = 2131756318;
    public static int string_report_black_title = 2131756319;
    public static int string_report_report = 2131756320;
    public static int string_report_report_tip = 2131756321;
    public static int string_report_report_title = 2131756322;
    public static int string_reviewing = 2131756323;
    public static int string_say_hi = 2131756324;
    public static int string_say_hi_success = 2131756325;
    public static int string_say_hi_toast = 2131756326;
    public static int string_setting_video_call = 2131756327;
    /**
     * A blank line separates string_unlock_video_all from string_unlock_video_this, yet the values
     * stay consecutive, 2131756328 then 2131756329, so the spacing has no effect on the run.
     */
    public static int string_unlock_video_all = 2131756328;

    public static int string_unlock_video_this = 2131756329;
    public static int string_upload_again = 2131756330;
    public static int string_verification_content = 2131756331;
    public static int string_video_chat_tip = 2131756332;
    public static int string_video_duration_error = 2131756333;
    /**
     * string_video_un_lock and string_video_unlock_end are spelled differently but are neighbours,
     * 2131756334 and 2131756335, so code must use each name exactly as written.
     */
    public static int string_video_un_lock = 2131756334;
    public static int string_video_unlock_end = 2131756335;
    public static int string_video_unlock_start = 2131756336;
    public static int string_video_upload_fail = 2131756337;
    public static int string_video_upload_time = 2131756338;
    public static int string_video_upload_tip = 2131756339;
    public static int string_vip_only = 2131756340;
    public static int string_vip_privilege = 2131756341;
    /**
     * yd_live_detector_business_key jumps to 2131756352, eleven above string_vip_privilege at
     * 2131756341, so the consecutive run ends just before it. Like the other key entries, it is
     * only an int identifier in the same space as the display strings.
     */
    public static int yd_live_detector_business_key = 2131756352;
}
