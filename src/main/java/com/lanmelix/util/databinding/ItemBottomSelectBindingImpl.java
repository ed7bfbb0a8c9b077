/*
 * Concrete binding for item_bottom_select, whose root is a RoundBorderLinearLayout. It maps the
 * tree into three slots and passes the two TextViews up to the parent class. Binding state is a
 * single dirty-flag word guarded by this object's monitor: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package com.lanmelix.util.databinding;

import app.res.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmelix.util.ui.RoundBorderLinearLayout;

public class ItemBottomSelectBindingImpl extends ItemBottomSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tv_item_enable takes slot 1 and tv_item_disable takes slot 2. The constructor below swaps
    // them into the parent's disable-first parameter order.
    sViewsWithIds.put(ViewIds.tv_item_enable, 1);
    sViewsWithIds.put(ViewIds.tv_item_disable, 2);
  }

  @NonNull
  private final RoundBorderLinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemBottomSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemBottomSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Slot 0 is the root, so this cast requires the layout's top view to be a
    // RoundBorderLinearLayout.
    this.mboundView0 = (RoundBorderLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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

  /**
   * No observable fields are tracked, since the local field count is 0, so a field change never
   * triggers a rebind.
   */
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
