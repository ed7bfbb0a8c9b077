/*
 * Assigns int identifiers to individual views as public static fields of an abstract class with no
 * methods. Code that needs a particular view reads the field by name and passes the number on, and
 * nothing in this class does any lookup itself. Fields are listed in character order of their
 * names, and their values rise strictly in that same order from 2131230799 to 2131232077, so no
 * two fields here share a value.
 */
package app.res;

/**
 * The fields are not final, so each read happens at run time and any class can reassign a field.
 * None of them is a constant expression, which rules them out as switch case labels, so matching a
 * value takes if-else comparisons against the current field values.
 */
public abstract class ViewIds {
    /**
     * The ad_ fields hold 2131230799 to 2131230804. The step from ad_call_to_action at 2131230801
     * to ad_headline at 2131230803 shows that values rise with name order but need not be
     * consecutive.
     */
    public static int ad_app_icon = 2131230799;
    public static int ad_body = 2131230800;
    public static int ad_call_to_action = 2131230801;
    public static int ad_headline = 2131230803;
    public static int ad_media = 2131230804;
    public static int back = 2131230840;
    public static int back_tiny = 2131230841;
    public static int bottom_progressbar = 2131230853;
    public static int bt_report = 2131230869;
    /**
     * The four crbDirection fields hold the consecutive values 2131231002 to 2131231005 and are
     * sorted Bottom, Left, Right, Top by name.
     */
    public static int crbDirectionBottom = 2131231002;
    public static int crbDirectionLeft = 2131231003;
    public static int crbDirectionRight = 2131231004;
    public static int crbDirectionTop = 2131231005;
    public static int ctv_title = 2131231014;
    public static int current = 2131231015;
    public static int dialog_permission_tv_content = 2131231044;
    public static int dialog_permission_tv_later = 2131231045;
    public static int dialog_permission_tv_setting = 2131231046;
    public static int fcv_vip_privilege = 2131231109;
    public static int fullscreen = 2131231140;
    public static int item_emoji_tv_emoji = 2131231179;
    public static int item_emoji_type_tv_emoji = 2131231180;
    /**
     * The seven item_gift_ fields take the consecutive values 2131231181 to 2131231187, continuing
     * straight on from the emoji entries at 2131231179 and 2131231180.
     */
    public static int item_gift_iv_gift = 2131231181;
    public static int item_gift_ll_unselect = 2131231182;
    public static int item_gift_rbll_bottom = 2131231183;
    public static int item_gift_rbll_top = 2131231184;
    public static int item_gift_tv_money = 2131231185;
    public static int item_gift_tv_name = 2131231186;
    public static int item_gift_tv_send = 2131231187;
    /**
     * The iv_ fields span 2131231196 to 2131231274, and layout_bottom follows at 2131231285
     * because iv sorts before layout.
     */
    public static int iv_avatar = 2131231196;
    public static int iv_back = 2131231198;
    public static int iv_bottom_control = 2131231199;
    public static int iv_close = 2131231205;
    public static int iv_country = 2131231207;
    public static int iv_feedback = 2131231210;
    public static int iv_gender = 2131231215;
    public static int iv_loading = 2131231225;
    public static int iv_lock = 2131231226;
    public static int iv_lock_preview = 2131231227;
    public static int iv_photo = 2131231241;
    public static int iv_report = 2131231251;
    public static int iv_safe = 2131231252;
    public static int iv_say_hi = 2131231253;
    public static int iv_select = 2131231254;
    public static int iv_top = 2131231271;
    public static int iv_top_icon = 2131231272;
    public static int iv_unlock_top = 2131231274;
    public static int layout_bottom = 2131231285;
    public static int layout_top = 2131231287;
    public static int ll_ad_call_to_action = 2131231307;
    public static int ll_count_down = 2131231320;
    public static int ll_discount = 2131231322;
    public static int ll_recharge_vip = 2131231339;
    public static int ll_say_hi = 2131231341;
    public static int ll_un_off = 2131231347;
    public static int ll_unlock = 2131231348;
    public static int ll_unlock_video = 2131231349;
    public static int ll_video_call = 2131231353;
    public static int loading = 2131231357;
    public static int lock_screen = 2131231373;
    public static int native_ad_view = 2131231478;
    public static int pmv_payment_method = 2131231559;
    public static int progress = 2131231565;
    /**
     * The rbll_ fields run from rbll_bottom at 2131231579 to rbll_vip at 2131231611. Text order
     * puts rbll_status before rbll_status_container, with the values 2131231603 and 2131231604.
     */
    public static int rbll_bottom = 2131231579;
    public static int rbll_content = 2131231580;
    public static int rbll_gender = 2131231586;
    public static int rbll_pay = 2131231591;
    public static int rbll_recharge_tip1 = 2131231594;
    public static int rbll_recharge_tip2 = 2131231595;
    public static int rbll_report = 2131231598;
    public static int rbll_round_point = 2131231601;
    public static int rbll_status = 2131231603;
    public static int rbll_status_container = 2131231604;
    public static int rbll_title_right = 2131231606;
    public static int rbll_user_info = 2131231610;
    public static int rbll_vip = 2131231611;
    public static int rl_content = 2131231637;
    public static int rl_discount = 2131231638;
    public static int rl_lock = 2131231646;
    public static int rl_lock_view = 2131231647;
    public static int rl_unlock_view = 2131231660;
    public static int rl_video_play = 2131231662;
    public static int rv_items = 2131231676;
    public static int rv_other_products = 2131231678;
    public static int rv_products = 2131231680;
    public static int rv_products_other = 2131231681;
    public static int rv_report = 2131231683;
    public static int rv_vip_privilege = 2131231689;
    public static int sb_seek = 2131231693;
    public static int sgvp_video_player = 2131231719;
    public static int small_close = 2131231733;
    public static int start = 2131231761;
    /**
     * One-word names such as start, thumb, title and total sit among the prefixed ones by plain
     * text order, which is why surface_container at 2131231777 falls between start and
     * svgaiv_player.
     */
    public static int surface_container = 2131231777;
    public static int svgaiv_player = 2131231779;
    public static int thumb = 2131231812;
    public static int title = 2131231816;
    public static int total = 2131231836;
    public static int tv_age = 2131231857;
    public static int tv_call_back = 2131231862;
    public static int tv_cancel = 2131231865;
    public static int tv_confirm = 2131231869;
    public static int tv_content = 2131231871;
    public static int tv_discount = 2131231880;
    public static int tv_get_now = 2131231891;
    public static int tv_item_disable = 2131231899;
    public static int tv_item_enable = 2131231900;
    public static int tv_money = 2131231909;
    public static int tv_name = 2131231910;
    /**
     * tv_off_money, tv_off_real_money and tv_off_real_money_symbol take 2131231915, 2131231916 and
     * 2131231917. This order holds because a name that is a prefix of another sorts first.
     */
    public static int tv_off_money = 2131231915;
    public static int tv_off_real_money = 2131231916;
    public static int tv_off_real_money_symbol = 2131231917;
    public static int tv_product_name = 2131231922;
    public static int tv_real_money = 2131231924;
    public static int tv_recharge_tip = 2131231926;
    public static int tv_recharge_tip1 = 2131231927;
    public static int tv_recharge_tip2 = 2131231928;
    public static int tv_report = 2131231932;
    public static int tv_reward_coin = 2131231933;
    public static int tv_say_hi = 2131231934;
    public static int tv_status = 2131231937;
    public static int tv_symbol = 2131231939;
    public static int tv_text = 2131231943;
    public static int tv_tip = 2131231975;
    public static int tv_title = 2131231978;
    public static int tv_un_off_money = 2131231981;
    public static int tv_unlock_money = 2131231983;
    public static int tv_unlock_title = 2131231984;
    public static int v_mask = 2131232000;
    /**
     * The view_chat_top_card_ fields form one consecutive run from 2131232019 to 2131232030,
     * twelve values for twelve names.
     */
    public static int view_chat_top_card_gv_gender = 2131232019;
    public static int view_chat_top_card_iv_album1 = 2131232020;
    public static int view_chat_top_card_iv_album2 = 2131232021;
    public static int view_chat_top_card_iv_avatar = 2131232022;
    public static int view_chat_top_card_iv_country = 2131232023;
    public static int view_chat_top_card_iv_play = 2131232024;
    public static int view_chat_top_card_iv_safe = 2131232025;
    public static int view_chat_top_card_iv_video = 2131232026;
    public static int view_chat_top_card_iv_vip = 2131232027;
    public static int view_chat_top_card_rl_video = 2131232028;
    public static int view_chat_top_card_tv_country = 2131232029;
    public static int view_chat_top_card_tv_unlock = 2131232030;
    /**
     * The view_common_title_ fields continue straight on from that run, from 2131232031 to
     * 2131232035, and the view_emoji_ and view_gift_ fields carry on up to 2131232040.
     */
    public static int view_common_title_iv_back = 2131232031;
    public static int view_common_title_iv_menu = 2131232032;
    public static int view_common_title_rl_back = 2131232033;
    public static int view_common_title_rl_menu = 2131232034;
    public static int view_common_title_tv_title = 2131232035;
    public static int view_emoji_rv_emoji = 2131232036;
    public static int view_emoji_rv_emoji_type = 2131232037;
    public static int view_gift_rv_gifts = 2131232038;
    public static int view_gift_tv_balance = 2131232039;
    public static int view_gift_tv_recharge = 2131232040;
    /**
     * The four view_message_match_animator_ fields hold 2131232043 to 2131232046, with the iv
     * entries before the rbll entries by name.
     */
    public static int view_message_match_animator_iv_bottom = 2131232043;
    public static int view_message_match_animator_iv_top = 2131232044;
    public static int view_message_match_animator_rbll_bottom = 2131232045;
    public static int view_message_match_animator_rbll_top = 2131232046;
    public static int view_payment_method_rv_payment_method = 2131232052;
    public static int vp2_content = 2131232061;
    /**
     * wv_h5 comes last in name order and, matching that, holds the largest value in the class,
     * 2131232077.
     */
    public static int wv_h5 = 2131232077;
}
