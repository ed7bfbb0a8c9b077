/*
 * Builds the concrete info-screen binding. The constructor walks the inflated tree once with
 * mapBindings, placing the root at slot 0 and each of 39 views with ids at the slot given by the
 * static table. It then passes those views to the parent in the parent's parameter order. The
 * class has no variables or observed fields, so its only state is a dirty flag: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.selmevel.android.databinding;

import app.chat.resources.ViewIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInfoBindingImpl extends ActivityInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 39, one for each view with an id; slot 0 is the root, which gives
        // the array size of 40 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.vp2_top_photo, 1);
        sViewsWithIds.put(ViewIds.rv_albums, 2);
        sViewsWithIds.put(ViewIds.ll_info, 3);
        sViewsWithIds.put(ViewIds.tv_name, 4);
        sViewsWithIds.put(ViewIds.tv_id, 5);
        sViewsWithIds.put(ViewIds.gv_gender, 6);
        sViewsWithIds.put(ViewIds.iv_vip, 7);
        sViewsWithIds.put(ViewIds.tv_country, 8);
        sViewsWithIds.put(ViewIds.iv_country, 9);
        sViewsWithIds.put(ViewIds.iv_safe, 10);
        sViewsWithIds.put(ViewIds.ll_unsafe, 11);
        sViewsWithIds.put(ViewIds.v_tag, 12);
        sViewsWithIds.put(ViewIds.rbll_tag, 13);
        sViewsWithIds.put(ViewIds.rv_my_tags, 14);
        sViewsWithIds.put(ViewIds.ll_video, 15);
        sViewsWithIds.put(ViewIds.ll_video_tag_self, 16);
        sViewsWithIds.put(ViewIds.tv_video_tag_target, 17);
        sViewsWithIds.put(ViewIds.rl_video, 18);
        sViewsWithIds.put(ViewIds.iv_video, 19);
        sViewsWithIds.put(ViewIds.fl_play, 20);
        sViewsWithIds.put(ViewIds.iv_play, 21);
        sViewsWithIds.put(ViewIds.ll_review, 22);
        sViewsWithIds.put(ViewIds.tv_unlock, 23);
        sViewsWithIds.put(ViewIds.rbll_upload_video, 24);
        sViewsWithIds.put(ViewIds.cpv_video_loading1, 25);
        sViewsWithIds.put(ViewIds.rl_video_upload, 26);
        sViewsWithIds.put(ViewIds.cpv_video_loading2, 27);
        sViewsWithIds.put(ViewIds.tv_video_upload_tip, 28);
        sViewsWithIds.put(ViewIds.igv_gift, 29);
        sViewsWithIds.put(ViewIds.ctv_title, 30);
        sViewsWithIds.put(ViewIds.ll_bottom, 31);
        sViewsWithIds.put(ViewIds.ll_bottom_btn, 32);
        sViewsWithIds.put(ViewIds.iv_send_video, 33);
        sViewsWithIds.put(ViewIds.tv_bottom_btn, 34);
        sViewsWithIds.put(ViewIds.iv_coin, 35);
        sViewsWithIds.put(ViewIds.tv_minute, 36);
        sViewsWithIds.put(ViewIds.rbll_send_msg, 37);
        sViewsWithIds.put(ViewIds.iv_send_msg, 38);
        sViewsWithIds.put(ViewIds.rl_free, 39);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the root slot plus the 39 mapped ids; this size and the table must change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: cpvVideoLoading1 is
        // bindings[25] and vp2TopPhoto is bindings[1] because cpv_video_loading1 and vp2_top_photo
        // map to 25 and 1 above.
        super(bindingComponent, root, 0
            , (com.lanmelix.util.ui.CircleProgressView) bindings[25]
            , (com.lanmelix.util.ui.CircleProgressView) bindings[27]
            , (com.lanmelix.util.ui.CommonTitleView) bindings[30]
            , (android.widget.FrameLayout) bindings[20]
            , (com.lanmelix.util.ui.GenderView) bindings[6]
            , (com.selmevel.android.ui.info.look.InfoGiftView) bindings[29]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[37]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[13]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag that let mapBindings recognise the root, then setRootTag
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones value with 1 and
        // schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets the flag under the object's lock, the same lock that hasPendingBindings and
     * executeBindings take, then asks for a rebind pass, which calls executeBindings later rather
     * than now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings clears the flag; 0 means nothing is scheduled.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored; the result is true for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No field is observed, since the parent was told there are 0 local fields, so a change never
     * triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag: no view reads any variable, so there is nothing to write.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
