/*
 * Full-screen activity that plays one video and lets the viewer report its owner.
 * openVideoPlayActivity puts the path and owner account into the intent, and initView reads them
 * back to set up the report button and the player. Pause and resume are forwarded to the player,
 * and onDestroy releases every player through the video manager.
 */
package com.lanmelix.util.ui.video;

import app.res.LayoutIds;

import app.common.UiUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.base.MyApplication;
import com.lanmelix.util.databinding.ActivityVideoPlayBinding;
import com.lanmelix.util.ui.dialog.ReportDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import app.cache.ImSession;

public class VideoPlayActivity extends BaseActivity<ActivityVideoPlayBinding, BaseViewModel> {

    /**
     * Started from the application's current top activity; the two extra keys must match the ones
     * initView reads.
     */
    public static void openVideoPlayActivity(String videoLocalPath, String userAccid) {
        Context context = MyApplication.getInstance().getTopActivity();
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("video_url", videoLocalPath);
        intent.putExtra("user_accid", userAccid);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_video_play;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // System bars are hidden before the base onCreate builds the layout.
        UiUtil.hideSystemUi(getWindow());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        dataBinding.sgvpVideoPlayer.onVideoPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        dataBinding.sgvpVideoPlayer.onVideoResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The player callback is cleared before the base back handling finishes the activity.
        dataBinding.sgvpVideoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void initView() {
        initImmersionBar(false);
        String userAccid = getIntent().getStringExtra("user_accid");
        // The report button appears only when the video's owner is not the signed-in IM account. A
        // submitted report closes the activity through the finish callback.
        if (!ImSession.getImAccount().equals(userAccid)) {
            dataBinding.ctvTitle.getRightImageView().setOnClickListener(v -> new ReportDialog(this).open(userAccid,this::finish));
            dataBinding.ctvTitle.getRightImageView().setVisibility(View.VISIBLE);
        } else {
            dataBinding.ctvTitle.getRightImageView().setVisibility(View.GONE);
        }
        String videoUrl = getIntent().getStringExtra("video_url");
        initPlayer(videoUrl);
    }

    @Override
    public void initData() {
    }

    private void initPlayer(String videoUrl) {
        // Passes the URL with caching during playback turned on and an empty title.
        dataBinding.sgvpVideoPlayer.setUp(videoUrl, true, "");
    }
}
