/*
 * Builds the verification binding by walking the inflated tree once, collecting the root and four
 * id'd views into an array, and handing the views to the base constructor. It binds no variables
 * and observes no fields. After the constructor marks everything dirty, the only work left is for
 * executeBindings to clear the flag.
 */
package com.selmevel.android.databinding;

import app.chat.resources.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmelix.util.ui.CommonTitleView;

public class ActivityVerificationBindingImpl extends ActivityVerificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id names its slot in the bindings array, with slot 0 kept for the root. So ctv_title
    // lands at bindings[1] and tv_submit at bindings[4].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.ctv_title, 1);
    sViewsWithIds.put(ViewIds.rl_avatar, 2);
    sViewsWithIds.put(ViewIds.iv_avatar, 3);
    sViewsWithIds.put(ViewIds.tv_submit, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // long field used by Data Binding
  private long mDirtyFlags = -1;
  public ActivityVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 is the root plus the four ids above. Adding an id to the map needs this count raised
    // to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not slot order. ivAvatar takes
    // bindings[3] while rlAvatar takes bindings[2], so any change to the map must be mirrored
    // here.
    super(bindingComponent, root, 0
        , (CommonTitleView) bindings[1]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starting dirty keeps hasPendingBindings true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Written under this object's lock, so invalidateAll and executeBindings see one value even
      // when they run on different threads.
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
    // Stores nothing and returns true for any id.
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
