/*
 * Binds the fragment_for_you views once, at construction, from a seventeen-slot array. mapBindings
 * fills that array by walking the root and matching ids against sViewsWithIds. No variables or
 * observable fields exist, so the only state is a dirty flag: construction sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.selmevel.android.databinding;

import app.chat.resources.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanmelix.util.ui.RoundBorderLinearLayout;

public class FragmentForYouBindingImpl extends FragmentForYouBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot that the private constructor casts to a fixed type. For example,
    // rb_for_you lands in slot 4 and becomes rbForYou, and srl_users lands in slot 11 and becomes
    // srlUsers. Changing a slot here without changing the matching cast would throw
    // ClassCastException or bind the wrong view.
    sViewsWithIds.put(ViewIds.v_ll_top_top, 1);
    sViewsWithIds.put(ViewIds.ll_top, 2);
    sViewsWithIds.put(ViewIds.iv_for_you, 3);
    sViewsWithIds.put(ViewIds.rb_for_you, 4);
    sViewsWithIds.put(ViewIds.rl_premium, 5);
    sViewsWithIds.put(ViewIds.iv_premium, 6);
    sViewsWithIds.put(ViewIds.rb_premium, 7);
    sViewsWithIds.put(ViewIds.iv_choose_country, 8);
    sViewsWithIds.put(ViewIds.rbll_money, 9);
    sViewsWithIds.put(ViewIds.tv_money, 10);
    sViewsWithIds.put(ViewIds.srl_users, 11);
    sViewsWithIds.put(ViewIds.nsv_users, 12);
    sViewsWithIds.put(ViewIds.rl_tip_vip, 13);
    sViewsWithIds.put(ViewIds.rv_users, 14);
    sViewsWithIds.put(ViewIds.srl_premium, 15);
    sViewsWithIds.put(ViewIds.rv_premium, 16);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentForYouBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is one root slot plus the sixteen mapped ids, and it must exceed the highest slot number,
    // 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentForYouBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[8]
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[2]
        , (NestedScrollView) bindings[12]
        , (RadioButton) bindings[4]
        , (RadioButton) bindings[7]
        , (RoundBorderLinearLayout) bindings[9]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[13]
        , (RecyclerView) bindings[16]
        , (RecyclerView) bindings[14]
        , (SwipeRefreshLayout) bindings[15]
        , (SwipeRefreshLayout) bindings[11]
        , (TextView) bindings[10]
        , (View) bindings[1]
        );
    // Slot 0 holds the root, here a LinearLayout. Its tag is cleared before setRootTag stores this
    // binding on the root view.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
    // Returns true for any variableId while keeping nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so no change is ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
