/*
 * Builds the video play screen's binding from an inflated tree. mapBindings walks the views once
 * and fills a 23-slot array, with the RelativeLayout root in slot 0 and the twenty-two ID'd views
 * in slots 1 to 22. The private constructor casts each slot into the superclass field named for it
 * and keeps the root privately. A dirty flag guarded by the instance lock marks pending work, but
 * no variables or observable fields exist, so each binding pass only clears it.
 */
package com.lanmelix.util.databinding;

import app.res.ViewIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentVideoPlayBindingImpl extends FragmentVideoPlayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order the views were listed and decide which array entry each
        // cast in the private constructor reads.
        sViewsWithIds.put(ViewIds.sgvp_video_player, 1);
        sViewsWithIds.put(ViewIds.rl_lock_view, 2);
        sViewsWithIds.put(ViewIds.iv_lock_preview, 3);
        sViewsWithIds.put(ViewIds.rl_lock, 4);
        sViewsWithIds.put(ViewIds.iv_lock, 5);
        sViewsWithIds.put(ViewIds.ll_unlock_video, 6);
        sViewsWithIds.put(ViewIds.ll_recharge_vip, 7);
        sViewsWithIds.put(ViewIds.rl_unlock_view, 8);
        sViewsWithIds.put(ViewIds.ll_say_hi, 9);
        sViewsWithIds.put(ViewIds.iv_say_hi, 10);
        sViewsWithIds.put(ViewIds.tv_say_hi, 11);
        sViewsWithIds.put(ViewIds.ll_video_call, 12);
        sViewsWithIds.put(ViewIds.rbll_vip, 13);
        sViewsWithIds.put(ViewIds.iv_report, 14);
        sViewsWithIds.put(ViewIds.rbll_user_info, 15);
        sViewsWithIds.put(ViewIds.iv_avatar, 16);
        sViewsWithIds.put(ViewIds.tv_name, 17);
        sViewsWithIds.put(ViewIds.iv_country, 18);
        sViewsWithIds.put(ViewIds.iv_safe, 19);
        sViewsWithIds.put(ViewIds.rbll_status_container, 20);
        sViewsWithIds.put(ViewIds.rbll_status, 21);
        sViewsWithIds.put(ViewIds.tv_status, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 23 is the twenty-two mapped IDs plus the root's slot 0; a new ID with slot 23 would
        // need this raised to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so for example ivAvatar takes
        // bindings[16] because iv_avatar maps to 16, and sgvpVideoPlayer takes bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[21]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[20]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[15]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.lanmelix.util.ui.video.MyGSYVideoPlayerNoTouch) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared once mapping has read it; setRootTag then attaches this
        // binding to root so a later bind on the same view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables exist to track separately; it only
                // signals that a pass is due.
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
        // Returns true for any variable ID and stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, as the local field count of 0
        // shows.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole binding pass; afterwards hasPendingBindings returns
            // false until invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
