/*
 * Builds an endless vertical video feed inside a ViewPager2 whose adapter is backed by the
 * fragments list. Page numbers are tracked in pageIndex, and VideoViewModel is asked for each
 * page. Results come back through the observed videoListData and are appended as one child
 * fragment per record, either a video player or a native ad. Reaching the last item requests the
 * next page, and an empty page wraps back to page 1. A BooleanFlag event with enabled set clears
 * the feed and reloads it from the start.
 */
package com.selmevel.android.ui.home.video;

import app.chat.resources.LayoutRes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.selmevel.android.databinding.FragmentVideoBinding;
import com.lanmelix.util.base.BaseFragment;
import com.lanmelix.util.http.entity.response.VideoListEntity;
import com.lanmelix.util.ui.recharge.BooleanFlag;
import com.lanmelix.util.ui.video.VideoPlayFragment;
import com.lanmelix.util.util.ad.GoogleAdNativeFragment;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public class VideoFragment extends BaseFragment<FragmentVideoBinding, VideoViewModel> {

    /**
     * Stays 0 until the first load; after that it holds the 1-based number of the page most
     * recently requested.
     */
    private int pageIndex;
    /**
     * Backing store for the adapter; createFragment returns these exact instances by position, so
     * list order is page order.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    private void initViewPage2() {
        // Keeps up to three pages on each side of the current one created, so nearby videos stay
        // alive while swiping.
        dataBinding.vpVideos.setOffscreenPageLimit(3);
        dataBinding.vpVideos.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });

        // Load the next page when the last page is reached
        dataBinding.vpVideos.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // With 10 items, selecting position 9 triggers the next page, and its records are
                // appended after the existing items.
                if (position + 1 == fragments.size()) {
                    loadVideoList(false);
                }
            }
        });
    }

    private void loadVideoList(boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }

        viewModel.loadVideoList(this, pageIndex);
    }

    private void loadVideoListCallback(VideoListEntity.Data data) {
        // No more records: start over from the first page, unless the first page was already empty
        if (data.records == null || data.records.size() == 0) {
            // Without this guard an empty first page would request page 1 over and over; an empty
            // later page restarts at page 1 and appends it after the current items, so the feed
            // repeats.
            if (pageIndex > 1) {
                loadVideoList(true);
            }
            return;
        }

        for (VideoListEntity.VideoInfo videoInfo : data.records) {
            // Records with type 1 become playable videos, and a charge of 0 is passed as true;
            // every other type becomes an ad fragment built from its ad id.
            if (videoInfo.type==1) {
                fragments.add(VideoPlayFragment.newInstance(videoInfo.url,videoInfo.videoThumbnail,videoInfo.accid,videoInfo.charge==0,videoInfo.videoId,videoInfo.videoUnlockMoney, videoInfo.userId));
            } else {
                fragments.add(GoogleAdNativeFragment.newInstance(videoInfo.googleAdId));
            }
        }

        dataBinding.vpVideos.getAdapter().notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BooleanFlag flag) {
        if (flag.enabled) {
            // Jumping to item 0 without animation before clearing keeps the current position valid
            // once the list is empty.
            dataBinding.vpVideos.setCurrentItem(0,false);

            fragments.clear();
            dataBinding.vpVideos.getAdapter().notifyDataSetChanged();

            loadVideoList(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the first resume loads data; later resumes keep the existing feed and page number.
        if (pageIndex==0) {
            loadVideoList(true);
        }
    }

    @Override
    public int getLayoutResID() {
        return LayoutRes.fragment_video;
    }

    @Override
    public void initData() {
        viewModel.videoListData.observe(this, this::loadVideoListCallback);
    }

    @Override
    public void initView(View contentView) {
        initViewPage2();
    }

    @Override
    public boolean isOpenEventBus() {
        return true;
    }
}
