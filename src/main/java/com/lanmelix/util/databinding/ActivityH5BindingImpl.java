/*
 * Connects the activity_h5 views to the binding fields. The static table maps four view ids to
 * slots 1 to 4 of the array that mapBindings fills; slot 0 holds the root RelativeLayout. The
 * private constructor passes those slots to the parent's fields. The layout has no variables or
 * observed fields, so the dirty flag only tracks whether a rebind is pending.
 */
package com.lanmelix.util.databinding;

import app.res.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityH5BindingImpl extends ActivityH5Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.ctv_title, 1);
    sViewsWithIds.put(ViewIds.sb_seek, 2);
    sViewsWithIds.put(ViewIds.wv_h5, 3);
    sViewsWithIds.put(ViewIds.iv_loading, 4);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityH5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size: the root plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityH5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lanmelix.util.ui.CommonTitleView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.SeekBar) bindings[2]
        , (android.webkit.WebView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
      // Clearing the flag is all the rebind does, since no expressions are bound.
      mDirtyFlags = 0;
    }
  }
  /**
   * Every bit starts set, so pending work is reported even before invalidateAll narrows the flag
   * to one bit.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
