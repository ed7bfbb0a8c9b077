/*
 * Concrete binding for fragment_message that resolves 21 identified views plus the root into an
 * array and passes them to the parent constructor. It keeps no variables and observes no fields;
 * its only state is a dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads, all under this object's lock. Because executeBindings writes nothing
 * to the views, the fragment's own code sets all view content.
 */
package com.selmevel.android.databinding;

import app.chat.resources.ViewIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 21 map to view ids; slot 0 is reserved for the root, which is why mapBindings is
    // asked for 22 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.v_ll_top_top, 1);
    sViewsWithIds.put(ViewIds.ll_top, 2);
    sViewsWithIds.put(ViewIds.iv_chat, 3);
    sViewsWithIds.put(ViewIds.rb_chat, 4);
    sViewsWithIds.put(ViewIds.iv_video, 5);
    sViewsWithIds.put(ViewIds.rb_video, 6);
    sViewsWithIds.put(ViewIds.iv_message_menu, 7);
    sViewsWithIds.put(ViewIds.ll_notify, 8);
    sViewsWithIds.put(ViewIds.rbll_notify, 9);
    sViewsWithIds.put(ViewIds.iv_notify_close, 10);
    sViewsWithIds.put(ViewIds.message_conversation_nested_scroller, 11);
    sViewsWithIds.put(ViewIds.ll_message_top, 12);
    sViewsWithIds.put(ViewIds.rl_go_match, 13);
    sViewsWithIds.put(ViewIds.av_avatar1, 14);
    sViewsWithIds.put(ViewIds.av_avatar2, 15);
    sViewsWithIds.put(ViewIds.av_avatar3, 16);
    sViewsWithIds.put(ViewIds.av_avatar4, 17);
    sViewsWithIds.put(ViewIds.rl_go_recharge, 18);
    sViewsWithIds.put(ViewIds.fl_conversation_container, 19);
    sViewsWithIds.put(ViewIds.srl_video_records, 20);
    sViewsWithIds.put(ViewIds.rv_video_records, 21);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills each slot from the view tree under root using the id table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are in the parent's parameter order: ViewIds.av_avatar1 sits at slot 14 and
    // becomes avAvatar1, the first view argument, while slot 1, v_ll_top_top, is passed last as
    // vLlTopTop.
    super(bindingComponent, root, 0
        , (com.lanmelix.util.ui.MessageMatchAnimatorView) bindings[14]
        , (com.lanmelix.util.ui.MessageMatchAnimatorView) bindings[15]
        , (com.lanmelix.util.ui.MessageMatchAnimatorView) bindings[16]
        , (com.lanmelix.util.ui.MessageMatchAnimatorView) bindings[17]
        , (android.widget.FrameLayout) bindings[19]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ScrollView) bindings[11]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[6]
        , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[20]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared after the lookup, and setRootTag then records this binding on
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules an initial rebind, so hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever set because the binding has no variables to track separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero flag means a rebind was requested and executeBindings has not yet cleared it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The variable is ignored, yet true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so this never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole rebind; no view property changes.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
