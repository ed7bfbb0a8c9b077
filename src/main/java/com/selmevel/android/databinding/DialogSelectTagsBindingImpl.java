/*
 * Resolves the dialog_select_tags views once, at construction, and keeps only a dirty flag, since
 * it binds no variables or observable fields. The constructor marks the binding dirty and requests
 * a rebind. executeBindings clears the flag, so hasPendingBindings reports true until that first
 * pass runs.
 */
package com.selmevel.android.databinding;

import app.chat.resources.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.util.ui.RoundBorderLinearLayout;

public class DialogSelectTagsBindingImpl extends DialogSelectTagsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the indices cast in the private constructor: rv_my_tags fills slot 1
    // and bt_complete fills slot 2, with slot 0 kept for the root.
    sViewsWithIds.put(ViewIds.rv_my_tags, 1);
    sViewsWithIds.put(ViewIds.bt_complete, 2);
  }

  @NonNull
  private final RoundBorderLinearLayout mboundView0;

  /**
   * -1 marks every bit dirty until invalidateAll narrows the flag to 1.
   */
  private long mDirtyFlags = -1L;

  public DialogSelectTagsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root plus two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogSelectTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (RoundBorderLinearLayout) bindings[0];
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
    // Accepts every variableId and stores nothing, as there are no variable fields.
    return true;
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
