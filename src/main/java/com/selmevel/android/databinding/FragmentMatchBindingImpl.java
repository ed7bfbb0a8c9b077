/*
 * Concrete binding for fragment_match: it maps each identified view to a slot in an array, passes
 * those views to the parent constructor, and tracks rebind state in one dirty-flag field. The
 * class stores no variables and observes no fields, so a rebind writes nothing to any view.
 * invalidateAll, requestRebind and executeBindings form the cycle: the first marks work pending,
 * the second schedules it, the third clears the flag.
 */
package com.selmevel.android.databinding;

import app.chat.resources.ViewIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMatchBindingImpl extends FragmentMatchBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array from mapBindings. Slot 0 is the root, so ids
    // start at 1, and the highest slot, 19, gives the array size of 20 below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.rbll_remain_tick, 1);
    sViewsWithIds.put(ViewIds.tv_remain_tick, 2);
    sViewsWithIds.put(ViewIds.rbll_remain_money, 3);
    sViewsWithIds.put(ViewIds.tv_remain_money, 4);
    sViewsWithIds.put(ViewIds.tv_matching, 5);
    sViewsWithIds.put(ViewIds.rl_avatar_animator, 6);
    sViewsWithIds.put(ViewIds.cv_match1, 7);
    sViewsWithIds.put(ViewIds.iv_match1, 8);
    sViewsWithIds.put(ViewIds.cv_match2, 9);
    sViewsWithIds.put(ViewIds.iv_match2, 10);
    sViewsWithIds.put(ViewIds.cv_match3, 11);
    sViewsWithIds.put(ViewIds.iv_match3, 12);
    sViewsWithIds.put(ViewIds.cv_match4, 13);
    sViewsWithIds.put(ViewIds.iv_match4, 14);
    sViewsWithIds.put(ViewIds.cv_match5, 15);
    sViewsWithIds.put(ViewIds.iv_match5, 16);
    sViewsWithIds.put(ViewIds.bt_match, 17);
    sViewsWithIds.put(ViewIds.rl_free, 18);
    sViewsWithIds.put(ViewIds.tv_card_num, 19);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root and fills a 20-slot array with the root and the 19
    // mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: ViewIds.bt_match was put at
    // slot 17, so bindings[17] becomes btMatch, the first view argument. The 0 means no observed
    // fields.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[17]
        , (com.lanmelix.util.ui.shadow.ShadowLayout) bindings[7]
        , (com.lanmelix.util.ui.shadow.ShadowLayout) bindings[9]
        , (com.lanmelix.util.ui.shadow.ShadowLayout) bindings[11]
        , (com.lanmelix.util.ui.shadow.ShadowLayout) bindings[13]
        , (com.lanmelix.util.ui.shadow.ShadowLayout) bindings[15]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[16]
        , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[3]
        , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root layout's tag once the lookup has finished; setRootTag then records this
    // binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and requests the first rebind, so hasPendingBindings returns true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is written and read under this object's lock here, in hasPendingBindings and in
    // executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored; every id is reported as accepted.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever marks the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only the flag is reset; no view property is set here.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
