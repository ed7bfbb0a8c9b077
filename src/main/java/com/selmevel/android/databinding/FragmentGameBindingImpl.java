/*
 * Resolves the six fragment_game views once from a seven-slot array built by mapBindings, with
 * slot 0 holding the root LinearLayout. There are no variables or observable fields, so the
 * binding keeps only a dirty flag that construction sets and executeBindings clears.
 */
package com.selmevel.android.databinding;

import app.chat.resources.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanmelix.util.ui.RoundBorderLinearLayout;

public class FragmentGameBindingImpl extends FragmentGameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are fixed by the casts in the private constructor. rbll_game_remain_money is
    // slot 1, cast to RoundBorderLinearLayout, and tv_game_rate_notify is slot 6, cast to TextView
    // as tvGameRateNotify.
    sViewsWithIds.put(ViewIds.rbll_game_remain_money, 1);
    sViewsWithIds.put(ViewIds.tv_game_remain_money, 2);
    sViewsWithIds.put(ViewIds.srl_games, 3);
    sViewsWithIds.put(ViewIds.nsv_games, 4);
    sViewsWithIds.put(ViewIds.rv_games, 5);
    sViewsWithIds.put(ViewIds.tv_game_rate_notify, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentGameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus six ids, one more than the highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (NestedScrollView) bindings[4]
        , (RoundBorderLinearLayout) bindings[1]
        , (RecyclerView) bindings[5]
        , (SwipeRefreshLayout) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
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
    // Every variableId is accepted and ignored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind; no view is touched.
      mDirtyFlags = 0;
    }
  }
}
