/*
 * Builds the batch say-hi binding by walking the inflated tree once, gathering the root and three
 * id'd views into an array and passing them to the base constructor. No variables or observed
 * fields exist, so once the constructor marks everything dirty, executeBindings has nothing to do
 * but clear the flag.
 */
package com.selmevel.android.databinding;

import app.chat.resources.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DialogBatchSayHiBindingImpl extends DialogBatchSayHiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 belongs to the root. ll_say_hi is put last, so it takes slot 3 even though it is the
    // second view in the base constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.iv_close, 1);
    sViewsWithIds.put(ViewIds.rv_say_hi, 2);
    sViewsWithIds.put(ViewIds.ll_say_hi, 3);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  // long field used by Data Binding
  private long mDirtyFlags = -1;
  public DialogBatchSayHiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are the root plus three ids; this count must grow with the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogBatchSayHiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base parameter order: ivClose from slot 1, llSayHi from slot 3, rvSayHi
    // from slot 2.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the plain tag read during mapping; setRootTag then ties the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a first pass, so hasPendingBindings stays true until
    // that pass runs.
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
    // Nothing is stored, and any id is reported as set.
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
