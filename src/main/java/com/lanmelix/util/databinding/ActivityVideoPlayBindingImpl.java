/*
 * Fills the activity_video_play binding. The player and title ids map to slots 1 and 2, and the
 * root in slot 0 becomes the rlVideoPlay field itself, so this class has no separate root field.
 * The layout binds no expressions, so executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package com.lanmelix.util.databinding;

import app.res.ViewIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.sgvp_video_player, 1);
    sViewsWithIds.put(ViewIds.ctv_title, 2);
  }

  public ActivityVideoPlayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the array size: the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lanmelix.util.ui.CommonTitleView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.lanmelix.util.ui.video.MyGSYVideoPlayer) bindings[1]
        );
    // The root tag is cleared before setRootTag stores this binding on the root view.
    this.rlVideoPlay.setTag(null);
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
  /**
   * Every bit starts set, so the binding reports pending work until its first executeBindings.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
