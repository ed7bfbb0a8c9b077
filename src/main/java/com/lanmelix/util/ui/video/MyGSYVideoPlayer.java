/*
 * Customizes the standard video player with its own layout and an extra bottom play/pause image.
 * The bottom image forwards clicks to the start button, and updateStartImage keeps both controls
 * in sync with the playing state. The title, back and fullscreen controls are hidden, the bottom
 * progress bar is restyled, and the Wi-Fi dialog override does nothing.
 */
package com.lanmelix.util.ui.video;

import app.res.ViewIds;
import app.res.LayoutIds;
import app.res.DrawableIds;
import app.res.DrawableResources;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.lanmelix.util.base.MyApplication;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class MyGSYVideoPlayer extends StandardGSYVideoPlayer {

    public ImageView bottomControlImage;

    public MyGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public MyGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.view_my_gsy_video_player;
    }

    public final void initViews() {
        // The id must exist in the layout from getLayoutId, because the click listener and
        // updateStartImage use this field without a null check.
        bottomControlImage = findViewById(ViewIds.iv_bottom_control);
        bottomControlImage.setOnClickListener(this::onBottomControlClick);
        mTitleTextView.setVisibility(GONE);
        mBackButton.setVisibility(GONE);
        mFullscreenButton.setVisibility(GONE);
        mBottomProgressBar.setProgressDrawable(MyApplication.getInstance().getDrawable(DrawableResources.bg_seek_bar_white));
    }

    @Override
    public void showWifiDialog() {
    }

    @Override
    public void onClick(View view) {
        // Clicks made while not playing and with mCurrentState not equal to 5 start playback
        // directly; every other click gets the base handling.
        if (!isInPlayingState() && (mCurrentState != 5)) {
            startPlayLogic();
        } else {
            super.onClick(view);
        }
    }

    /**
     * 底部控制按钮点击时转发给开始按钮
     */
    private void onBottomControlClick(View view) {
        mStartButton.callOnClick();
    }


    @Override
    public void updateStartImage() {
        // While playing, the centre start button is hidden and the bottom image shows the pause
        // icon. Otherwise the start button is shown and the bottom image shows the play icon.
        ImageView imageView = (ImageView) mStartButton;
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            imageView.setVisibility(GONE);
            bottomControlImage.setImageResource(DrawableIds.ic_video_play_bottom_pause);
        } else {
            imageView.setVisibility(VISIBLE);
            bottomControlImage.setImageResource(DrawableIds.ic_video_play_bottom_play);
        }
    }
}
