#!/usr/bin/env python3
"""Writes the non-layout part of src/main/res from the app's resource-id classes.

Run from the project root: python3 build/gen_res.py
Reads app.res.* and app.chat.resources.* (the numbers the code uses) and writes
values/public.xml (pins every number), values/{ids,strings,colors,attrs,styles}.xml,
placeholder PNGs (mipmap), xml bitmap aliases for the 0x7f0e image ids, shape
drawables, raw WAV tones and two dialog animations. Layouts are plain files under
res/layout and are not written here.
"""
import os, re, struct, zlib, math, colorsys, hashlib
from xml.sax.saxutils import escape

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, 'src/main/java')
RES = os.path.join(ROOT, 'src/main/res')

# class -> resource type it numbers
CLASSES = [
    ('app.res.LayoutIds', 'layout'), ('app.res.ViewIds', 'id'),
    ('app.res.StringResources', 'string'), ('app.res.ColorIds', 'color'),
    ('app.res.DrawableIds', 'mipmap'), ('app.res.DrawableResources', 'drawable'),
    ('app.res.StyleIds', 'style'), ('app.res.AudioMessageResources', 'raw'),
    ('app.chat.resources.LayoutRes2', 'layout'), ('app.chat.resources.ViewIds', 'id'),
    ('app.chat.resources.DrawableRes', 'xml'), ('app.chat.resources.ColorRes', 'color'),
    ('app.chat.resources.StyleRes', 'style'),
]
STYLEABLE_CLASSES = ['app.res.StyleableIds', 'app.chat.resources.StyleableAttrs']
TYPE_BYTE = {'attr': 0x03, 'color': 0x05, 'drawable': 0x07, 'id': 0x08, 'layout': 0x0b,
             'mipmap': 0x0d, 'xml': 0x0e, 'raw': 0x0f, 'string': 0x10, 'style': 0x11}
# Java field names of styles whose resource name has dots
STYLE_NAMES = {'Theme_ChatRoom': 'Theme.ChatRoom', 'Theme_ChatRoom_Starting': 'Theme.ChatRoom.Starting'}


def parse(cls):
    src = open(os.path.join(JAVA, cls.replace('.', '/') + '.java')).read()
    src = re.sub(r'/\*.*?\*/', '', src, flags=re.S)
    src = re.sub(r'//[^\n]*', '', src)
    ints, arrs = {}, {}
    for m in re.finditer(r'public\s+static\s+int\s+(\w+)\s*(?:=\s*(0x[0-9a-fA-F]+|\d+))?\s*;', src):
        ints[m.group(1)] = int(m.group(2), 0) if m.group(2) else 0
    for m in re.finditer(r'public\s+static\s+int\s*\[\]\s*(\w+)\s*=\s*(?:new\s+int\s*\[\]\s*)?\{([^}]*)\}', src):
        arrs[m.group(1)] = [int(x, 0) for x in re.findall(r'0x[0-9a-fA-F]+|\d+', m.group(2))]
    return ints, arrs


def collect():
    """Returns {type: {name: id}}; raises on a name with two numbers in one type."""
    res = {}
    for cls, typ in CLASSES:
        ints, _ = parse(cls)
        for field, val in ints.items():
            name = STYLE_NAMES.get(field, field) if typ == 'style' else field
            if (val >> 16) & 0xff != TYPE_BYTE[typ] or val >> 24 != 0x7f:
                raise SystemExit('%s.%s = %#x is not type %s' % (cls, field, val, typ))
            old = res.setdefault(typ, {}).get(name)
            if old is not None and old != val:
                raise SystemExit('%s %s: %#x vs %#x' % (typ, name, old, val))
            res[typ][name] = val
    styleables = {}
    for cls in STYLEABLE_CLASSES:
        ints, arrs = parse(cls)
        for sname, ids in arrs.items():
            attrs = [None] * len(ids)
            for field, idx in ints.items():
                if field.startswith(sname + '_'):
                    attrs[idx] = field[len(sname) + 1:]
            if None in attrs:
                raise SystemExit('styleable %s: index gap' % sname)
            styleables[sname] = attrs
            for a, v in zip(attrs, ids):
                old = res.setdefault('attr', {}).get(a)
                if old is not None and old != v:
                    raise SystemExit('attr %s: %#x vs %#x' % (a, old, v))
                res['attr'][a] = v
    # check one number per entry
    for typ, d in res.items():
        seen = {}
        for n, v in d.items():
            if v in seen:
                raise SystemExit('%s: %s and %s share %#x' % (typ, n, seen[v], v))
            seen[v] = n
    return res, styleables


# Plain English text for every string; format strings keep the arguments their callers pass.
STRINGS = {
    'app_name': 'ChatRoom',
    'cancel_stick_title': 'Unpin', 'stick_title': 'Pin to top', 'delete_title': 'Delete',
    'chat_message_audio_to_short': 'Voice message too short',
    'chat_message_delete_error': 'Could not delete the message',
    'chat_message_fetch_error': 'Could not load messages',
    'chat_message_re_edit': 'Re-edit',
    'chat_message_revoke_content': 'A message was recalled',
    'chat_message_revoke_error': 'Could not recall the message',
    'chat_message_revoke_over_time': 'Messages older than 2 minutes cannot be recalled',
    'chat_message_revoked': 'You recalled a message',
    'chat_message_send_hint': 'Say something…',
    'chat_message_top_card_tip': 'Start a video call to get to know each other',
    'chat_message_voice_in': 'Recording…',
    'chat_network_error_tip': 'Network unavailable',
    'chat_pressed_to_speak': 'Hold to talk',
    'chat_record_failed': 'Recording failed',
    'conversation_network_error_tip': 'Network unavailable, check your connection',
    'facebook_app_id': 'local-facebook-app-id',
    'facebook_client_token': 'local-facebook-client-token',
    'fb_login_protocol_scheme': 'fblocal',
    'google_login_key': 'local-google-client-id',
    'im_app_key': 'local-im-app-key',
    'im_app_key_debug': 'local-im-app-key-debug',
    'internal_url': 'http://localhost/',
    'internal_url_debug': 'http://localhost/',
    'internal_h5_url': 'http://localhost/h5/',
    'internal_h5_url_debug': 'http://localhost/h5/',
    'yd_live_detector_business_key': 'local-live-detector-key',
    'msg_type_audio': '[Voice]', 'msg_type_custom': '[Message]', 'msg_type_file': '[File]',
    'msg_type_gift': '[Gift]', 'msg_type_image': '[Photo]', 'msg_type_location': '[Location]',
    'msg_type_no_tips': '[Unsupported message]', 'msg_type_notification': '[Notification]',
    'msg_type_rtc_audio': '[Voice call]', 'msg_type_rtc_video': '[Video call]',
    'msg_type_tip': '[Tip]', 'msg_type_video': '[Video]',
    'string_ads_free': 'Ad-free',
    'string_answer': 'Answer',
    'string_auth_fail': 'Verification failed',
    'string_back_tip': 'Press back again to exit',
    'string_call_accept_err': 'Could not answer the call',
    'string_call_busy': 'The other side is busy',
    'string_call_cancel': 'Call cancelled',
    'string_call_card_count_down_cent': ' Recharge to keep chatting.',
    'string_call_card_count_down_end': 'Your free call time is over',
    'string_call_card_count_down_start_format': 'Free call ends in %1$ss.',
    'string_call_close_cancel': 'Stay',
    'string_call_close_confirm': 'Hang up',
    'string_call_close_title': 'End this call?',
    'string_call_end': 'Call ended',
    'string_call_girl_tip': 'Be polite and friendly during the call',
    'string_call_net_error': 'Network error, the call was ended',
    'string_call_refuse': 'Call declined',
    'string_call_time_error': 'Call time error',
    'string_call_tip1': 'Connecting…',
    'string_call_tip2': 'Waiting for the other side to answer',
    'string_chat_un_lock': 'Unlock',
    'string_chat_un_lock_end': ' to unlock',
    'string_chat_un_lock_start': 'Spend ',
    'string_chat_un_lock_success': 'Unlocked',
    'string_chat_un_lock_title': 'Unlock chat with %1$s',
    'string_chat_un_lock_video_title': 'Unlock video of %1$s',
    'string_check_auth_detect_cancel': 'Later',
    'string_check_auth_detect_confirm': 'Verify now',
    'string_check_auth_detect_submit': 'Submit',
    'string_check_auth_detect_tip': 'Verify that you are a real person to get more matches',
    'string_check_auth_detect_title': 'Real person check',
    'string_check_update_cancel': 'Later',
    'string_check_update_confirm': 'Update',
    'string_check_update_title': 'New version available',
    'string_complete_avatar': 'Please add a photo',
    'string_complete_birthday': 'Please choose your birthday',
    'string_complete_information_birthday_tip': 'Your age is shown on your profile',
    'string_complete_information_birthday_title': 'Birthday',
    'string_complete_information_completed_information': 'Done',
    'string_complete_information_name_title': 'Nickname',
    'string_complete_information_tip': 'Complete your profile to start chatting',
    'string_complete_information_title': 'Your profile',
    'string_complete_name': 'Please enter a nickname',
    'string_detect_detect1': 'Look straight at the camera',
    'string_detect_detect2': 'Keep your face in the frame',
    'string_detect_detect3': 'Make sure the light is good',
    'string_detect_error': 'Detection error',
    'string_detect_fail': 'Detection failed',
    'string_detect_success': 'Detection passed',
    'string_detect_timeout': 'Detection timed out',
    'string_detect_type0': 'Look at the screen',
    'string_detect_type1': 'Blink',
    'string_detect_type2': 'Open your mouth',
    'string_detect_type3': 'Turn your head left',
    'string_detect_type4': 'Turn your head right',
    'string_detect_type5': 'Nod',
    'string_detect_type6': 'Shake your head',
    'string_dft_message_common_phrases': 'Common phrases',
    'string_email_login_email_hint': 'Enter your email',
    'string_email_login_input_code_tip': 'Code sent to %1$s',
    'string_email_login_input_code_title': 'Enter the code',
    'string_email_login_login_again': 'Send again',
    'string_email_login_login_disable': 'Send again (%1$ss)',
    'string_email_login_next': 'Next',
    'string_email_login_title': 'Email sign-in',
    'string_female': 'Female',
    'string_male': 'Male',
    'string_for_you_country_all': 'All',
    'string_for_you_country_title': 'Country',
    'string_for_you_item_busy': 'Busy',
    'string_for_you_item_offline': 'Offline',
    'string_for_you_item_online': 'Online',
    'string_for_you_premium': 'Premium',
    'string_for_you_title': 'For You',
    'string_free': 'Free',
    'string_free_to_chat': 'Free to chat',
    'string_game_item_play': 'Play',
    'string_game_rate_notify': 'Popularity',
    'string_game_title': 'Games',
    'string_gender_dialog_not_sure': 'Change',
    'string_gender_dialog_sure': 'Confirm',
    'string_gender_dialog_tip': 'Gender cannot be changed later',
    'string_gender_tip': 'Choose your gender',
    'string_gift_balance_format': 'Balance: %1$s',
    'string_gift_recharge': 'Recharge',
    'string_gift_send': 'Send',
    'string_go_now': 'Go now',
    'string_guide_home_to_match': 'Tap here to match',
    'string_guide_match_start': 'Tap to start matching',
    'string_guide_pass': 'Skip',
    'string_hang_up': 'Hang up',
    'string_home_tip_vip_title': 'Become VIP',
    'string_image_choose_camera': 'Take a photo',
    'string_image_choose_cancel': 'Cancel',
    'string_image_choose_photo': 'Choose from album',
    'string_info_edit': 'Edit',
    'string_info_gift_title': 'Gifts',
    'string_info_id': 'ID',
    'string_info_minute': 'min',
    'string_info_my_info_edit_album_title': 'Album',
    'string_info_my_info_edit_auth_nickname_title': 'Nickname',
    'string_info_my_info_edit_auth_real_people_auth': 'Verified',
    'string_info_my_info_edit_auth_real_people_un_auth': 'Not verified',
    'string_info_my_info_edit_auth_real_person_title': 'Real person',
    'string_info_my_info_edit_auth_tag_edit_completed': 'Done',
    'string_info_my_info_edit_auth_tag_title': 'Tags',
    'string_info_my_info_edit_auth_title': 'Verification',
    'string_info_my_info_edit_my_tag': 'My tags',
    'string_info_my_info_edit_nickname_submit': 'Save',
    'string_info_my_info_edit_nickname_title': 'Edit nickname',
    'string_info_my_info_edit_title': 'Edit profile',
    'string_info_my_info_edit_video_tip': 'Upload a short video',
    'string_info_my_info_edit_video_title': 'Video',
    'string_info_my_info_video_target': 'Video',
    'string_info_tag_title': 'Tags',
    'string_language_auto': 'Follow system',
    'string_let_say_hi': 'Say hi',
    'string_login_agreement_and': ' and ',
    'string_login_agreement_privacy': 'Privacy Policy',
    'string_login_agreement_source': 'By signing in you agree to the ',
    'string_login_agreement_use': 'Terms of Use',
    'string_login_banned': 'Account banned',
    'string_login_banned_contact_format': 'Your account %1$s is banned. Contact %2$s for help.',
    'string_login_dialog_agree': 'Agree',
    'string_login_dialog_content': 'Please read and agree to the Terms of Use and the Privacy Policy.',
    'string_login_dialog_title': 'Notice',
    'string_login_email_text': 'Sign in with Email',
    'string_login_facebook_text': 'Sign in with Facebook',
    'string_login_google_text': 'Sign in with Google',
    'string_login_guest_fail': 'Guest sign-in failed',
    'string_login_guest_text': 'Continue as guest',
    'string_match_card_get': 'Get match cards',
    'string_match_card_zero': 'No match cards left',
    'string_match_match_title': 'Match',
    'string_match_tip1': 'Meet someone new',
    'string_match_tip2': 'Tap to start a random video match',
    'string_match_tip_match_in': 'Matching…',
    'string_match_title': 'Match',
    'string_message_call_busy_other': 'The other side was busy',
    'string_message_call_busy_self': 'You were busy',
    'string_message_call_cancel_other': 'Call cancelled by the other side',
    'string_message_call_cancel_self': 'Call cancelled',
    'string_message_call_refuse_other': 'Call declined by the other side',
    'string_message_call_refuse_self': 'Call declined',
    'string_message_call_time_out_other': 'No answer',
    'string_message_call_time_out_self': 'Missed call',
    'string_message_chat': 'Chats',
    'string_message_clear_chat': 'Clear chats',
    'string_message_clear_unread': 'Mark all read',
    'string_message_go_match': 'Go match',
    'string_message_go_recharge': 'Recharge',
    'string_message_more': 'More',
    'string_message_top1': 'Matches',
    'string_message_top2': 'Recharge',
    'string_message_video': 'Calls',
    'string_message_video_call_format': 'Video call %1$s',
    'string_mine_certification_title': 'Verification',
    'string_mine_coin_title': 'Coins',
    'string_mine_credit_check': 'Check',
    'string_mine_credit_tip': 'Keep your credit high',
    'string_mine_credit_title': 'Credit',
    'string_mine_dft_message_auto_reply_title': 'Auto reply',
    'string_mine_dft_message_reply_message_dialog_submit': 'Save',
    'string_mine_dft_message_reply_message_title': 'Reply message',
    'string_mine_dft_message_reply_photo_title': 'Reply photo',
    'string_mine_dft_message_title': 'Default messages',
    'string_mine_feedback_content_hint': 'Describe the problem',
    'string_mine_feedback_content_title': 'Description',
    'string_mine_feedback_photo_title': 'Screenshots',
    'string_mine_feedback_submit': 'Submit',
    'string_mine_feedback_submit_success': 'Thanks for your feedback',
    'string_mine_feedback_title': 'Feedback',
    'string_mine_feedback_type_title': 'Type',
    'string_mine_feedback_un_input_desc': 'Please describe the problem',
    'string_mine_feedback_un_load_photo': 'Please add a screenshot',
    'string_mine_feedback_un_select_type': 'Please choose a type',
    'string_mine_open_vip': 'Open VIP',
    'string_mine_read_me_size_format': '%1$s people viewed you',
    'string_mine_read_me_tip': 'See who viewed your profile',
    'string_mine_read_me_title': 'Who viewed me',
    'string_mine_recharge': 'Recharge',
    'string_mine_recharge_coin_tip': 'Coins are used for calls and gifts',
    'string_mine_recharge_first_reward': 'First recharge bonus',
    'string_mine_recharge_first_reward_tip': 'Extra coins on your first recharge',
    'string_mine_recharge_get_now': 'Get now',
    'string_mine_recharge_top_card_title': 'Recharge',
    'string_mine_recharge_vip': 'VIP',
    'string_mine_recharge_vip_money_format': '+%1$s coins',
    'string_mine_recharge_vip_privilege1': 'VIP badge',
    'string_mine_recharge_vip_privilege1_tip': 'Stand out with a VIP badge',
    'string_mine_recharge_vip_privilege2': 'Free messages',
    'string_mine_recharge_vip_privilege2_tip': 'Chat without limits',
    'string_mine_recharge_vip_privilege3': 'See visitors',
    'string_mine_recharge_vip_privilege3_tip': 'See who viewed your profile',
    'string_mine_recharge_vip_privilege4': 'Call discount',
    'string_mine_recharge_vip_privilege4_tip': 'Pay less for video calls',
    'string_mine_recharge_vip_privilege5': 'Bonus coins',
    'string_mine_recharge_vip_privilege5_tip': 'Get coins with every plan',
    'string_mine_recharge_vip_tip': 'Unlock all VIP privileges',
    'string_mine_recharge_vip_title': 'VIP',
    'string_mine_recharge_vip_title_format': 'VIP %1$s',
    'string_mine_setting_account': 'Account',
    'string_mine_setting_account_cancel': 'Delete account',
    'string_mine_setting_account_cancel_confirm': 'Delete',
    'string_mine_setting_account_cancel_content': 'Deleting your account removes all your data. This cannot be undone.',
    'string_mine_setting_account_cancel_title': 'Delete account',
    'string_mine_setting_account_logout': 'Sign out',
    'string_mine_setting_account_number': 'Account ID',
    'string_mine_setting_black_list': 'Blocked users',
    'string_mine_setting_black_list_remove_cancel': 'Cancel',
    'string_mine_setting_black_list_remove_confirm': 'Unblock',
    'string_mine_setting_black_list_remove_title': 'Unblock %1$s?',
    'string_mine_setting_black_time_format': 'Blocked on %1$s',
    'string_mine_setting_clear_cache': 'Clear cache',
    'string_mine_setting_clear_cache_success': 'Cache cleared',
    'string_mine_setting_fee': 'Call price',
    'string_mine_setting_fee_video': 'Video call price',
    'string_mine_setting_language': 'Language',
    'string_mine_setting_title': 'Settings',
    'string_msg_send_ban_text': 'You cannot send messages right now',
    'string_notify_banner_setting': 'Settings',
    'string_notify_tone': 'New message',
    'string_or': 'or',
    'string_pay_google_connect_error': 'Could not connect to Google Play',
    'string_pay_google_pay_error': 'Payment failed',
    'string_pay_google_query_error': 'Could not load products',
    'string_pay_google_unable': 'Google Play is not available',
    'string_pay_un_select': 'Please choose a plan',
    'string_payment_method': 'Payment method',
    'string_payment_method_dialog_title': 'Choose payment method',
    'string_payment_method_done': 'Done',
    'string_payment_method_view': 'View',
    'string_payment_method_view_title': 'Payment',
    'string_payment_method_wait': 'Waiting for payment…',
    'string_permission_camera': 'Camera',
    'string_permission_dialog_cancel': 'Cancel',
    'string_permission_dialog_confirm': 'Allow',
    'string_permission_dialog_content_format': 'Please allow %1$s to continue.',
    'string_permission_dialog_title': 'Permission needed',
    'string_permission_notify': 'Notifications',
    'string_permission_record_audio': 'Microphone',
    'string_recharge_call_back': 'Call back',
    'string_recharge_call_back_title': 'Call them back',
    'string_recharge_dialog_close_cancel': 'Keep',
    'string_recharge_dialog_close_confirm': 'Leave',
    'string_recharge_dialog_close_title': 'Leave this offer?',
    'string_recharge_dialog_title': 'Recharge',
    'string_recharge_limited_time_off': 'Limited time offer',
    'string_recharge_recommend': 'Recommended',
    'string_recharge_specials': 'Specials',
    'string_report_black': 'Block',
    'string_report_black_cancel': 'Cancel',
    'string_report_black_confirm': 'Block',
    'string_report_black_tip': 'After blocking %1$s you will not see %2$s any more.',
    'string_report_black_title': 'Block %1$s?',
    'string_report_report': 'Report',
    'string_report_report_tip': 'Choose a reason',
    'string_report_report_title': 'Report',
    'string_reviewing': 'Under review',
    'string_say_hi': 'Say hi',
    'string_say_hi_success': 'Said hi',
    'string_say_hi_toast': 'You said hi to %1$s',
    'string_setting_video_call': 'Video call',
    'string_unlock_video_all': 'Unlock all videos',
    'string_unlock_video_this': 'Unlock this video',
    'string_upload_again': 'Upload again',
    'string_verification_content': 'Take a selfie to verify that you are a real person',
    'string_video_chat_tip': 'Chat is shown during the call',
    'string_video_duration_error': 'Video is too long',
    'string_video_un_lock': 'Unlock video',
    'string_video_unlock_end': ' to unlock the video',
    'string_video_unlock_start': 'Spend ',
    'string_video_upload_fail': 'Upload failed',
    'string_video_upload_time': 'Video length: up to 60 seconds',
    'string_video_upload_tip': 'Upload a video of yourself',
    'string_vip_only': 'VIP only',
    'string_vip_privilege': 'VIP privileges',
}

NAMED_COLORS = {
    'black': '#FF000000', 'white': '#FFFFFFFF', 'transparent': '#00000000',
    'purple_200': '#FFBB86FC', 'teal_200': '#FF03DAC5', 'teal_700': '#FF018786',
    'color_mine_female': '#FFFF56A6', 'color_mine_male': '#FF57A9FA',
}


def color_value(name):
    """color_68F3E4_100 -> #68F3E4 at 100 %, color_black_50 -> black at 50 %."""
    if name in NAMED_COLORS:
        return NAMED_COLORS[name]
    m = re.fullmatch(r'color_([0-9A-Fa-f]{6}|black|white)_(\d+)', name)
    if not m:
        raise SystemExit('no colour rule for ' + name)
    rgb = {'black': '000000', 'white': 'FFFFFF'}.get(m.group(1), m.group(1)).upper()
    return '#%02X%s' % (round(int(m.group(2)) * 255 / 100), rgb)


# attr formats, from the TypedArray getter each custom view uses (ItemView, LoginItemView and
# SrcScrollFrameLayout have no code yet: inferred from the names)
ATTR_FORMATS = {
    'cpvCircleBackground': 'color', 'cpvCircleColor': 'color', 'cpvCircleWidth': 'dimension',
    'cpvProgressCurrent': 'integer', 'cpvProgressMax': 'integer',
    'ctvCentTitle': 'string', 'ctvIconLeftRes': 'reference', 'ctvIconRightRes': 'reference',
    'crbDirection': 'integer', 'crbIconHeight': 'dimension', 'crbIconRes': 'reference',
    'crbIconWidth': 'dimension',
    'lrvMaxHeight': 'dimension', 'lrvMaxWidth': 'dimension',
    'rbllBorderColor': 'color', 'rbllBorderWidth': 'dimension', 'rbllCLickEffect': 'boolean',
    'rbllContentBackgroundColor': 'color', 'rbllRadius': 'dimension',
    'rbllRadiusBottomLeft': 'dimension', 'rbllRadiusBottomRight': 'dimension',
    'rbllRadiusTopLeft': 'dimension', 'rbllRadiusTopRight': 'dimension',
    'bgColor': 'color', 'blurRadius': 'dimension', 'shadowColor': 'color',
    'shadowRadius': 'dimension', 'xOffset': 'dimension', 'yOffset': 'dimension',
    'scetBorderColor': 'color', 'scetBorderColorCurrent': 'color', 'scetBorderWidth': 'dimension',
    'scetInputMaxLength': 'integer', 'scetRectBackground': 'color',
    'scetRectBackgroundCurrent': 'color', 'scetRectHeight': 'dimension',
    'scetRectRadius': 'dimension', 'scetRectWidth': 'dimension',
    'tcflMaskColor': 'color', 'tcflRadius': 'dimension',
    'mivClickEffect': 'boolean', 'mivIconRes': 'reference', 'mivRightIconRes': 'reference',
    'mivText': 'string',
    'livIconRes': 'reference', 'livText': 'string',
    'ssflIsScroll': 'boolean', 'ssflMaskLayerColor': 'color', 'ssflScrollOrientation': 'integer',
    'ssflSpeed': 'float', 'ssflSrc': 'reference',
}

STYLES = '''    <style name="Theme.ChatRoom" parent="Theme.AppCompat.Light.NoActionBar">
        <item name="colorPrimary">@color/color_675ECC_100</item>
        <item name="colorPrimaryDark">@color/color_675ECC_100</item>
        <item name="colorAccent">@color/color_FF56A6_100</item>
        <item name="android:windowBackground">@color/white</item>
    </style>

    <style name="Theme.ChatRoom.Starting">
        <item name="android:windowBackground">@mipmap/bg_splash_page</item>
    </style>

    <style name="DialogTheme" parent="Theme.AppCompat.Light.Dialog">
        <item name="windowNoTitle">true</item>
        <item name="android:windowBackground">@android:color/transparent</item>
        <item name="android:backgroundDimEnabled">false</item>
    </style>

    <style name="DialogThemeDim" parent="Theme.AppCompat.Light.Dialog">
        <item name="windowNoTitle">true</item>
        <item name="android:windowBackground">@android:color/transparent</item>
        <item name="android:backgroundDimEnabled">true</item>
    </style>

    <style name="DialogBottomAnimStyle">
        <item name="android:windowEnterAnimation">@anim/dialog_bottom_in</item>
        <item name="android:windowExitAnimation">@anim/dialog_bottom_out</item>
    </style>

    <style name="MyDatePickerDialogTheme" parent="Theme.AppCompat.Light.Dialog">
        <item name="colorAccent">@color/color_675ECC_100</item>
    </style>
'''

ANIMS = {
    'dialog_bottom_in': '<translate xmlns:android="http://schemas.android.com/apk/res/android"\n'
                        '    android:duration="200" android:fromYDelta="100%" android:toYDelta="0" />\n',
    'dialog_bottom_out': '<translate xmlns:android="http://schemas.android.com/apk/res/android"\n'
                         '    android:duration="200" android:fromYDelta="0" android:toYDelta="100%" />\n',
}

A = 'xmlns:android="http://schemas.android.com/apk/res/android"'


def shape(color, radius=None, oval=False, size=None, corners=None):
    s = '<shape %s android:shape="%s">\n    <solid android:color="%s" />\n' % (A, 'oval' if oval else 'rectangle', color)
    if radius:
        s += '    <corners android:radius="%s" />\n' % radius
    if corners:
        s += '    <corners %s />\n' % corners
    if size:
        s += '    <size android:width="%s" android:height="%s" />\n' % (size, size)
    return s + '</shape>\n'


def progress(bg, fg):
    return ('<layer-list %s>\n'
            '    <item android:id="@android:id/background">\n'
            '        <shape><solid android:color="%s" /><corners android:radius="2dp" /></shape>\n'
            '    </item>\n'
            '    <item android:id="@android:id/progress">\n'
            '        <clip><shape><solid android:color="%s" /><corners android:radius="2dp" /></shape></clip>\n'
            '    </item>\n'
            '</layer-list>\n') % (A, bg, fg)


DRAWABLES = {
    'bg_gradient_game_item': shape('#FFF0D8F9', '12dp'),
    'bg_gradient_recharge': shape('#FFFEF1D4'),
    'bg_gradient_round_recharge': shape('#FFFEF1D4', '16dp'),
    'bg_gradient_top_round_recharge': shape('#FFFEF1D4', corners='android:topLeftRadius="16dp" android:topRightRadius="16dp"'),
    'bg_h5_seek_bar': progress('#33675ECC', '#FF675ECC'),
    'bg_radius_rect_click': shape('#1A000000', '8dp'),
    'bg_radius_round_click': shape('#1A000000', '100dp'),
    'bg_seek_bar_white': progress('#4DFFFFFF', '#FFFFFFFF'),
    'gradient_bg_recall': shape('#FFFFEFF9', '16dp'),
    'gradient_button_common': shape('#FF675ECC', '24dp'),
    'gradient_button_common_cancel': shape('#FFE1E1E1', '24dp'),
    'gradient_button_common_disable': shape('#FFC7C7C7', '24dp'),
    'gradient_button_common_two': shape('#FFFF56A6', '24dp'),
    'gradient_button_top_left_bottom_right': shape('#FFF9A700', corners='android:topLeftRadius="16dp" android:bottomRightRadius="16dp"'),
    'point_gray': shape('#FFAFADAD', oval=True, size='6dp'),
    'thumb_seek_bar_round_white': shape('#FFFFFFFF', oval=True, size='12dp'),
}


def png(path, w, h, pixel):
    """pixel(x, y) -> (r, g, b, a); writes an RGBA PNG."""
    rows = b''.join(b'\0' + b''.join(bytes(pixel(x, y)) for x in range(w)) for y in range(h))
    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(rows, 9)) + chunk(b'IEND', b''))
    with open(path, 'wb') as f:
        f.write(data)


def hue_of(name):
    return int(hashlib.md5(name.encode()).hexdigest()[:4], 16) / 65536.0


def hls(h, l, s):
    return tuple(round(c * 255) for c in colorsys.hls_to_rgb(h, l, s))


def art(name):
    """(rgba, round?) for a placeholder picture; one solid shape each."""
    off = re.search(r'unselect|unchecked|disable|_unsafe|un_?send', name)
    on = re.search(r'select|checked|enable|success', name)
    if name == 'ic_launcher':
        return (0x67, 0x5E, 0xCC, 255), True
    if name == 'bg_login_mask':
        return (0, 0, 0, 110), False
    if name.startswith('gif_'):
        return (0xAF, 0xAD, 0xAD, 255), True
    if 'white' in name or name.startswith(('ic_call_', 'ic_video_', 'ic_recall_', 'ic_common_dialog_close')):
        if off:
            return (0x90, 0x90, 0x90, 255), True
        if 'hang_up' in name:
            return (0xED, 0x44, 0x44, 255), True
        if 'accept' in name:
            return (0x2D, 0xE5, 0x52, 255), True
        return (0xFF, 0xFF, 0xFF, 255) if 'white' in name else hls(hue_of(name), 0.85, 0.6) + (255,), True
    if off:
        return (0xC7, 0xC7, 0xC7, 255), True
    if 'hang_up' in name:
        return (0xED, 0x44, 0x44, 255), True
    if on:
        if 'female' in name:
            return (0xFF, 0x56, 0xA6, 255), True
        if 'male' in name:
            return (0x57, 0xA9, 0xFA, 255), True
        return (0xE7, 0x24, 0x7A, 255), True
    if name.startswith('bg_'):
        return hls(hue_of(name), 0.9, 0.7) + (255,), False
    return hls(hue_of(name), 0.5, 0.7) + (255,), True


def write_png_art(path, name, size=48):
    rgba, rnd = art(name)
    r = size / 2.0
    clear = (0, 0, 0, 0)
    def pix(x, y):
        if rnd and (x + 0.5 - r) ** 2 + (y + 0.5 - r) ** 2 > r * r:
            return clear
        return rgba
    png(path, size, size, pix)


def wav(path, freq, ms, rate=8000):
    n = rate * ms // 1000
    samples = b''.join(struct.pack('<h', int(3000 * math.sin(2 * math.pi * freq * i / rate)
                                             * min(1.0, i / 200.0, (n - i) / 200.0))) for i in range(n))
    hdr = (b'RIFF' + struct.pack('<I', 36 + len(samples)) + b'WAVEfmt '
           + struct.pack('<IHHIIHH', 16, 1, 1, rate, rate * 2, 2, 16) + b'data' + struct.pack('<I', len(samples)))
    with open(path, 'wb') as f:
        f.write(hdr + samples)


RAW = {'audio_receive_msg': (880, 120), 'audio_send_msg': (660, 100),
       'audio_video_call': (520, 300), 'audio_video_call_end': (440, 200)}


def text_xml(s):
    s = escape(s).replace("'", "\\'")
    return '"%s"' % s if s != s.strip() else s


def write(rel, text):
    path = os.path.join(RES, rel)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write(text)


def main():
    res, styleables = collect()
    head = '<?xml version="1.0" encoding="utf-8"?>\n'
    # mipmap: one table for both image classes; names only in DrawableRes get the same entry
    # number under 0x7f0d, and the 0x7f0e numbers are xml <bitmap> aliases of the same names.
    mip = dict(res.get('mipmap', {}))
    for n, v in res['xml'].items():
        v2 = 0x7f0d0000 | (v & 0xffff)
        if mip.get(n, v2) != v2:
            raise SystemExit('mipmap %s: entry differs between classes' % n)
        mip[n] = v2
    seen = {}
    for n, v in mip.items():
        if v in seen:
            raise SystemExit('mipmap %s and %s share %#x' % (n, seen[v], v))
        seen[v] = n
    res['mipmap'] = mip

    # public.xml
    lines = [head, '<resources>\n']
    for typ in sorted(res, key=lambda t: TYPE_BYTE[t]):
        for n, v in sorted(res[typ].items(), key=lambda kv: kv[1]):
            lines.append('    <public type="%s" name="%s" id="0x%08x" />\n' % (typ, n, v))
    lines.append('</resources>\n')
    write('values/public.xml', ''.join(lines))

    write('values/ids.xml', head + '<resources>\n' + ''.join(
        '    <item type="id" name="%s" />\n' % n for n in sorted(res['id'])) + '</resources>\n')
    write('values/strings.xml', head + '<resources>\n' + ''.join(
        '    <string name="%s">%s</string>\n' % (n, text_xml(STRINGS[n])) for n in sorted(res['string']))
        + '</resources>\n')
    write('values/colors.xml', head + '<resources>\n' + ''.join(
        '    <color name="%s">%s</color>\n' % (n, color_value(n)) for n in sorted(res['color']))
        + '</resources>\n')
    attrs = [head, '<resources>\n']
    for a in sorted(res['attr']):
        attrs.append('    <attr name="%s" format="%s" />\n' % (a, ATTR_FORMATS[a]))
    for s in sorted(styleables):
        attrs.append('\n    <declare-styleable name="%s">\n' % s)
        attrs += ['        <attr name="%s" />\n' % a for a in styleables[s]]
        attrs.append('    </declare-styleable>\n')
    attrs.append('</resources>\n')
    write('values/attrs.xml', ''.join(attrs))
    if set(res['style']) != {'Theme.ChatRoom', 'Theme.ChatRoom.Starting', 'DialogTheme', 'DialogThemeDim',
                             'DialogBottomAnimStyle', 'MyDatePickerDialogTheme'}:
        raise SystemExit('styles changed: %s' % sorted(res['style']))
    write('values/styles.xml', head + '<resources>\n' + STYLES + '</resources>\n')
    for n, body in ANIMS.items():
        write('anim/%s.xml' % n, head + body)
    if set(DRAWABLES) != set(res['drawable']):
        raise SystemExit('drawables changed')
    for n, body in DRAWABLES.items():
        write('drawable/%s.xml' % n, head + body)
    # icons of the home tabs (CustomRadioButton crbIconRes): checked / unchecked pictures
    for i in range(1, 7):
        write('drawable/selector_home_nav%d.xml' % i, head + (
            '<selector %s>\n'
            '    <item android:drawable="@mipmap/ic_home_nav%d_checked" android:state_checked="true" />\n'
            '    <item android:drawable="@mipmap/ic_home_nav%d_unchecked" />\n'
            '</selector>\n') % (A, i, i))
    os.makedirs(os.path.join(RES, 'mipmap'), exist_ok=True)
    for n in res['mipmap']:
        write_png_art(os.path.join(RES, 'mipmap', n + '.png'), n)
    for n in res['xml']:
        write('xml/%s.xml' % n, head + '<bitmap %s android:src="@mipmap/%s" />\n' % (A, n))
    os.makedirs(os.path.join(RES, 'raw'), exist_ok=True)
    if set(RAW) != set(res['raw']):
        raise SystemExit('raw names changed')
    for n, (f, ms) in RAW.items():
        wav(os.path.join(RES, 'raw', n + '.wav'), f, ms)
    print({t: len(v) for t, v in res.items()})


if __name__ == '__main__':
    main()
