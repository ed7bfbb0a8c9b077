/*
 * Builds the who-read-me binding by walking the inflated tree once, collecting six id'd views into
 * an array and passing them to the base constructor. It has no variables and no observed fields.
 * The dirty flag is set at construction, which requests a rebind, and executeBindings only clears
 * it again.
 */
package com.selmevel.android.databinding;

import app.chat.resources.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanmelix.util.ui.CommonTitleView;

public class ActivityWhoReadMeBindingImpl extends ActivityWhoReadMeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id names its slot in the bindings array, slot 0 being the root. For example,
    // srl_read_me goes to bindings[2] and rv_read_me to bindings[3].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.ctv_title, 1);
    sViewsWithIds.put(ViewIds.srl_read_me, 2);
    sViewsWithIds.put(ViewIds.rv_read_me, 3);
    sViewsWithIds.put(ViewIds.rl_no_data, 4);
    sViewsWithIds.put(ViewIds.tv_matching, 5);
    sViewsWithIds.put(ViewIds.tv_vip, 6);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  // long field used by Data Binding
  private long mDirtyFlags = -1;
  public ActivityWhoReadMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots are the root plus the six ids; the count must equal the highest slot plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityWhoReadMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order differs from slot order: rlNoData takes bindings[4] before rvReadMe takes
    // bindings[3]. Edits to the map must be matched here, or the casts fail or bind the wrong
    // view.
    super(bindingComponent, root, 0
        , (CommonTitleView) bindings[1]
        , (RelativeLayout) bindings[4]
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the plain tag read during mapping so that setRootTag's link is what ties the root to
    // this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it now, so several invalidations before the
    // next frame cost a single pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the -1 start value if invalidateAll had not yet
      // run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
