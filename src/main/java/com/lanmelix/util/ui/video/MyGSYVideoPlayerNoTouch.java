/*
 * Variant of the standard video player that ignores drag moves on the video surface and redraws
 * its controls for the preparing, playing and complete states. It uses its own layout and hides
 * the title, back and fullscreen controls. Its onClick starts playback directly when the player is
 * idle. The state-change overrides set each control's visibility explicitly and finish with
 * updateStartImage, which hides the start button only while playing. The Wi-Fi dialog override
 * does nothing.
 */
package com.lanmelix.util.ui.video;

import app.res.ViewIds;
import app.res.LayoutIds;
import app.res.DrawableResources;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.lanmelix.util.base.MyApplication;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import moe.codeest.enviews.ENDownloadView;

public class MyGSYVideoPlayerNoTouch extends StandardGSYVideoPlayer {

    public MyGSYVideoPlayerNoTouch(Context context) {
        this(context, null);
    }

    public MyGSYVideoPlayerNoTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.view_my_gsy_video_player_no_touch;
    }

    public final void initViews() {
        mTitleTextView.setVisibility(GONE);
        mBackButton.setVisibility(GONE);
        mFullscreenButton.setVisibility(GONE);
        mBottomProgressBar.setProgressDrawable(MyApplication.getInstance().getDrawable(DrawableResources.bg_seek_bar_white));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        // 忽略在播放区域上的滑动
        if (id == ViewIds.surface_container
                && event.getAction() == MotionEvent.ACTION_MOVE) {
            return false;
        }
        return super.onTouch(v, event);
    }

    @Override
    public void showWifiDialog() {
    }


    @Override
    public void onClick(View view) {
        // Same rule as the other player: clicks made while not playing and not in state 5 call
        // startPlayLogic instead of the base click handling.
        if (!isInPlayingState() && (mCurrentState != 5)) {
            startPlayLogic();
        } else {
            super.onClick(view);
        }
    }


    @Override
    public void updateStartImage() {
        ImageView imageView = (ImageView) mStartButton;
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            imageView.setVisibility(GONE);
        } else {
            imageView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void changeUiToCompleteShow() {
        // Leaves the bottom container as it was. The lock button shows only in fullscreen with
        // lock required, and the loading view is reset so it can restart later.
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
        updateStartImage();
    }

    @Override
    public void changeUiToPlayingShow() {
        // A locked fullscreen screen shows only the lock button and leaves the other controls
        // unchanged.
        if (mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
        } else {
            setViewShowState(mTopContainer, VISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            // The start button is made visible here, and then updateStartImage hides it again
            // while the state is playing.
            setViewShowState(mStartButton, VISIBLE);
            setViewShowState(mLoadingProgressBar, INVISIBLE);
            setViewShowState(mThumbImageViewLayout, INVISIBLE);
            setViewShowState(mBottomProgressBar, VISIBLE);

            setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
            if (mLoadingProgressBar instanceof ENDownloadView) {
                ((ENDownloadView) mLoadingProgressBar).reset();
            }
            updateStartImage();
        }
    }

    @Override
    public void changeUiToPreparingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mLockScreen, GONE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            // The download animation starts only when its getCurrentState returns 0, so repeated
            // preparing calls do not restart it.
            if (((ENDownloadView) mLoadingProgressBar).getCurrentState() == 0) {
                ((ENDownloadView) mLoadingProgressBar).start();
            }
        }
    }
}
