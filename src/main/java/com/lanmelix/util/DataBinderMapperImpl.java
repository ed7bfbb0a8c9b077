/*
 * Maps this app's data-binding layouts to their binding classes for the androidx data binding
 * runtime. A layout resource id from LayoutIds is first turned into a dense local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against that layout's
 * expected tag string and builds the matching BindingImpl. The nested InnerLayoutIdLookup table
 * maps the same tag strings back to resource ids for getLayoutId, and InnerBrLookup serves
 * convertBrIdToString. The four places that list layouts (constants, the sparse lookup, the switch
 * and the tag map) must stay in step for a layout to work both ways.
 */
package com.lanmelix.util;

import app.res.LayoutIds;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmelix.util.databinding.ActivityH5BindingImpl;
import com.lanmelix.util.databinding.ActivityRechargeBindingImpl;
import com.lanmelix.util.databinding.ActivityVideoPlayBindingImpl;
import com.lanmelix.util.databinding.ActivityVipBindingImpl;
import com.lanmelix.util.databinding.DialogBottomSelectBindingImpl;
import com.lanmelix.util.databinding.DialogCommonBindingImpl;
import com.lanmelix.util.databinding.DialogLoadingBindingImpl;
import com.lanmelix.util.databinding.DialogNotifyBannerBindingImpl;
import com.lanmelix.util.databinding.DialogPermissionBindingImpl;
import com.lanmelix.util.databinding.DialogRechageBindingImpl;
import com.lanmelix.util.databinding.DialogRechageVideoBindingImpl;
import com.lanmelix.util.databinding.DialogRechageVideoMethodBindingImpl;
import com.lanmelix.util.databinding.DialogReportBindingImpl;
import com.lanmelix.util.databinding.DialogSvgaBindingImpl;
import com.lanmelix.util.databinding.DialogUnlockBindingImpl;
import com.lanmelix.util.databinding.FragmentGoogleAdNativeBindingImpl;
import com.lanmelix.util.databinding.FragmentVideoPlayBindingImpl;
import com.lanmelix.util.databinding.FragmentVipPrivilegeBindingImpl;
import com.lanmelix.util.databinding.FragmentVipPrivilegeItemBindingImpl;
import com.lanmelix.util.databinding.ItemBottomSelectBindingImpl;
import com.lanmelix.util.databinding.ItemPaymentMethodBindingImpl;
import com.lanmelix.util.databinding.ItemRecallBindingImpl;
import com.lanmelix.util.databinding.ItemRechargeModeOneBindingImpl;
import com.lanmelix.util.databinding.ItemRechargeModeThreeBindingImpl;
import com.lanmelix.util.databinding.ItemRechargeModelFiveBindingImpl;
import com.lanmelix.util.databinding.ItemRechargeModelFourBindingImpl;
import com.lanmelix.util.databinding.ItemRechargeModelTwoBindingImpl;
import com.lanmelix.util.databinding.ItemReportBindingImpl;
import com.lanmelix.util.databinding.ItemVipBindingImpl;
import com.lanmelix.util.databinding.ItemVipPrivilegeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper registered with the data binding framework. It keeps no per-instance state: every table
 * is static and filled once in static initializers, so all instances answer identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 30 with none repeated. They must stay above zero because a
   * lookup miss in INTERNAL_LAYOUT_ID_LOOKUP yields 0, and getDataBinder treats only values
   * greater than 0 as known layouts.
   */
  private static final int LAYOUT_ACTIVITYH5 = 1;

  private static final int LAYOUT_ACTIVITYRECHARGE = 2;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 3;

  private static final int LAYOUT_ACTIVITYVIP = 4;

  private static final int LAYOUT_DIALOGBOTTOMSELECT = 5;

  private static final int LAYOUT_DIALOGCOMMON = 6;

  private static final int LAYOUT_DIALOGLOADING = 7;

  private static final int LAYOUT_DIALOGNOTIFYBANNER = 8;

  private static final int LAYOUT_DIALOGPERMISSION = 9;

  private static final int LAYOUT_DIALOGRECHAGE = 10;

  private static final int LAYOUT_DIALOGRECHAGEVIDEO = 11;

  private static final int LAYOUT_DIALOGRECHAGEVIDEOMETHOD = 12;

  private static final int LAYOUT_DIALOGREPORT = 13;

  private static final int LAYOUT_DIALOGSVGA = 14;

  private static final int LAYOUT_DIALOGUNLOCK = 15;

  private static final int LAYOUT_FRAGMENTGOOGLEADNATIVE = 16;

  private static final int LAYOUT_FRAGMENTVIDEOPLAY = 17;

  private static final int LAYOUT_FRAGMENTVIPPRIVILEGE = 18;

  private static final int LAYOUT_FRAGMENTVIPPRIVILEGEITEM = 19;

  private static final int LAYOUT_ITEMBOTTOMSELECT = 20;

  private static final int LAYOUT_ITEMPAYMENTMETHOD = 21;

  private static final int LAYOUT_ITEMRECALL = 22;

  /**
   * The recharge item numbers are declared out of numeric order. They follow the sorted order of
   * the layout names: the "mode_" names come before the "model_" names because '_' sorts before
   * 'l'. The result is one 23, three 24, five 25, four 26, two 27.
   */
  private static final int LAYOUT_ITEMRECHARGEMODELFIVE = 25;

  private static final int LAYOUT_ITEMRECHARGEMODELFOUR = 26;

  private static final int LAYOUT_ITEMRECHARGEMODELTWO = 27;

  /**
   * Numbered 23 although declared after 25 to 27; only uniqueness matters to the switch, not
   * declaration order.
   */
  private static final int LAYOUT_ITEMRECHARGEMODEONE = 23;

  private static final int LAYOUT_ITEMRECHARGEMODETHREE = 24;

  private static final int LAYOUT_ITEMREPORT = 28;

  private static final int LAYOUT_ITEMVIP = 29;

  /**
   * Highest local number; it equals the entry count of 30 used to size both lookup tables.
   */
  private static final int LAYOUT_ITEMVIPPRIVILEGE = 30;

  /**
   * Keyed by the framework's layout resource id, valued by the local number above. The initial
   * capacity of 30 matches the 30 entries put into it, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each resource id is paired with exactly one local number. A layout missing here can never be
    // bound by getDataBinder, even if it has a switch case, because the lookup would return 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_bottom_select, LAYOUT_DIALOGBOTTOMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_notify_banner, LAYOUT_DIALOGNOTIFYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_rechage, LAYOUT_DIALOGRECHAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_rechage_video, LAYOUT_DIALOGRECHAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_rechage_video_method, LAYOUT_DIALOGRECHAGEVIDEOMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_svga, LAYOUT_DIALOGSVGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_unlock, LAYOUT_DIALOGUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_google_ad_native, LAYOUT_FRAGMENTGOOGLEADNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_video_play, LAYOUT_FRAGMENTVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_vip_privilege, LAYOUT_FRAGMENTVIPPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_vip_privilege_item, LAYOUT_FRAGMENTVIPPRIVILEGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_bottom_select, LAYOUT_ITEMBOTTOMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_recall, LAYOUT_ITEMRECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_recharge_mode_one, LAYOUT_ITEMRECHARGEMODEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_recharge_mode_three, LAYOUT_ITEMRECHARGEMODETHREE);
    // Names here read "model_five" while earlier ones read "mode_one"; the spelling must match the
    // LayoutIds fields and tag strings exactly, so it is kept as is.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_recharge_model_five, LAYOUT_ITEMRECHARGEMODELFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_recharge_model_four, LAYOUT_ITEMRECHARGEMODELFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_recharge_model_two, LAYOUT_ITEMRECHARGEMODELTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_vip_privilege, LAYOUT_ITEMVIPPRIVILEGE);
  }

  /**
   * Tells the framework which other mappers to consult alongside this one. The list holds only the
   * base-adapters mapper from the data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fresh instance on each call; this method builds no cached list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. Flow: resource id to local number; unknown ids
   * return null; known ids require a non-null tag; the tag must equal the one string expected for
   * that layout, or an IllegalArgumentException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, which is how layouts from other modules
    // are recognised here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Known layouts only; a resource id not in the table skips the tag check entirely and falls
    // through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Checked once before the switch so that every case below can assume a tag exists. A known
      // layout whose root has no tag always fails here with a RuntimeException rather than an
      // argument error.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed: every local number 1 to 30 has a case. Each case either
      // returns a new binding or throws, so for a known layout control never reaches the final
      // return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYH5: {
          // The expected tag has the form "layout/" plus the layout name plus "_0". The constant
          // sits on the left of equals, so a non-String tag simply compares unequal instead of
          // failing with a cast error.
          if ("layout/activity_h5_0".equals(tag)) {
            return new ActivityH5BindingImpl(component, view);
          }
          // The wrong tag is placed in the message, so a mismatched or reused root view can be
          // identified from the exception text.
          throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSELECT: {
          if ("layout/dialog_bottom_select_0".equals(tag)) {
            return new DialogBottomSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        // Worked trace: a layoutId of LayoutIds.dialog_loading maps to 7. With tag
        // "layout/dialog_loading_0" the call returns a new DialogLoadingBindingImpl. Any other tag
        // on that view throws, naming dialog_loading.
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTIFYBANNER: {
          if ("layout/dialog_notify_banner_0".equals(tag)) {
            return new DialogNotifyBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notify_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECHAGE: {
          if ("layout/dialog_rechage_0".equals(tag)) {
            return new DialogRechageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rechage is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECHAGEVIDEO: {
          if ("layout/dialog_rechage_video_0".equals(tag)) {
            return new DialogRechageVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rechage_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECHAGEVIDEOMETHOD: {
          if ("layout/dialog_rechage_video_method_0".equals(tag)) {
            return new DialogRechageVideoMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rechage_video_method is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORT: {
          if ("layout/dialog_report_0".equals(tag)) {
            return new DialogReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSVGA: {
          if ("layout/dialog_svga_0".equals(tag)) {
            return new DialogSvgaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_svga is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNLOCK: {
          if ("layout/dialog_unlock_0".equals(tag)) {
            return new DialogUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOOGLEADNATIVE: {
          if ("layout/fragment_google_ad_native_0".equals(tag)) {
            return new FragmentGoogleAdNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_google_ad_native is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPLAY: {
          if ("layout/fragment_video_play_0".equals(tag)) {
            return new FragmentVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPPRIVILEGE: {
          if ("layout/fragment_vip_privilege_0".equals(tag)) {
            return new FragmentVipPrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPPRIVILEGEITEM: {
          if ("layout/fragment_vip_privilege_item_0".equals(tag)) {
            return new FragmentVipPrivilegeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_privilege_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSELECT: {
          if ("layout/item_bottom_select_0".equals(tag)) {
            return new ItemBottomSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTMETHOD: {
          if ("layout/item_payment_method_0".equals(tag)) {
            return new ItemPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECALL: {
          if ("layout/item_recall_0".equals(tag)) {
            return new ItemRecallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recall is invalid. Received: " + tag);
        }
        // Local number 23. Cases are listed by layout name, so numbers 23 to 27 appear here in the
        // same sorted order as their values.
        case  LAYOUT_ITEMRECHARGEMODEONE: {
          if ("layout/item_recharge_mode_one_0".equals(tag)) {
            return new ItemRechargeModeOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_mode_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGEMODETHREE: {
          if ("layout/item_recharge_mode_three_0".equals(tag)) {
            return new ItemRechargeModeThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_mode_three is invalid. Received: " + tag);
        }
        // Local number 25; it shares the "model" spelling with the next two cases and must match
        // the tag map entry spelled the same way.
        case  LAYOUT_ITEMRECHARGEMODELFIVE: {
          if ("layout/item_recharge_model_five_0".equals(tag)) {
            return new ItemRechargeModelFiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_model_five is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGEMODELFOUR: {
          if ("layout/item_recharge_model_four_0".equals(tag)) {
            return new ItemRechargeModelFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_model_four is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGEMODELTWO: {
          if ("layout/item_recharge_model_two_0".equals(tag)) {
            return new ItemRechargeModelTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_model_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORT: {
          if ("layout/item_report_0".equals(tag)) {
            return new ItemReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPPRIVILEGE: {
          if ("layout/item_vip_privilege_0".equals(tag)) {
            return new ItemVipPrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_privilege is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null signals that
    // this mapper has no binding for that layout.
    return null;
  }

  /**
   * Inverse of the tag check above. It turns a tag string such as "layout/item_vip_0" back into
   * LayoutIds.item_vip, and returns 0 for null or unknown tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return is what makes null map to 0 rather than to
    // whatever a null key might hold.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is null on a miss and is unboxed only after the null test below; unboxing
    // it directly would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts with several root views. Every path here either throws or returns null,
   * because no layout in this mapper has a multi-root binding case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Empty or null input returns before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the remaining views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Shared exit for unknown layouts and for known ones whose first view does carry a tag.
    return null;
  }

  /**
   * Resolves a local BR field id to its name using InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids with no entry, so every id except 0 returns null here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the BR id to name table. The class is abstract so it is never instantiated, and its
   * static block runs on first access to sKeys.
   */
  public abstract static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all", the only entry; the capacity of 1 matches it.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-string to resource-id table used by getLayoutId. Its 30 keys are the same strings the
   * switch in getDataBinder compares against, and its values are the keys of
   * INTERNAL_LAYOUT_ID_LOOKUP, so the two tables are inverses through the local numbers.
   */
  public abstract static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Keys must match the switch strings character for character. If one entry differs,
      // getLayoutId returns 0 for a tag that getDataBinder would otherwise accept.
      sKeys.put("layout/activity_h5_0", LayoutIds.activity_h5);
      sKeys.put("layout/activity_recharge_0", LayoutIds.activity_recharge);
      sKeys.put("layout/activity_video_play_0", LayoutIds.activity_video_play);
      sKeys.put("layout/activity_vip_0", LayoutIds.activity_vip);
      sKeys.put("layout/dialog_bottom_select_0", LayoutIds.dialog_bottom_select);
      sKeys.put("layout/dialog_common_0", LayoutIds.dialog_common);
      sKeys.put("layout/dialog_loading_0", LayoutIds.dialog_loading);
      sKeys.put("layout/dialog_notify_banner_0", LayoutIds.dialog_notify_banner);
      sKeys.put("layout/dialog_permission_0", LayoutIds.dialog_permission);
      sKeys.put("layout/dialog_rechage_0", LayoutIds.dialog_rechage);
      sKeys.put("layout/dialog_rechage_video_0", LayoutIds.dialog_rechage_video);
      sKeys.put("layout/dialog_rechage_video_method_0", LayoutIds.dialog_rechage_video_method);
      sKeys.put("layout/dialog_report_0", LayoutIds.dialog_report);
      sKeys.put("layout/dialog_svga_0", LayoutIds.dialog_svga);
      sKeys.put("layout/dialog_unlock_0", LayoutIds.dialog_unlock);
      sKeys.put("layout/fragment_google_ad_native_0", LayoutIds.fragment_google_ad_native);
      sKeys.put("layout/fragment_video_play_0", LayoutIds.fragment_video_play);
      sKeys.put("layout/fragment_vip_privilege_0", LayoutIds.fragment_vip_privilege);
      sKeys.put("layout/fragment_vip_privilege_item_0", LayoutIds.fragment_vip_privilege_item);
      sKeys.put("layout/item_bottom_select_0", LayoutIds.item_bottom_select);
      sKeys.put("layout/item_payment_method_0", LayoutIds.item_payment_method);
      sKeys.put("layout/item_recall_0", LayoutIds.item_recall);
      sKeys.put("layout/item_recharge_mode_one_0", LayoutIds.item_recharge_mode_one);
      sKeys.put("layout/item_recharge_mode_three_0", LayoutIds.item_recharge_mode_three);
      // Like the sparse lookup, this table keeps the "model" spelling for these three entries,
      // matching their LayoutIds fields and the strings checked in the switch.
      sKeys.put("layout/item_recharge_model_five_0", LayoutIds.item_recharge_model_five);
      sKeys.put("layout/item_recharge_model_four_0", LayoutIds.item_recharge_model_four);
      sKeys.put("layout/item_recharge_model_two_0", LayoutIds.item_recharge_model_two);
      sKeys.put("layout/item_report_0", LayoutIds.item_report);
      sKeys.put("layout/item_vip_0", LayoutIds.item_vip);
      sKeys.put("layout/item_vip_privilege_0", LayoutIds.item_vip_privilege);
    }
  }
}
