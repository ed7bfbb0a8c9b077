/*
 * Implements the splash-page binding for a layout with no bound variables and no id'd children.
 * Its only state is the root RelativeLayout and one dirty-flag word. The constructor maps the view
 * tree, tags the root and marks everything dirty, which requests a rebind. executeBindings then
 * only clears the flag, because there are no values to push into views.
 */
package com.selmevel.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySplashPageBindingImpl extends ActivitySplashPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final RelativeLayout mboundView0;

  // long field used by Data Binding
  private long mDirtyFlags = -1;

  public ActivitySplashPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // An array of size 1 holds just the root at index 0, since sIncludes and sViewsWithIds are
      // both null.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ActivitySplashPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the plain tag the mapping step read from the root. setRootTag then links the root
        // to this binding so later bind calls on it can find it.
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
    // Holds no variables, so it stores nothing and reports any id as set.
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
        // There are no expressions to evaluate, so clearing the flag is the whole pass.
        mDirtyFlags = 0;
    }
  }
}
