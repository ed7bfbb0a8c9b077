/*
 * Builds a view holder for one layout. The constructor walks the inflated tree once, fills an
 * array of 17 slots using the id-to-slot map in the static block, and passes the typed views to
 * the superclass constructor. It then clears the root's plain tag, links this binding to the root
 * and marks itself dirty. No variables are bound, so the dirty flag is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package com.selmevel.android.databinding;

import app.chat.resources.ViewIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentVideoChatBindingImpl extends FragmentVideoChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root RelativeLayout; the views with ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        // Each slot number here is also the array index the private constructor reads. Adding a
        // view with an id means giving it the next number, raising the count passed to mapBindings
        // and reading the new slot in the super call.
        sViewsWithIds.put(ViewIds.rv_video_chat, 1);
        sViewsWithIds.put(ViewIds.v_mask, 2);
        sViewsWithIds.put(ViewIds.ll_bottom_input, 3);
        sViewsWithIds.put(ViewIds.rl_msg, 4);
        sViewsWithIds.put(ViewIds.cb_in_call_audio, 5);
        sViewsWithIds.put(ViewIds.cb_in_call_video, 6);
        sViewsWithIds.put(ViewIds.cb_in_call_camera, 7);
        sViewsWithIds.put(ViewIds.iv_send_gift, 8);
        sViewsWithIds.put(ViewIds.ll_real_input, 9);
        sViewsWithIds.put(ViewIds.rl_emoji, 10);
        sViewsWithIds.put(ViewIds.cb_emoji, 11);
        sViewsWithIds.put(ViewIds.et_content, 12);
        sViewsWithIds.put(ViewIds.rl_send, 13);
        sViewsWithIds.put(ViewIds.iv_send, 14);
        sViewsWithIds.put(ViewIds.ev_emoji, 15);
        sViewsWithIds.put(ViewIds.gv_gift, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentVideoChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is the root plus the 16 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentVideoChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: the first
        // is slot 11 (cb_emoji) and the last is slot 2 (v_mask). Each cast throws
        // ClassCastException if the layout changes that view's type.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (com.lanmelix.util.emoji.EmojiView) bindings[15]
            , (com.lanmelix.util.ui.chat.gift.GiftView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has already read the root's plain tag, so it is cleared here. setRootTag
        // then stores this binding on the root, so a later lookup of that view returns this
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit. Any nonzero value counts
                // as pending.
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
        // The layout binds no variables, so a pass only clears the dirty flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
