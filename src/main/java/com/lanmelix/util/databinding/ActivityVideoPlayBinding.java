/*
 * A typed view holder for the activity_video_play layout. It exposes the title bar, a
 * RelativeLayout and the video player view, and the constructor takes them already found in the
 * layout. Each static inflate and bind overload resolves to ViewDataBinding's inflateInternal or
 * bind with the activity_video_play layout id, and uses the default binding component when none is
 * passed.
 */
package com.lanmelix.util.databinding;

import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelix.util.ui.CommonTitleView;
import com.lanmelix.util.ui.video.MyGSYVideoPlayer;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView ctvTitle;

  @NonNull
  public final RelativeLayout rlVideoPlay;

  @NonNull
  public final MyGSYVideoPlayer sgvpVideoPlayer;

  public ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleView ctvTitle, RelativeLayout rlVideoPlay, MyGSYVideoPlayer sgvpVideoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
    this.rlVideoPlay = rlVideoPlay;
    this.sgvpVideoPlayer = sgvpVideoPlayer;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding to create. root and attachToRoot work as they do in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, LayoutIds.activity_video_play, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, LayoutIds.activity_video_play, null, false, component);
  }

  /**
   * view should be the root of an inflated activity_video_play layout.
   */
  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoPlayBinding)bind(component, view, LayoutIds.activity_video_play);
  }
}
