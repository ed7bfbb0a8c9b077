/*
 * Declares final references to the twenty-two views of the fragment_video_play layout: seven image
 * views, four linear layouts, four rounded-border layouts, three relative layouts, one custom
 * video player and three text views. It also provides static factories that inflate that layout or
 * bind to an existing copy. The overloads without a component argument use DataBindingUtil's
 * default component and forward to deprecated overloads. Those hand the layout ID to
 * ViewDataBinding, which builds the concrete binding and passes the views into the constructor.
 * Fields are set once there, so a caller needs a fresh binding for each inflated tree.
 */
package com.lanmelix.util.databinding;

import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelix.util.ui.RoundBorderLinearLayout;
import com.lanmelix.util.ui.video.MyGSYVideoPlayerNoTouch;

public abstract class FragmentVideoPlayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivCountry;
    @NonNull
    public final ImageView ivLock;
    @NonNull
    public final ImageView ivLockPreview;
    @NonNull
    public final ImageView ivReport;
    @NonNull
    public final ImageView ivSafe;
    @NonNull
    public final ImageView ivSayHi;
    @NonNull
    public final LinearLayout llRechargeVip;
    @NonNull
    public final LinearLayout llSayHi;
    @NonNull
    public final LinearLayout llUnlockVideo;
    @NonNull
    public final LinearLayout llVideoCall;
    /**
     * The four RoundBorderLinearLayout fields are typed to that custom class, so each matching
     * view in the layout must be declared with that class or the subclass cast fails.
     */
    @NonNull
    public final RoundBorderLinearLayout rbllStatus;
    @NonNull
    public final RoundBorderLinearLayout rbllStatusContainer;
    @NonNull
    public final RoundBorderLinearLayout rbllUserInfo;
    @NonNull
    public final RoundBorderLinearLayout rbllVip;
    @NonNull
    public final RelativeLayout rlLock;
    @NonNull
    public final RelativeLayout rlLockView;
    @NonNull
    public final RelativeLayout rlUnlockView;
    /**
     * The subclass casts slot 1 to MyGSYVideoPlayerNoTouch; if the layout declares another class
     * at this ID, construction throws ClassCastException.
     */
    @NonNull
    public final MyGSYVideoPlayerNoTouch sgvpVideoPlayer;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSayHi;
    @NonNull
    public final TextView tvStatus;

    /**
     * The view arguments follow the field names alphabetically, while the subclass pulls them from
     * non-sequential slots; adding a view means editing this signature, the field list and the
     * subclass casts together.
     */
    public FragmentVideoPlayBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivAvatar, ImageView ivCountry, ImageView ivLock,
        ImageView ivLockPreview, ImageView ivReport, ImageView ivSafe, ImageView ivSayHi,
        LinearLayout llRechargeVip, LinearLayout llSayHi, LinearLayout llUnlockVideo,
        LinearLayout llVideoCall, RoundBorderLinearLayout rbllStatus,
        RoundBorderLinearLayout rbllStatusContainer, RoundBorderLinearLayout rbllUserInfo,
        RoundBorderLinearLayout rbllVip, RelativeLayout rlLock, RelativeLayout rlLockView,
        RelativeLayout rlUnlockView, MyGSYVideoPlayerNoTouch sgvpVideoPlayer, TextView tvName,
        TextView tvSayHi, TextView tvStatus) {
        // The local field count passed up is 0 from the subclass, so ViewDataBinding keeps no
        // observable-field listeners for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivCountry = ivCountry;
        this.ivLock = ivLock;
        this.ivLockPreview = ivLockPreview;
        this.ivReport = ivReport;
        this.ivSafe = ivSafe;
        this.ivSayHi = ivSayHi;
        this.llRechargeVip = llRechargeVip;
        this.llSayHi = llSayHi;
        this.llUnlockVideo = llUnlockVideo;
        this.llVideoCall = llVideoCall;
        this.rbllStatus = rbllStatus;
        this.rbllStatusContainer = rbllStatusContainer;
        this.rbllUserInfo = rbllUserInfo;
        this.rbllVip = rbllVip;
        this.rlLock = rlLock;
        this.rlLockView = rlLockView;
        this.rlUnlockView = rlUnlockView;
        this.sgvpVideoPlayer = sgvpVideoPlayer;
        this.tvName = tvName;
        this.tvSayHi = tvSayHi;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null if none was ever set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a detached tree, because the deprecated overload passes no parent and does not
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVideoPlayBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_video_play rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated tree to root only when attachToRoot is true; either way the
        // returned binding holds the new views.
        return ViewDataBinding.<FragmentVideoPlayBinding>inflateInternal(inflater, LayoutIds.fragment_video_play, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Because there is no parent, the root's layout parameters are not resolved, and the
        // caller must add the root to a container itself.
        return ViewDataBinding.<FragmentVideoPlayBinding>inflateInternal(inflater, LayoutIds.fragment_video_play, null, false, component);
    }

    @Deprecated
    public static FragmentVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_video_play, whose binding is of this type.
        return (FragmentVideoPlayBinding)bind(component, view, LayoutIds.fragment_video_play);
    }
}
