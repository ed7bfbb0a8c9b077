/*
 * Concrete binding for the call-screen layout. It locates the identified views in an existing tree
 * and hands them to the abstract parent's constructor. The static map gives each view id a slot
 * number, mapBindings walks the tree to fill a 49-slot array, and the private constructor casts
 * each slot into the parent's fields. The only state is one dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it. No variables or bound expressions
 * exist here, so a binding pass updates no view.
 */
package com.selmevel.android.databinding;

import app.chat.resources.ViewIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCallBindingImpl extends ActivityCallBinding {

    /**
     * No included layouts are mapped, so mapBindings treats every view as part of this single
     * tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 48, with slot 0 reserved for the root, which is why the array size given
     * to mapBindings is 49. Adding an id needs the next free slot, a larger size and a matching
     * cast in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.iv_target_avatar, 1);
        sViewsWithIds.put(ViewIds.v_target_avatar_mask, 2);
        sViewsWithIds.put(ViewIds.rl_ready_call, 3);
        sViewsWithIds.put(ViewIds.preview, 4);
        sViewsWithIds.put(ViewIds.rl_ready_receive, 5);
        sViewsWithIds.put(ViewIds.receive_tv_name, 6);
        sViewsWithIds.put(ViewIds.receive_gv_gender, 7);
        sViewsWithIds.put(ViewIds.receive_tv_country, 8);
        sViewsWithIds.put(ViewIds.receive_iv_country, 9);
        sViewsWithIds.put(ViewIds.ll_receive, 10);
        sViewsWithIds.put(ViewIds.rbll_receive_reject, 11);
        sViewsWithIds.put(ViewIds.iv_receive_reject, 12);
        sViewsWithIds.put(ViewIds.rbll_answer, 13);
        sViewsWithIds.put(ViewIds.iv_receive_accept, 14);
        sViewsWithIds.put(ViewIds.iv_loading, 15);
        sViewsWithIds.put(ViewIds.tv_receive_tip, 16);
        sViewsWithIds.put(ViewIds.tv_call_prompt, 17);
        sViewsWithIds.put(ViewIds.receive_rl_photo, 18);
        sViewsWithIds.put(ViewIds.receive_iv_photo, 19);
        sViewsWithIds.put(ViewIds.receive_iv_avatar_line_three, 20);
        sViewsWithIds.put(ViewIds.rl_ready_send, 21);
        sViewsWithIds.put(ViewIds.rl_photo, 22);
        sViewsWithIds.put(ViewIds.iv_photo, 23);
        sViewsWithIds.put(ViewIds.iv_avatar_line_three, 24);
        sViewsWithIds.put(ViewIds.tv_name, 25);
        sViewsWithIds.put(ViewIds.gv_gender, 26);
        sViewsWithIds.put(ViewIds.tv_country, 27);
        sViewsWithIds.put(ViewIds.iv_country, 28);
        sViewsWithIds.put(ViewIds.rl_in_call, 29);
        sViewsWithIds.put(ViewIds.nvv_target, 30);
        sViewsWithIds.put(ViewIds.iv_in_call_avatar, 31);
        sViewsWithIds.put(ViewIds.tv_in_call_name, 32);
        sViewsWithIds.put(ViewIds.iv_in_call_gender, 33);
        sViewsWithIds.put(ViewIds.tv_in_call_age, 34);
        sViewsWithIds.put(ViewIds.iv_in_call_country, 35);
        sViewsWithIds.put(ViewIds.tv_in_call_time, 36);
        sViewsWithIds.put(ViewIds.iv_in_call_report, 37);
        sViewsWithIds.put(ViewIds.iv_in_call_close, 38);
        sViewsWithIds.put(ViewIds.ll_reamin_time, 39);
        sViewsWithIds.put(ViewIds.tv_card_count_down, 40);
        sViewsWithIds.put(ViewIds.tv_card_count_down_recharge, 41);
        sViewsWithIds.put(ViewIds.ll_call_girl_tip, 42);
        sViewsWithIds.put(ViewIds.nvv_self, 43);
        sViewsWithIds.put(ViewIds.fcv_video_chat, 44);
        sViewsWithIds.put(ViewIds.ll_call, 45);
        // Example: cb_audio maps to slot 46, and the private constructor passes bindings[46] as
        // the first view argument, which the parent stores as cbAudio.
        sViewsWithIds.put(ViewIds.cb_audio, 46);
        sViewsWithIds.put(ViewIds.iv_hang_up, 47);
        sViewsWithIds.put(ViewIds.cb_video, 48);
    }
    /**
     * The root RelativeLayout, kept only so its tag can be cleared; it has no public field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, because the parent's final fields
        // can only be set through super, which needs the filled array first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order, which is why
        // slots 46 and 48 come first. A view missing from the tree arrives as null, and a view of
        // another class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[46]
            , (android.widget.CheckBox) bindings[48]
            , (androidx.fragment.app.FragmentContainerView) bindings[44]
            , (com.lanmelix.util.ui.GenderView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[45]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[42]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[10]
            , (com.netease.lava.nertc.sdk.video.NERtcVideoView) bindings[43]
            , (com.netease.lava.nertc.sdk.video.NERtcVideoView) bindings[30]
            , (androidx.camera.view.PreviewView) bindings[4]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[13]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[11]
            , (com.lanmelix.util.ui.GenderView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[2]
            );
        // Slot 0 holds the root; if the layout's root were not a RelativeLayout this cast would
        // fail.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag the layout gave the root view, now that mapping has finished with
        // it.
        this.mboundView0.setTag(null);
        // Records this binding on the root so the library can later find it from the view.
        setRootTag(root);
        // Replaces the all-ones initial flag value with bit 0 and schedules a first pass, so
        // hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only read and written while holding this binding's lock, since invalidation
        // and the binding pass may run on different threads.
        synchronized(this) {
                // Bit 0 is the only flag used, because there is no variable whose change could
                // need its own bit.
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released; the pass itself takes the lock again to clear the
        // flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones pattern, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored and any id is reported as set, so the return value cannot reveal an
        // unknown variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to zero is the whole pass; after it, hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
