/*
 * Maps view names to int ids, one public static field each. Going down the listing, every value is
 * larger than the one above it, from 2131230833 up to 2131232063, so no two names share an id. The
 * fields are not final, so they are not compile-time constants, and each read takes the field's
 * current value.
 */
package app.chat.resources;

/**
 * Being abstract, the class cannot be created with new, and every member is static, so it is used
 * only through its name.
 */
public abstract class ViewIds {
    /**
     * These four values are consecutive, 2131230833 to 2131230836, so av_avatar3 equals av_avatar1
     * + 2. The class holds no array of them, so code looping over the four must list each field
     * itself.
     */
    public static int av_avatar1 = 2131230833;
    public static int av_avatar2 = 2131230834;
    public static int av_avatar3 = 2131230835;
    public static int av_avatar4 = 2131230836;

    /**
     * bt_again through bt_next also run without gaps, 2131230864 to 2131230868, starting 28 above
     * av_avatar4. No field here fills the space between the groups.
     */
    public static int bt_again = 2131230864;
    public static int bt_complete = 2131230865;
    public static int bt_confirm = 2131230866;
    public static int bt_match = 2131230867;
    public static int bt_next = 2131230868;

    public static int cb_audio = 2131230880;
    public static int cb_auth_replay = 2131230881;
    public static int cb_emoji = 2131230882;
    /**
     * cb_emoji (2131230882) steps by 2 to cb_in_call_audio (2131230884), leaving 2131230883 unused
     * by this class. Adding or subtracting to get from one id to another therefore works only
     * where the listing shows consecutive values.
     */
    public static int cb_in_call_audio = 2131230884;
    public static int cb_in_call_camera = 2131230885;
    public static int cb_in_call_video = 2131230886;
    public static int cb_setting_notify_banner = 2131230887;
    public static int cb_setting_notify_tone = 2131230888;
    public static int cb_setting_video_call = 2131230889;
    public static int cb_video = 2131230890;

    /**
     * The two cpv ids are adjacent, 2131230999 and 2131231000. Their difference is 1 even though
     * four decimal digits change, so compare them as ints, not as text.
     */
    public static int cpv_video_loading1 = 2131230999;
    public static int cpv_video_loading2 = 2131231000;

    /**
     * The six crb ids fill 2131231006 to 2131231011 with no gaps. Because the fields are not
     * final, none of them can be a case label in a switch, so branching on an id needs if-else
     * equality checks.
     */
    public static int crb_for_you = 2131231006;
    public static int crb_game = 2131231007;
    public static int crb_match = 2131231008;
    public static int crb_message = 2131231009;
    public static int crb_mine = 2131231010;
    public static int crb_video = 2131231011;

    /**
     * ctv_tit and ctv_title are distinct fields, 2131231013 and 2131231014. Using one where the
     * other is meant gives a different id, not an alias.
     */
    public static int ctv_tit = 2131231013;
    public static int ctv_title = 2131231014;

    /**
     * cv_edit, cv_match1 to cv_match5 and cv_photo_camera take seven values in a row, 2131231020
     * to 2131231026.
     */
    public static int cv_edit = 2131231020;
    public static int cv_match1 = 2131231021;
    public static int cv_match2 = 2131231022;
    public static int cv_match3 = 2131231023;
    public static int cv_match4 = 2131231024;
    public static int cv_match5 = 2131231025;
    public static int cv_photo_camera = 2131231026;

    /**
     * dp_picker stands alone at 2131231060, 34 above cv_photo_camera.
     */
    public static int dp_picker = 2131231060;

    /**
     * The et fields run 2131231098 to 2131231100 and ev_emoji follows at 2131231101, so sorting by
     * name and sorting by value give the same order here.
     */
    public static int et_content = 2131231098;
    public static int et_email = 2131231099;
    public static int et_name = 2131231100;
    public static int ev_emoji = 2131231101;

    /**
     * fast and fastPlus are adjacent (2131231106 and 2131231107), while ordinary and slow sit far
     * off at 2131231528 and 2131231731. Values group only where the names sort together.
     */
    public static int fast = 2131231106;
    public static int fastPlus = 2131231107;
    public static int fcv_video_chat = 2131231108;
    /**
     * fl_container and fl_conversation_container are consecutive, but fl_play skips to 2131231130,
     * so 2131231129 has no field.
     */
    public static int fl_container = 2131231127;
    public static int fl_conversation_container = 2131231128;
    public static int fl_play = 2131231130;

    /**
     * gv_gender here (2131231151) is a different id from receive_gv_gender further down
     * (2131231613).
     */
    public static int gv_gender = 2131231151;
    public static int gv_gift = 2131231152;

    public static int igv_gift = 2131231165;

    /**
     * The iv block runs from 2131231192 to 2131231278 with many single gaps, such as 2131231193
     * between iv_account and iv_album. To keep the rising order and the uniqueness the rest of the
     * class shows, a new field needs an unused value between its neighbours.
     */
    public static int iv_account = 2131231192;
    public static int iv_album = 2131231194;
    public static int iv_auto = 2131231195;
    public static int iv_avatar = 2131231196;
    public static int iv_avatar_line_three = 2131231197;
    public static int iv_cancel_account = 2131231200;
    public static int iv_chat = 2131231201;
    public static int iv_choose_country = 2131231203;
    public static int iv_close = 2131231205;
    public static int iv_coin = 2131231206;
    public static int iv_country = 2131231207;
    public static int iv_del = 2131231208;
    public static int iv_en = 2131231209;
    public static int iv_feedback = 2131231210;
    public static int iv_female = 2131231211;
    public static int iv_for_you = 2131231212;
    public static int iv_game_banner = 2131231213;
    public static int iv_game_popularity = 2131231214;
    public static int iv_gift = 2131231216;
    public static int iv_hang_up = 2131231218;
    public static int iv_id = 2131231219;
    /**
     * The five iv_in_call fields take consecutive values, 2131231220 to 2131231224, ending just
     * before iv_loading.
     */
    public static int iv_in_call_avatar = 2131231220;
    public static int iv_in_call_close = 2131231221;
    public static int iv_in_call_country = 2131231222;
    public static int iv_in_call_gender = 2131231223;
    public static int iv_in_call_report = 2131231224;
    public static int iv_loading = 2131231225;
    public static int iv_male = 2131231228;
    /**
     * iv_match1 to iv_match5 are 2131231229 to 2131231233, so iv_match1 + k gives the field
     * numbered k + 1 for k from 0 to 4. cv_match1 to cv_match5 follow the same pattern at
     * 2131231021 to 2131231025.
     */
    public static int iv_match1 = 2131231229;
    public static int iv_match2 = 2131231230;
    public static int iv_match3 = 2131231231;
    public static int iv_match4 = 2131231232;
    public static int iv_match5 = 2131231233;
    public static int iv_match_cancel = 2131231234;
    public static int iv_message_menu = 2131231235;
    public static int iv_msg = 2131231237;
    public static int iv_name = 2131231238;
    public static int iv_notify_close = 2131231239;
    public static int iv_origin = 2131231240;
    public static int iv_photo = 2131231241;
    public static int iv_play = 2131231242;
    public static int iv_premium = 2131231243;
    public static int iv_read_me1 = 2131231244;
    public static int iv_read_me2 = 2131231245;
    public static int iv_receive_accept = 2131231246;
    public static int iv_receive_reject = 2131231247;
    public static int iv_refresh_photo = 2131231248;
    public static int iv_reply_photo = 2131231250;
    public static int iv_safe = 2131231252;
    public static int iv_select_all = 2131231255;
    public static int iv_send = 2131231256;
    public static int iv_send_gift = 2131231258;
    public static int iv_send_msg = 2131231259;
    public static int iv_send_video = 2131231260;
    /**
     * The eight iv_setting fields run without gaps from 2131231261 to 2131231268. The cb_setting
     * fields share some of their suffixes but hold 2131230887 to 2131230889.
     */
    public static int iv_setting_account = 2131231261;
    public static int iv_setting_blacklist = 2131231262;
    public static int iv_setting_clear_cache = 2131231263;
    public static int iv_setting_fee = 2131231264;
    public static int iv_setting_language = 2131231265;
    public static int iv_setting_notify_banner = 2131231266;
    public static int iv_setting_notify_tone = 2131231267;
    public static int iv_setting_video_call = 2131231268;
    public static int iv_take_photo = 2131231269;
    public static int iv_target_avatar = 2131231270;
    public static int iv_top = 2131231271;
    public static int iv_translate = 2131231273;
    public static int iv_vi = 2131231275;
    public static int iv_video = 2131231276;
    public static int iv_vip = 2131231277;
    public static int iv_visitor_empty = 2131231278;

    /**
     * The four liv ids are consecutive, 2131231301 to 2131231304. The view_login_item fields
     * further down hold separate values.
     */
    public static int liv_email = 2131231301;
    public static int liv_facebook = 2131231302;
    public static int liv_google = 2131231303;
    public static int liv_guest = 2131231304;

    /**
     * The ll block spans 2131231308 to 2131231354 with gaps, for example 2131231315, 2131231320
     * and 2131231322 have no field.
     */
    public static int ll_add_tag = 2131231308;
    public static int ll_agree = 2131231309;
    public static int ll_bottom = 2131231310;
    public static int ll_bottom_btn = 2131231311;
    public static int ll_bottom_input = 2131231312;
    public static int ll_call = 2131231313;
    public static int ll_call_girl_tip = 2131231314;
    public static int ll_clear_chat = 2131231316;
    public static int ll_clear_unread = 2131231317;
    public static int ll_code = 2131231318;
    public static int ll_content = 2131231319;
    public static int ll_credit = 2131231321;
    public static int ll_email = 2131231323;
    public static int ll_empty = 2131231324;
    public static int ll_fee_video = 2131231325;
    public static int ll_game_play = 2131231326;
    public static int ll_info = 2131231327;
    public static int ll_message_top = 2131231328;
    public static int ll_money = 2131231329;
    public static int ll_name = 2131231330;
    public static int ll_not_sure = 2131231331;
    public static int ll_notify = 2131231332;
    public static int ll_photo = 2131231333;
    public static int ll_read_me = 2131231334;
    public static int ll_real_auth = 2131231335;
    public static int ll_real_input = 2131231336;
    public static int ll_reamin_time = 2131231337;
    public static int ll_receive = 2131231338;
    public static int ll_review = 2131231340;
    public static int ll_say_hi = 2131231341;
    public static int ll_select = 2131231342;
    public static int ll_select_all = 2131231343;
    public static int ll_setting_video_call = 2131231344;
    public static int ll_sure = 2131231345;
    public static int ll_top = 2131231346;
    public static int ll_unsafe = 2131231350;
    public static int ll_unselect = 2131231351;
    public static int ll_video = 2131231352;
    public static int ll_video_tag_self = 2131231354;

    /**
     * message_conversation_nested_scroller is the only field between ll_video_tag_self
     * (2131231354) and miv_auth (2131231438).
     */
    public static int message_conversation_nested_scroller = 2131231434;

    public static int miv_auth = 2131231438;
    public static int miv_dft_message = 2131231439;
    public static int miv_feedback = 2131231440;
    public static int miv_setting = 2131231441;

    /**
     * niscp_live_detect at 2131231491 is 50 above miv_setting.
     */
    public static int niscp_live_detect = 2131231491;

    /**
     * nsv_games, nsv_users, nvv_self and nvv_target form one unbroken run, 2131231503 to
     * 2131231506, even though the prefix changes partway.
     */
    public static int nsv_games = 2131231503;
    public static int nsv_users = 2131231504;

    public static int nvv_self = 2131231505;
    public static int nvv_target = 2131231506;

    public static int ordinary = 2131231528;
    public static int preview = 2131231563;

    /**
     * rb_chat to rb_video (2131231572 to 2131231575) are followed directly by rbll_answer at
     * 2131231576.
     */
    public static int rb_chat = 2131231572;
    public static int rb_for_you = 2131231573;
    public static int rb_premium = 2131231574;
    public static int rb_video = 2131231575;

    /**
     * The rbll block runs 2131231576 to 2131231611 with gaps such as 2131231577 and 2131231586.
     * rbll_receive_reject (2131231592) and iv_receive_reject (2131231247) are different ids
     * despite the shared suffix.
     */
    public static int rbll_answer = 2131231576;
    public static int rbll_birthday = 2131231578;
    public static int rbll_bottom = 2131231579;
    public static int rbll_content = 2131231580;
    public static int rbll_content_template = 2131231581;
    public static int rbll_country = 2131231582;
    public static int rbll_credit = 2131231583;
    public static int rbll_female = 2131231584;
    public static int rbll_game_remain_money = 2131231585;
    public static int rbll_male = 2131231587;
    public static int rbll_mask = 2131231588;
    public static int rbll_money = 2131231589;
    public static int rbll_notify = 2131231590;
    public static int rbll_receive_reject = 2131231592;
    public static int rbll_recharge = 2131231593;
    public static int rbll_remain_money = 2131231596;
    public static int rbll_remain_tick = 2131231597;
    public static int rbll_review = 2131231599;
    public static int rbll_send_msg = 2131231602;
    public static int rbll_status = 2131231603;
    public static int rbll_status_container = 2131231604;
    public static int rbll_tag = 2131231605;
    public static int rbll_top = 2131231607;
    public static int rbll_type = 2131231608;
    public static int rbll_upload_video = 2131231609;
    public static int rbll_vip = 2131231611;

    /**
     * Every receive_ field has a counterpart name without the prefix, yet the values differ. For
     * example, receive_tv_name is 2131231619 while tv_name is 2131231910, and receive_iv_photo is
     * 2131231616 while iv_photo is 2131231241.
     */
    public static int receive_gv_gender = 2131231613;
    public static int receive_iv_avatar_line_three = 2131231614;
    public static int receive_iv_country = 2131231615;
    public static int receive_iv_photo = 2131231616;
    public static int receive_rl_photo = 2131231617;
    public static int receive_tv_country = 2131231618;
    public static int receive_tv_name = 2131231619;

    public static int rg_nav = 2131231627;

    /**
     * The rl block covers 2131231632 to 2131231663, and rl_ready_call, rl_ready_receive and
     * rl_ready_send are consecutive at 2131231654 to 2131231656.
     */
    public static int rl_avatar = 2131231632;
    public static int rl_avatar_animator = 2131231633;
    public static int rl_buy_coin = 2131231634;
    public static int rl_buy_vip = 2131231635;
    public static int rl_call = 2131231636;
    public static int rl_emoji = 2131231639;
    public static int rl_female = 2131231640;
    public static int rl_free = 2131231641;
    public static int rl_game = 2131231642;
    public static int rl_go_match = 2131231643;
    public static int rl_go_recharge = 2131231644;
    public static int rl_in_call = 2131231645;
    public static int rl_male = 2131231648;
    public static int rl_message = 2131231649;
    public static int rl_msg = 2131231650;
    public static int rl_no_data = 2131231651;
    public static int rl_photo = 2131231652;
    public static int rl_premium = 2131231653;
    public static int rl_ready_call = 2131231654;
    public static int rl_ready_receive = 2131231655;
    public static int rl_ready_send = 2131231656;
    public static int rl_send = 2131231658;
    public static int rl_tip_vip = 2131231659;
    public static int rl_video = 2131231661;
    public static int rl_video_upload = 2131231663;

    /**
     * The rv ids span 2131231670 to 2131231688 with single gaps. For example, after rv_albums
     * (2131231671) the next value is rv_feedback_type at 2131231673.
     */
    public static int rv_album = 2131231670;
    public static int rv_albums = 2131231671;
    public static int rv_feedback_type = 2131231673;
    public static int rv_games = 2131231674;
    public static int rv_info_gift = 2131231675;
    public static int rv_my_tags = 2131231677;
    public static int rv_premium = 2131231679;
    public static int rv_read_me = 2131231682;
    public static int rv_say_hi = 2131231684;
    public static int rv_template_content = 2131231685;
    public static int rv_users = 2131231686;
    public static int rv_video_chat = 2131231687;
    public static int rv_video_records = 2131231688;

    public static int scet_code = 2131231695;
    public static int sl_template_content = 2131231729;
    public static int slow = 2131231731;

    /**
     * The five srl names reuse suffixes from the rv block but take their own consecutive values,
     * 2131231755 to 2131231759. Since all values are unique, an srl id never equals the rv id with
     * the same suffix.
     */
    public static int srl_games = 2131231755;
    public static int srl_premium = 2131231756;
    public static int srl_read_me = 2131231757;
    public static int srl_users = 2131231758;
    public static int srl_video_records = 2131231759;

    /**
     * These four are consecutive, 2131231827 to 2131231830, in the same order as their names sort.
     */
    public static int toBottom = 2131231827;
    public static int toLeft = 2131231828;
    public static int toRight = 2131231829;
    public static int toTop = 2131231830;

    /**
     * The tv block is the widest, 2131231855 to 2131231991, and has gaps such as 2131231874 to
     * 2131231881 between tv_credit and tv_email.
     */
    public static int tv_account_number = 2131231855;
    public static int tv_banned_text = 2131231859;
    public static int tv_birthday = 2131231860;
    public static int tv_bottom_btn = 2131231861;
    public static int tv_call_prompt = 2131231863;
    public static int tv_camera = 2131231864;
    public static int tv_cancel = 2131231865;
    public static int tv_card_count_down = 2131231866;
    public static int tv_card_count_down_recharge = 2131231867;
    public static int tv_card_num = 2131231868;
    public static int tv_confirm = 2131231869;
    public static int tv_contact = 2131231870;
    public static int tv_content = 2131231871;
    public static int tv_country = 2131231872;
    public static int tv_credit = 2131231873;
    public static int tv_email = 2131231882;
    public static int tv_fee_video = 2131231883;
    public static int tv_feedback_type = 2131231884;
    public static int tv_female = 2131231885;
    public static int tv_game_name = 2131231886;
    public static int tv_game_popularity = 2131231887;
    public static int tv_game_rate_notify = 2131231888;
    public static int tv_game_remain_money = 2131231889;
    public static int tv_gender_tip = 2131231890;
    public static int tv_gift_name = 2131231892;
    public static int tv_gift_size = 2131231893;
    public static int tv_id = 2131231894;
    public static int tv_in_call_age = 2131231895;
    public static int tv_in_call_name = 2131231896;
    public static int tv_in_call_time = 2131231897;
    public static int tv_later = 2131231901;
    public static int tv_login_agreement = 2131231903;
    public static int tv_logout = 2131231904;
    public static int tv_male = 2131231905;
    public static int tv_matching = 2131231906;
    public static int tv_message = 2131231907;
    public static int tv_minute = 2131231908;
    public static int tv_money = 2131231909;
    public static int tv_name = 2131231910;
    public static int tv_origin = 2131231918;
    public static int tv_photo = 2131231920;
    public static int tv_real_auth = 2131231923;
    public static int tv_receive_tip = 2131231925;
    public static int tv_remain_money = 2131231929;
    public static int tv_remain_tick = 2131231930;
    public static int tv_send = 2131231935;
    public static int tv_status = 2131231937;
    public static int tv_submit = 2131231938;
    public static int tv_tag = 2131231940;
    public static int tv_tag_enable = 2131231941;
    /**
     * The thirty tv_text_ fields take the unbroken run 2131231944 to 2131231973, in the sorted
     * order of their suffixes.
     */
    public static int tv_text_akqvxi = 2131231944;
    public static int tv_text_auvyie = 2131231945;
    public static int tv_text_btotkh = 2131231946;
    public static int tv_text_dlanuc = 2131231947;
    public static int tv_text_ffkzse = 2131231948;
    public static int tv_text_fvimzy = 2131231949;
    public static int tv_text_hnxhvl = 2131231950;
    public static int tv_text_idrxxi = 2131231951;
    public static int tv_text_iqgiuz = 2131231952;
    public static int tv_text_lrseqd = 2131231953;
    public static int tv_text_lwelmp = 2131231954;
    public static int tv_text_mrnsrv = 2131231955;
    public static int tv_text_mxsgpq = 2131231956;
    public static int tv_text_nwddgb = 2131231957;
    public static int tv_text_prgofa = 2131231958;
    public static int tv_text_pwujgu = 2131231959;
    public static int tv_text_qmnwom = 2131231960;
    public static int tv_text_qsprjz = 2131231961;
    public static int tv_text_rcomiz = 2131231962;
    public static int tv_text_rerfqy = 2131231963;
    public static int tv_text_srxhqo = 2131231964;
    public static int tv_text_szyfdh = 2131231965;
    public static int tv_text_tkbpuk = 2131231966;
    public static int tv_text_ugyetl = 2131231967;
    public static int tv_text_ukdkku = 2131231968;
    public static int tv_text_wjjvaa = 2131231969;
    public static int tv_text_xwfynm = 2131231970;
    public static int tv_text_yxfihq = 2131231971;
    public static int tv_text_zljnhb = 2131231972;
    public static int tv_text_zyvffb = 2131231973;
    /**
     * tv_time resumes right after tv_text_zyvffb at 2131231974, and tv_tip, tv_tip1, tv_tip3 and
     * tv_title follow one value apart.
     */
    public static int tv_time = 2131231974;
    public static int tv_tip = 2131231975;
    public static int tv_tip1 = 2131231976;
    public static int tv_tip3 = 2131231977;
    public static int tv_title = 2131231978;
    public static int tv_translate = 2131231979;
    public static int tv_unlock = 2131231982;
    public static int tv_unread = 2131231985;
    public static int tv_update = 2131231986;
    public static int tv_version = 2131231987;
    public static int tv_video_tag_target = 2131231988;
    public static int tv_video_upload_tip = 2131231989;
    public static int tv_vip = 2131231990;
    public static int tv_visitor = 2131231991;

    /**
     * The five v_ fields run 2131231999 to 2131232003 without gaps.
     */
    public static int v_ll_top_top = 2131231999;
    public static int v_mask = 2131232000;
    public static int v_message = 2131232001;
    public static int v_tag = 2131232002;
    public static int v_target_avatar_mask = 2131232003;

    /**
     * The view_call_float ids are four in a row, 2131232015 to 2131232018. The view_login_item and
     * view_mine_item groups after them are runs of two and four.
     */
    public static int view_call_float_nvv_target = 2131232015;
    public static int view_call_float_rl_content = 2131232016;
    public static int view_call_float_siv_back = 2131232017;
    public static int view_call_float_siv_scale = 2131232018;

    public static int view_login_item_iv_icon = 2131232041;
    public static int view_login_item_tv_text = 2131232042;

    public static int view_mine_item_iv_icon = 2131232047;
    public static int view_mine_item_iv_right = 2131232048;
    public static int view_mine_item_ll_container = 2131232049;
    public static int view_mine_item_tv_text = 2131232050;

    /**
     * These three close the class with 2131232061 to 2131232063, the highest values here.
     */
    public static int vp2_content = 2131232061;
    public static int vp2_top_photo = 2131232062;
    public static int vp_videos = 2131232063;
}
