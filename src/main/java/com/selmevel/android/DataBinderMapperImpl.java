/*
 * Maps layout resource ids and root-view tags to the binding classes for 58 layouts, so that the
 * data binding library can build a binding object for an inflated view. getDataBinder turns a
 * LayoutRes id into a dense index from 1 to 58 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the expected "layout/<name>_0" string and constructs the matching
 * BindingImpl. getLayoutId works in the other direction, from tag string to LayoutRes id, through
 * InnerLayoutIdLookup, and convertBrIdToString resolves binding-variable ids through
 * InnerBrLookup. collectDependencies returns three further mappers, and all tables are filled by
 * static initializers when their class loads.
 */
package com.selmevel.android;

import app.chat.resources.LayoutRes;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevel.android.databinding.ActivityBannedBindingImpl;
import com.selmevel.android.databinding.ActivityBlacklistBindingImpl;
import com.selmevel.android.databinding.ActivityCallBindingImpl;
import com.selmevel.android.databinding.ActivityCompleteInformationBindingImpl;
import com.selmevel.android.databinding.ActivityDftMessageBindingImpl;
import com.selmevel.android.databinding.ActivityEditMyInfoBindingImpl;
import com.selmevel.android.databinding.ActivityEmailLoginBindingImpl;
import com.selmevel.android.databinding.ActivityFeedbackBindingImpl;
import com.selmevel.android.databinding.ActivityHomeBindingImpl;
import com.selmevel.android.databinding.ActivityInfoBindingImpl;
import com.selmevel.android.databinding.ActivityLiveDetectBindingImpl;
import com.selmevel.android.databinding.ActivityLoginBindingImpl;
import com.selmevel.android.databinding.ActivityMatchBindingImpl;
import com.selmevel.android.databinding.ActivityPhotoDetectBindingImpl;
import com.selmevel.android.databinding.ActivitySettingAccountBindingImpl;
import com.selmevel.android.databinding.ActivitySettingBindingImpl;
import com.selmevel.android.databinding.ActivitySettingCancelBindingImpl;
import com.selmevel.android.databinding.ActivitySettingFeeBindingImpl;
import com.selmevel.android.databinding.ActivitySettingLanguageBindingImpl;
import com.selmevel.android.databinding.ActivitySplashPageBindingImpl;
import com.selmevel.android.databinding.ActivityVerificationBindingImpl;
import com.selmevel.android.databinding.ActivityWhoReadMeBindingImpl;
import com.selmevel.android.databinding.DialogBatchSayHiBindingImpl;
import com.selmevel.android.databinding.DialogCheckAuthDetectBindingImpl;
import com.selmevel.android.databinding.DialogCheckUpdateBindingImpl;
import com.selmevel.android.databinding.DialogCommonInputBindingImpl;
import com.selmevel.android.databinding.DialogConfirmGenderBindingImpl;
import com.selmevel.android.databinding.DialogDatePickerBindingImpl;
import com.selmevel.android.databinding.DialogImageChooseBindingImpl;
import com.selmevel.android.databinding.DialogLoginTipBindingImpl;
import com.selmevel.android.databinding.DialogMatchingBindingImpl;
import com.selmevel.android.databinding.DialogMessageClearBindingImpl;
import com.selmevel.android.databinding.DialogSelectCountryBindingImpl;
import com.selmevel.android.databinding.DialogSelectTagsBindingImpl;
import com.selmevel.android.databinding.FragmentForYouBindingImpl;
import com.selmevel.android.databinding.FragmentGameBindingImpl;
import com.selmevel.android.databinding.FragmentInfoTopPhotoBindingImpl;
import com.selmevel.android.databinding.FragmentMatchBindingImpl;
import com.selmevel.android.databinding.FragmentMessageBindingImpl;
import com.selmevel.android.databinding.FragmentMineBindingImpl;
import com.selmevel.android.databinding.FragmentVideoBindingImpl;
import com.selmevel.android.databinding.FragmentVideoChatBindingImpl;
import com.selmevel.android.databinding.ItemAlbumBindingImpl;
import com.selmevel.android.databinding.ItemBlackListBindingImpl;
import com.selmevel.android.databinding.ItemCountryBindingImpl;
import com.selmevel.android.databinding.ItemDftMessageBindingImpl;
import com.selmevel.android.databinding.ItemEditMyAlbumBindingImpl;
import com.selmevel.android.databinding.ItemFeedbackTypeBindingImpl;
import com.selmevel.android.databinding.ItemForYouUserBindingImpl;
import com.selmevel.android.databinding.ItemGameBindingImpl;
import com.selmevel.android.databinding.ItemInfoGifBindingImpl;
import com.selmevel.android.databinding.ItemMyTagBindingImpl;
import com.selmevel.android.databinding.ItemMyTagEditBindingImpl;
import com.selmevel.android.databinding.ItemMyTagInfoBindingImpl;
import com.selmevel.android.databinding.ItemReadMeUserBindingImpl;
import com.selmevel.android.databinding.ItemSayHiBindingImpl;
import com.selmevel.android.databinding.ItemVideoChatBindingImpl;
import com.selmevel.android.databinding.ItemVideoRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the DataBinderMapper queries for this module's layouts only. A layout that is not listed
 * gives null from getDataBinder and 0 from getLayoutId, rather than an exception, so the result
 * can be told apart from a bad tag on a known layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are internal case labels numbered from 1 to 58 with no gaps. They are
   * grouped as activities 1–22, dialogs 23–34, fragments 35–42 and list items 43–58. They start at
   * 1 because 0 is the value SparseIntArray.get returns for a missing key, and getDataBinder
   * treats a result of 0 as "not handled here".
   */
  private static final int LAYOUT_ACTIVITYBANNED = 1;

  private static final int LAYOUT_ACTIVITYBLACKLIST = 2;

  private static final int LAYOUT_ACTIVITYCALL = 3;

  private static final int LAYOUT_ACTIVITYCOMPLETEINFORMATION = 4;

  private static final int LAYOUT_ACTIVITYDFTMESSAGE = 5;

  private static final int LAYOUT_ACTIVITYEDITMYINFO = 6;

  private static final int LAYOUT_ACTIVITYEMAILLOGIN = 7;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 8;

  private static final int LAYOUT_ACTIVITYHOME = 9;

  private static final int LAYOUT_ACTIVITYINFO = 10;

  private static final int LAYOUT_ACTIVITYLIVEDETECT = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYMATCH = 13;

  private static final int LAYOUT_ACTIVITYPHOTODETECT = 14;

  private static final int LAYOUT_ACTIVITYSETTING = 15;

  private static final int LAYOUT_ACTIVITYSETTINGACCOUNT = 16;

  private static final int LAYOUT_ACTIVITYSETTINGCANCEL = 17;

  private static final int LAYOUT_ACTIVITYSETTINGFEE = 18;

  private static final int LAYOUT_ACTIVITYSETTINGLANGUAGE = 19;

  private static final int LAYOUT_ACTIVITYSPLASHPAGE = 20;

  private static final int LAYOUT_ACTIVITYVERIFICATION = 21;

  private static final int LAYOUT_ACTIVITYWHOREADME = 22;

  /**
   * First of the dialog indices, which run from 23 (batch say-hi) through 34 (select tags),
   * directly after the last activity index 22.
   */
  private static final int LAYOUT_DIALOGBATCHSAYHI = 23;

  private static final int LAYOUT_DIALOGCHECKAUTHDETECT = 24;

  private static final int LAYOUT_DIALOGCHECKUPDATE = 25;

  private static final int LAYOUT_DIALOGCOMMONINPUT = 26;

  private static final int LAYOUT_DIALOGCONFIRMGENDER = 27;

  private static final int LAYOUT_DIALOGDATEPICKER = 28;

  private static final int LAYOUT_DIALOGIMAGECHOOSE = 29;

  private static final int LAYOUT_DIALOGLOGINTIP = 30;

  private static final int LAYOUT_DIALOGMATCHING = 31;

  private static final int LAYOUT_DIALOGMESSAGECLEAR = 32;

  private static final int LAYOUT_DIALOGSELECTCOUNTRY = 33;

  private static final int LAYOUT_DIALOGSELECTTAGS = 34;

  /**
   * First of the fragment indices, which run from 35 through 42. Each one still needs its own
   * switch case in getDataBinder, or a known layout falls through to null.
   */
  private static final int LAYOUT_FRAGMENTFORYOU = 35;

  private static final int LAYOUT_FRAGMENTGAME = 36;

  private static final int LAYOUT_FRAGMENTINFOTOPPHOTO = 37;

  private static final int LAYOUT_FRAGMENTMATCH = 38;

  private static final int LAYOUT_FRAGMENTMESSAGE = 39;

  private static final int LAYOUT_FRAGMENTMINE = 40;

  private static final int LAYOUT_FRAGMENTVIDEO = 41;

  private static final int LAYOUT_FRAGMENTVIDEOCHAT = 42;

  /**
   * First of the item indices, which run from 43 through 58. They cover the row layouts bound one
   * view at a time through the single-view getDataBinder.
   */
  private static final int LAYOUT_ITEMALBUM = 43;

  private static final int LAYOUT_ITEMBLACKLIST = 44;

  private static final int LAYOUT_ITEMCOUNTRY = 45;

  private static final int LAYOUT_ITEMDFTMESSAGE = 46;

  private static final int LAYOUT_ITEMEDITMYALBUM = 47;

  private static final int LAYOUT_ITEMFEEDBACKTYPE = 48;

  private static final int LAYOUT_ITEMFORYOUUSER = 49;

  private static final int LAYOUT_ITEMGAME = 50;

  private static final int LAYOUT_ITEMINFOGIF = 51;

  private static final int LAYOUT_ITEMMYTAG = 52;

  private static final int LAYOUT_ITEMMYTAGEDIT = 53;

  private static final int LAYOUT_ITEMMYTAGINFO = 54;

  private static final int LAYOUT_ITEMREADMEUSER = 55;

  private static final int LAYOUT_ITEMSAYHI = 56;

  private static final int LAYOUT_ITEMVIDEOCHAT = 57;

  /**
   * Highest internal index, 58, which equals the count of layouts and the initial capacity given
   * to both lookup tables.
   */
  private static final int LAYOUT_ITEMVIDEORECORD = 58;

  /**
   * Keyed by the LayoutRes id and holding the internal index 1–58. The capacity of 58 fits every
   * entry put in the static block without growing. A missing key reads back as 0, and callers rely
   * on that default.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Each line pairs one LayoutRes id with its internal index. The pairing must agree with the
    // switch in getDataBinder: an id mapped here but with no case there passes the "> 0" check and
    // the tag check, then leaves the switch and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_banned, LAYOUT_ACTIVITYBANNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_blacklist, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_call, LAYOUT_ACTIVITYCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_complete_information, LAYOUT_ACTIVITYCOMPLETEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_dft_message, LAYOUT_ACTIVITYDFTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_edit_my_info, LAYOUT_ACTIVITYEDITMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_email_login, LAYOUT_ACTIVITYEMAILLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_live_detect, LAYOUT_ACTIVITYLIVEDETECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_match, LAYOUT_ACTIVITYMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_photo_detect, LAYOUT_ACTIVITYPHOTODETECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_setting_account, LAYOUT_ACTIVITYSETTINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_setting_cancel, LAYOUT_ACTIVITYSETTINGCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_setting_fee, LAYOUT_ACTIVITYSETTINGFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_setting_language, LAYOUT_ACTIVITYSETTINGLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_splash_page, LAYOUT_ACTIVITYSPLASHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_who_read_me, LAYOUT_ACTIVITYWHOREADME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_batch_say_hi, LAYOUT_DIALOGBATCHSAYHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_check_auth_detect, LAYOUT_DIALOGCHECKAUTHDETECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_check_update, LAYOUT_DIALOGCHECKUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_common_input, LAYOUT_DIALOGCOMMONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_confirm_gender, LAYOUT_DIALOGCONFIRMGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_image_choose, LAYOUT_DIALOGIMAGECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_login_tip, LAYOUT_DIALOGLOGINTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_matching, LAYOUT_DIALOGMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_message_clear, LAYOUT_DIALOGMESSAGECLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_select_country, LAYOUT_DIALOGSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_select_tags, LAYOUT_DIALOGSELECTTAGS);
    // From here on, the fragment layouts take indices 35–42, in the same alphabetical order as the
    // constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_for_you, LAYOUT_FRAGMENTFORYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_game, LAYOUT_FRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_info_top_photo, LAYOUT_FRAGMENTINFOTOPPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_match, LAYOUT_FRAGMENTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_video_chat, LAYOUT_FRAGMENTVIDEOCHAT);
    // The item layouts fill the remaining indices 43–58. The last put, item_video_record to 58,
    // brings the table to exactly 58 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_album, LAYOUT_ITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_black_list, LAYOUT_ITEMBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_dft_message, LAYOUT_ITEMDFTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_edit_my_album, LAYOUT_ITEMEDITMYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_feedback_type, LAYOUT_ITEMFEEDBACKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_for_you_user, LAYOUT_ITEMFORYOUUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_game, LAYOUT_ITEMGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_info_gif, LAYOUT_ITEMINFOGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_my_tag, LAYOUT_ITEMMYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_my_tag_edit, LAYOUT_ITEMMYTAGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_my_tag_info, LAYOUT_ITEMMYTAGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_read_me_user, LAYOUT_ITEMREADMEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_say_hi, LAYOUT_ITEMSAYHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_video_chat, LAYOUT_ITEMVIDEOCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.item_video_record, LAYOUT_ITEMVIDEORECORD);
  }

  /**
   * Builds the binding for a single inflated root view. The result is chosen first by layoutId and
   * then checked against the view's tag. For example, with layoutId = LayoutRes.item_game the
   * lookup gives 50, the tag must equal "layout/item_game_0", and an ItemGameBindingImpl is
   * returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id, whose numeric value is not relied on, into the dense 1–58 index
    // that the switch uses. Any id not put in the static block comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids known to this mapper get past here. A 0 result skips the tag check and reaches the
    // final null return, so unknown layouts never cause an exception in this method.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root view has no tag fails with
      // RuntimeException even before its expected tag string is looked at.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. A positive index with no case, which cannot happen with the
      // tables as they stand, would leave the switch and return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBANNED: {
          // equals is called on the literal, not on the tag, so a tag that is not a String
          // compares false and goes to the IllegalArgumentException instead of a
          // ClassCastException. The match is exact, with no prefix or suffix tolerance.
          if ("layout/activity_banned_0".equals(tag)) {
            return new ActivityBannedBindingImpl(component, view);
          }
          // The message concatenates the tag through its toString. For example, a view tagged
          // "layout/activity_blacklist_0" passed with the activity_banned id reports that string
          // here.
          throw new IllegalArgumentException("The tag for activity_banned is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLACKLIST: {
          if ("layout/activity_blacklist_0".equals(tag)) {
            return new ActivityBlacklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blacklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALL: {
          if ("layout/activity_call_0".equals(tag)) {
            return new ActivityCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETEINFORMATION: {
          if ("layout/activity_complete_information_0".equals(tag)) {
            return new ActivityCompleteInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDFTMESSAGE: {
          if ("layout/activity_dft_message_0".equals(tag)) {
            return new ActivityDftMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dft_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITMYINFO: {
          if ("layout/activity_edit_my_info_0".equals(tag)) {
            return new ActivityEditMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_my_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILLOGIN: {
          if ("layout/activity_email_login_0".equals(tag)) {
            return new ActivityEmailLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        // Same pattern as every case in this switch: one exact tag string and one BindingImpl
        // constructor. activity_home maps to index 9 and accepts only "layout/activity_home_0".
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFO: {
          if ("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEDETECT: {
          if ("layout/activity_live_detect_0".equals(tag)) {
            return new ActivityLiveDetectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_detect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCH: {
          if ("layout/activity_match_0".equals(tag)) {
            return new ActivityMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTODETECT: {
          if ("layout/activity_photo_detect_0".equals(tag)) {
            return new ActivityPhotoDetectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_detect is invalid. Received: " + tag);
        }
        // activity_setting and the activity_setting_* layouts that follow are separate entries.
        // "layout/activity_setting_account_0" does not match this case, because equals compares
        // whole strings, so each sub-layout needs its own case below.
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // Index 16 expects "layout/activity_setting_account_0". Passing this layout id with a view
        // tagged "layout/activity_setting_0" throws IllegalArgumentException rather than building
        // the wrong binding.
        case  LAYOUT_ACTIVITYSETTINGACCOUNT: {
          if ("layout/activity_setting_account_0".equals(tag)) {
            return new ActivitySettingAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGCANCEL: {
          if ("layout/activity_setting_cancel_0".equals(tag)) {
            return new ActivitySettingCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGFEE: {
          if ("layout/activity_setting_fee_0".equals(tag)) {
            return new ActivitySettingFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_fee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGLANGUAGE: {
          if ("layout/activity_setting_language_0".equals(tag)) {
            return new ActivitySettingLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHPAGE: {
          if ("layout/activity_splash_page_0".equals(tag)) {
            return new ActivitySplashPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATION: {
          if ("layout/activity_verification_0".equals(tag)) {
            return new ActivityVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHOREADME: {
          if ("layout/activity_who_read_me_0".equals(tag)) {
            return new ActivityWhoReadMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_who_read_me is invalid. Received: " + tag);
        }
        // Dialog cases, indices 23–34, start here and follow the same check-then-construct shape
        // as the activity cases above.
        case  LAYOUT_DIALOGBATCHSAYHI: {
          if ("layout/dialog_batch_say_hi_0".equals(tag)) {
            return new DialogBatchSayHiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_batch_say_hi is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKAUTHDETECT: {
          if ("layout/dialog_check_auth_detect_0".equals(tag)) {
            return new DialogCheckAuthDetectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_auth_detect is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKUPDATE: {
          if ("layout/dialog_check_update_0".equals(tag)) {
            return new DialogCheckUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONINPUT: {
          if ("layout/dialog_common_input_0".equals(tag)) {
            return new DialogCommonInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMGENDER: {
          if ("layout/dialog_confirm_gender_0".equals(tag)) {
            return new DialogConfirmGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATEPICKER: {
          if ("layout/dialog_date_picker_0".equals(tag)) {
            return new DialogDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGECHOOSE: {
          if ("layout/dialog_image_choose_0".equals(tag)) {
            return new DialogImageChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINTIP: {
          if ("layout/dialog_login_tip_0".equals(tag)) {
            return new DialogLoginTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMATCHING: {
          if ("layout/dialog_matching_0".equals(tag)) {
            return new DialogMatchingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_matching is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGECLEAR: {
          if ("layout/dialog_message_clear_0".equals(tag)) {
            return new DialogMessageClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTCOUNTRY: {
          if ("layout/dialog_select_country_0".equals(tag)) {
            return new DialogSelectCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_country is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTTAGS: {
          if ("layout/dialog_select_tags_0".equals(tag)) {
            return new DialogSelectTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_tags is invalid. Received: " + tag);
        }
        // Fragment cases, indices 35–42. The tag string is the layout file name wrapped as
        // "layout/" + name + "_0", for example "layout/fragment_for_you_0" for index 35.
        case  LAYOUT_FRAGMENTFORYOU: {
          if ("layout/fragment_for_you_0".equals(tag)) {
            return new FragmentForYouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_for_you is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAME: {
          if ("layout/fragment_game_0".equals(tag)) {
            return new FragmentGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOTOPPHOTO: {
          if ("layout/fragment_info_top_photo_0".equals(tag)) {
            return new FragmentInfoTopPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_top_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCH: {
          if ("layout/fragment_match_0".equals(tag)) {
            return new FragmentMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // fragment_video (41) and fragment_video_chat (42) share a prefix but are matched by
        // whole-string equality, so each accepts only its own tag.
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOCHAT: {
          if ("layout/fragment_video_chat_0".equals(tag)) {
            return new FragmentVideoChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_chat is invalid. Received: " + tag);
        }
        // Item cases, indices 43–58. These are the row layouts, handled the same way: an exact tag
        // match or an IllegalArgumentException.
        case  LAYOUT_ITEMALBUM: {
          if ("layout/item_album_0".equals(tag)) {
            return new ItemAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLACKLIST: {
          if ("layout/item_black_list_0".equals(tag)) {
            return new ItemBlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_black_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRY: {
          if ("layout/item_country_0".equals(tag)) {
            return new ItemCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDFTMESSAGE: {
          if ("layout/item_dft_message_0".equals(tag)) {
            return new ItemDftMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dft_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITMYALBUM: {
          if ("layout/item_edit_my_album_0".equals(tag)) {
            return new ItemEditMyAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_my_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKTYPE: {
          if ("layout/item_feedback_type_0".equals(tag)) {
            return new ItemFeedbackTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORYOUUSER: {
          if ("layout/item_for_you_user_0".equals(tag)) {
            return new ItemForYouUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_for_you_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAME: {
          if ("layout/item_game_0".equals(tag)) {
            return new ItemGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFOGIF: {
          if ("layout/item_info_gif_0".equals(tag)) {
            return new ItemInfoGifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info_gif is invalid. Received: " + tag);
        }
        // item_my_tag (52), item_my_tag_edit (53) and item_my_tag_info (54) are three separate
        // layouts. A view inflated from one cannot be bound with another's id, because the tag
        // check rejects it.
        case  LAYOUT_ITEMMYTAG: {
          if ("layout/item_my_tag_0".equals(tag)) {
            return new ItemMyTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYTAGEDIT: {
          if ("layout/item_my_tag_edit_0".equals(tag)) {
            return new ItemMyTagEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_tag_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYTAGINFO: {
          if ("layout/item_my_tag_info_0".equals(tag)) {
            return new ItemMyTagInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_tag_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADMEUSER: {
          if ("layout/item_read_me_user_0".equals(tag)) {
            return new ItemReadMeUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_me_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAYHI: {
          if ("layout/item_say_hi_0".equals(tag)) {
            return new ItemSayHiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_say_hi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOCHAT: {
          if ("layout/item_video_chat_0".equals(tag)) {
            return new ItemVideoChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_chat is invalid. Received: " + tag);
        }
        // Last case, index 58. After it the switch ends, and only an index with no case or a 0
        // lookup result reaches the trailing return.
        case  LAYOUT_ITEMVIDEORECORD: {
          if ("layout/item_video_record_0".equals(tag)) {
            return new ItemVideoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_record is invalid. Received: " + tag);
        }
      }
    }
    // Null here means this mapper does not handle the layout. It is reached when the lookup yields
    // 0, or when a positive index matches no case.
    return null;
  }

  /**
   * Multi-root variant of getDataBinder, taking several top-level views inflated for one layout.
   * It applies the same id lookup and the same tag requirement as the single-view method, but its
   * switch has no cases, so it cannot return a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] access
    // below from failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same SparseIntArray as the single-view method, so an unknown layoutId again gives 0
    // and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the tags of any later views in the array are not
      // inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout, an untagged first view throws here even though no case follows that
        // could build a binding.
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, every path through here ends at the null return below. The only
      // observable effect of this block is the RuntimeException for an untagged first view.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the static-block mapping: turns a root-view tag string back into the LayoutRes id.
   * It returns 0 for a null tag or any string not among the 58 keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first because HashMap.get(null) would look up the null key, not return
    // 0 directly.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's static
    // initializer, so the 58-entry map is built on the first getLayoutId call rather than when
    // this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which would throw NullPointerException if unboxed. The
    // conditional maps that case to 0 before unboxing. For example, "layout/item_game_0" yields
    // LayoutRes.item_game, while "layout/item_game_1" yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding-variable id to its name through InnerBrLookup. Only id 0 is registered, so
   * this returns "_all" for 0 and null for any other id, since SparseArray.get returns null for
   * missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers for the other modules whose layouts this one does not cover. A fresh list
   * and fresh mapper instances are built on every call, so callers may keep or change the list
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base-adapters mapper from the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mappers from two other packages, one for a utility module and one for a chat UI kit, each
    // covering its own layouts.
    result.add(new com.lanmelix.util.DataBinderMapperImpl());
    result.add(new com.netease.yunxin.kit.chatkit.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose only content is the binding-variable name table. Being abstract, it is not
   * instantiated. Its static initializer runs on the first read of sKeys, which happens on the
   * first convertBrIdToString call.
   */
  public abstract static class InnerBrLookup {
    /**
     * Sized for the single entry it receives. The table is public, static and final, but the
     * SparseArray itself stays mutable.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, so "_all" is the only name convertBrIdToString can return.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-LayoutRes map, initialized on first access to sKeys from getLayoutId,
   * separately from the SparseIntArray the outer class fills at its own load.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * Holds 58 entries, one for each key of INTERNAL_LAYOUT_ID_LOOKUP, with the tag string as key
     * and the LayoutRes id as value.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Each key here is the same string that the matching switch case in getDataBinder compares
      // with equals. If a tag string is changed in one place but not the other, getLayoutId and
      // getDataBinder stop agreeing for that layout.
      sKeys.put("layout/activity_banned_0", LayoutRes.activity_banned);
      sKeys.put("layout/activity_blacklist_0", LayoutRes.activity_blacklist);
      sKeys.put("layout/activity_call_0", LayoutRes.activity_call);
      sKeys.put("layout/activity_complete_information_0", LayoutRes.activity_complete_information);
      sKeys.put("layout/activity_dft_message_0", LayoutRes.activity_dft_message);
      sKeys.put("layout/activity_edit_my_info_0", LayoutRes.activity_edit_my_info);
      sKeys.put("layout/activity_email_login_0", LayoutRes.activity_email_login);
      sKeys.put("layout/activity_feedback_0", LayoutRes.activity_feedback);
      sKeys.put("layout/activity_home_0", LayoutRes.activity_home);
      sKeys.put("layout/activity_info_0", LayoutRes.activity_info);
      sKeys.put("layout/activity_live_detect_0", LayoutRes.activity_live_detect);
      sKeys.put("layout/activity_login_0", LayoutRes.activity_login);
      sKeys.put("layout/activity_match_0", LayoutRes.activity_match);
      sKeys.put("layout/activity_photo_detect_0", LayoutRes.activity_photo_detect);
      sKeys.put("layout/activity_setting_0", LayoutRes.activity_setting);
      sKeys.put("layout/activity_setting_account_0", LayoutRes.activity_setting_account);
      sKeys.put("layout/activity_setting_cancel_0", LayoutRes.activity_setting_cancel);
      sKeys.put("layout/activity_setting_fee_0", LayoutRes.activity_setting_fee);
      sKeys.put("layout/activity_setting_language_0", LayoutRes.activity_setting_language);
      sKeys.put("layout/activity_splash_page_0", LayoutRes.activity_splash_page);
      sKeys.put("layout/activity_verification_0", LayoutRes.activity_verification);
      sKeys.put("layout/activity_who_read_me_0", LayoutRes.activity_who_read_me);
      // Dialog tags, in the same order as the dialog cases and indices 23–34.
      sKeys.put("layout/dialog_batch_say_hi_0", LayoutRes.dialog_batch_say_hi);
      sKeys.put("layout/dialog_check_auth_detect_0", LayoutRes.dialog_check_auth_detect);
      sKeys.put("layout/dialog_check_update_0", LayoutRes.dialog_check_update);
      sKeys.put("layout/dialog_common_input_0", LayoutRes.dialog_common_input);
      sKeys.put("layout/dialog_confirm_gender_0", LayoutRes.dialog_confirm_gender);
      sKeys.put("layout/dialog_date_picker_0", LayoutRes.dialog_date_picker);
      sKeys.put("layout/dialog_image_choose_0", LayoutRes.dialog_image_choose);
      sKeys.put("layout/dialog_login_tip_0", LayoutRes.dialog_login_tip);
      sKeys.put("layout/dialog_matching_0", LayoutRes.dialog_matching);
      sKeys.put("layout/dialog_message_clear_0", LayoutRes.dialog_message_clear);
      sKeys.put("layout/dialog_select_country_0", LayoutRes.dialog_select_country);
      sKeys.put("layout/dialog_select_tags_0", LayoutRes.dialog_select_tags);
      // Fragment tags, matching the fragment cases for indices 35–42.
      sKeys.put("layout/fragment_for_you_0", LayoutRes.fragment_for_you);
      sKeys.put("layout/fragment_game_0", LayoutRes.fragment_game);
      sKeys.put("layout/fragment_info_top_photo_0", LayoutRes.fragment_info_top_photo);
      sKeys.put("layout/fragment_match_0", LayoutRes.fragment_match);
      sKeys.put("layout/fragment_message_0", LayoutRes.fragment_message);
      sKeys.put("layout/fragment_mine_0", LayoutRes.fragment_mine);
      sKeys.put("layout/fragment_video_0", LayoutRes.fragment_video);
      sKeys.put("layout/fragment_video_chat_0", LayoutRes.fragment_video_chat);
      // Item tags, matching indices 43–58. The final entry, item_video_record, completes the 58
      // keys.
      sKeys.put("layout/item_album_0", LayoutRes.item_album);
      sKeys.put("layout/item_black_list_0", LayoutRes.item_black_list);
      sKeys.put("layout/item_country_0", LayoutRes.item_country);
      sKeys.put("layout/item_dft_message_0", LayoutRes.item_dft_message);
      sKeys.put("layout/item_edit_my_album_0", LayoutRes.item_edit_my_album);
      sKeys.put("layout/item_feedback_type_0", LayoutRes.item_feedback_type);
      sKeys.put("layout/item_for_you_user_0", LayoutRes.item_for_you_user);
      sKeys.put("layout/item_game_0", LayoutRes.item_game);
      sKeys.put("layout/item_info_gif_0", LayoutRes.item_info_gif);
      sKeys.put("layout/item_my_tag_0", LayoutRes.item_my_tag);
      sKeys.put("layout/item_my_tag_edit_0", LayoutRes.item_my_tag_edit);
      sKeys.put("layout/item_my_tag_info_0", LayoutRes.item_my_tag_info);
      sKeys.put("layout/item_read_me_user_0", LayoutRes.item_read_me_user);
      sKeys.put("layout/item_say_hi_0", LayoutRes.item_say_hi);
      sKeys.put("layout/item_video_chat_0", LayoutRes.item_video_chat);
      sKeys.put("layout/item_video_record_0", LayoutRes.item_video_record);
    }
  }
}
