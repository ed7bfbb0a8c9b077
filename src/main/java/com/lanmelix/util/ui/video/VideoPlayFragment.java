/*
 * Shows one user's video page. initView reads the arguments built by newInstance, picks the locked
 * or unlocked layout, asks the view model for the charge state when the video is not free, and
 * sets up the player. initData subscribes to the view model's three LiveData fields and starts the
 * user-info request. Each user-info reply builds userInfo and then starts the say-hi query, so the
 * unlock dialog and the chat route depend on that chain having finished. Unlock, call and profile
 * taps share one 1.5-second throttle; onResume refreshes the charge state and onPause releases the
 * players.
 */
package com.lanmelix.util.ui.video;

import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringResources;

import app.common.TouchHoldHelper;
import app.common.UiUtil;
import app.common.AnimationHelper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanmelix.util.base.BaseFragment;
import com.lanmelix.util.base.MyApplication;
import com.lanmelix.util.databinding.FragmentVideoPlayBinding;
import com.lanmelix.util.events.MessageEvents;
import com.lanmelix.util.http.entity.response.VideoChargeInfoEntity;
import com.lanmelix.util.http.entity.response.VideoUserInfoEntity;
import com.lanmelix.util.ui.dialog.ReportDialog;
import com.lanmelix.util.ui.dialog.UnlockDialog;
import com.lanmelix.util.ui.recharge.VipActivity;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import app.cache.ImSession;

import events.ChatOpenRequest;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class VideoPlayFragment extends BaseFragment<FragmentVideoPlayBinding, VideoPlayViewModel> {
    private UserInfo userInfo;
    /**
     * Time in milliseconds of the last accepted throttled click. It starts at 0, so the first
     * click always passes because 0 + 1500 is less than the current time.
     */
    private long lastUnlockClickTime;

    // Returns true when the previous click happened less than 1.5 seconds ago.
    private boolean checkNotClick() {
        // Only an accepted click records its time. A click at 1000 ms followed by one at 2000 ms
        // is rejected (1000 + 1500 > 2000), and the rejected click does not move the window. The
        // timestamp is shared by the unlock, call and profile listeners, so a tap on one blocks
        // the others for the same window.
        long now = System.currentTimeMillis();
        if (lastUnlockClickTime + 1500 > now) {
            return true;
        }
        lastUnlockClickTime = now;
        return false;
    }

    /**
     * These are filled from the fragment arguments in initView and keep their defaults (null, 0,
     * false) if no arguments were set.
     */
    private String accid;
    private String videoId;
    private String videoMoney;
    private long userId;
    private boolean isFree;
    private String videoUrl;
    private String previewUrl;
    /**
     * Ensures the rounded lock preview is loaded only once per fragment instance, on the first
     * onResume.
     */
    private boolean isLoadedPreview;

    /**
     * Builds a new thumbnail view, loads the preview URL into it with Glide, and gives it to the
     * player before the video URL is set. It is called from initView only when arguments exist.
     */
    private void initPlayer() {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(imageView).load(previewUrl).into(imageView);
        dataBinding.sgvpVideoPlayer.setThumbImageView(imageView);
        dataBinding.sgvpVideoPlayer.setUp(videoUrl, true, "");
    }

    /**
     * Every parameter goes into the argument bundle under the keys that initView reads back, so
     * the values survive re-creation of the fragment by the framework.
     */
    public static VideoPlayFragment newInstance(String url, String preview, String accid, boolean free, String videoId, String money, long userId) {
        Bundle bundle = new Bundle();
        bundle.putString("video_url", url);
        bundle.putString("preview_url", preview);
        bundle.putString("user_accid", accid);
        bundle.putBoolean("video_isFree", free);
        bundle.putString("video_id", videoId);
        bundle.putString("video_money", money);
        bundle.putLong("user_id", userId);
        VideoPlayFragment fragment = new VideoPlayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResID() {
        return LayoutIds.fragment_video_play;
    }

    @Override
    public void initData() {
        // Observers are tied to this fragment's lifecycle. The user-info request needs userId
        // already read from the arguments, so it relies on initView having run first.
        viewModel.userInfoData.observe(this, this::updateUserInfo);
        viewModel.saiHiData.observe(this, this::updateSayHi);
        viewModel.videoChargeData.observe(this, this::updateVideoCharge);
        viewModel.queryUserInfo(this, userId);
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            accid = getArguments().getString("user_accid");
            videoId = getArguments().getString("video_id");
            videoMoney = getArguments().getString("video_money");
            isFree = getArguments().getBoolean("video_isFree");
            userId = getArguments().getLong("user_id");
            videoUrl = getArguments().getString("video_url");
            previewUrl = getArguments().getString("preview_url");

            // Free videos unlock at once. Paid videos start locked and ask the server, and
            // updateVideoCharge may then switch them to unlocked.
            if (isFree) {
                showUnlockView();
            } else {
                showLockView();
                viewModel.queryVideoChargeInfo(this, videoId);
            }

            initPlayer();
        }

        dataBinding.ivLockPreview.setOnClickListener(v -> {

        });

        dataBinding.llUnlockVideo.setOnClickListener(v -> {
            if (checkNotClick()) return;
            // userInfo exists only after the user-info reply, so earlier taps do nothing, although
            // checkNotClick has already used up the throttle window.
            if (userInfo == null) return;
            // The dialog's callback only switches the layout locally; the charge state is queried
            // again on the next onResume for paid videos.
            UnlockDialog dialog = new UnlockDialog(dataBinding.getRoot().getContext(), userInfo.getName(), videoMoney, accid, 1, () -> {
                showUnlockView();
            });
            dialog.show();
        });

        dataBinding.llRechargeVip.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), VipActivity.class));
        });

        dataBinding.rlLock.setOnClickListener(v -> {
            playNotUnlockAnimator();
        });

        new TouchHoldHelper(new TouchHoldHelper.HoldTarget(dataBinding.llUnlockVideo) {
        });

        new TouchHoldHelper(new TouchHoldHelper.HoldTarget(dataBinding.llRechargeVip) {
        });

        new TouchHoldHelper(new TouchHoldHelper.HoldTarget(dataBinding.llSayHi) {
        });

        new TouchHoldHelper(new TouchHoldHelper.HoldTarget(dataBinding.llVideoCall) {
        });

        dataBinding.ivReport.setOnClickListener(v -> new ReportDialog(dataBinding.getRoot().getContext()).open(accid, () -> {
        }));

        // Call and profile taps only post events on the default EventBus, so their effect depends
        // on a registered subscriber.
        dataBinding.llVideoCall.setOnClickListener(v -> {
            if (checkNotClick()) return;
            EventBus.getDefault().post(new MessageEvents.OpenCallActivityEvent(getContext(), accid, null));
        });

        dataBinding.rbllUserInfo.setOnClickListener(v -> {
            if (checkNotClick()) return;
            EventBus.getDefault().post(new ChatOpenRequest(accid));
        });
    }

    // Shakes the lock view, then triggers the unlock button.
    private void playNotUnlockAnimator() {
        // Three 100 ms shifts of the lock overlay, the last with a zero offset. They run one after
        // another, about 300 ms in total, because animator plays before animator1 and animator2
        // after it.
        ObjectAnimator animator = AnimationHelper.translateX(dataBinding.rlLock, UiUtil.dpToPx(getResources(), 5), 0f, 100);
        ObjectAnimator animator1 = AnimationHelper.translateX(dataBinding.rlLock, -UiUtil.dpToPx(getResources(), 5), 0f, 100);
        ObjectAnimator animator2 = AnimationHelper.translateX(dataBinding.rlLock, -UiUtil.dpToPx(getResources(), 0), 0f, 100);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator).before(animator1);
        animatorSet.play(animator2).after(animator1);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dataBinding.llUnlockVideo.callOnClick();
            }
        });
        animatorSet.start();
        // The unlock click fires right after start and again in onAnimationEnd. If the first call
        // passes the throttle, the second, about 300 ms later, is rejected by checkNotClick.
        dataBinding.llUnlockVideo.callOnClick();
    }

    /**
     * The lock and unlock layouts are exclusive: each helper shows one and removes the other with
     * GONE.
     */
    private void showLockView() {
        dataBinding.rlLockView.setVisibility(View.VISIBLE);
        dataBinding.rlUnlockView.setVisibility(View.GONE);
    }

    private void showUnlockView() {
        dataBinding.rlLockView.setVisibility(View.GONE);
        dataBinding.rlUnlockView.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilt for every say-hi value. true shows the message icon and routes to the chat page with
     * the userInfo built in updateUserInfo; false shows the say-hi icon.
     */
    private void updateSayHi(boolean isSayHi) {
        dataBinding.ivSayHi.setImageResource(isSayHi ? DrawableIds.ic_video_msg : DrawableIds.ic_video_say_hi);
        dataBinding.tvSayHi.setText(getString(isSayHi ? StringResources.string_message_chat : StringResources.string_say_hi));
        dataBinding.llSayHi.setOnClickListener(v -> {
            if (isSayHi) {
                XKitRouter.withKey("imkit://chat/p2pChat.page")
                        .withParam("chat_account", userInfo)
                        .withContext(MyApplication.getInstance().getTopActivity())
                        .navigate();
            } else {
                AnimationHelper.playClickAnimation(dataBinding.ivSayHi, () -> {
                    // Setting the LiveData first re-runs updateSayHi through the observer, which
                    // swaps the icon and listener at once. The greeting is then reported to the
                    // server and the accid is recorded in the message cache.
                    viewModel.saiHiData.setValue(true);
                    viewModel.sayHi(accid);
                    ImSession.messageCache.add(accid);
                });
            }
        });
    }

    private void updateUserInfo(VideoUserInfoEntity.Data data) {
        Glide.with(this).load(data.avatar).apply(new RequestOptions().circleCrop()).into(dataBinding.ivAvatar);
        dataBinding.tvName.setText(data.name);
        Glide.with(this).load(data.countryIcon).into(dataBinding.ivCountry);
        dataBinding.ivSafe.setVisibility(data.certified == 1 ? View.VISIBLE : View.GONE);
        // A state of 0 means offline, 1 online and 2 busy. Any other value leaves the status text
        // and colour unchanged, and the container is hidden only for state 0.
        if (data.state == 0) {
            dataBinding.tvStatus.setText(getResources().getString(StringResources.string_for_you_item_offline));
            dataBinding.rbllStatus.setContentBackgroundColor(getResources().getColor(ColorIds.color_white_100));
        }
        if (data.state == 1) {
            dataBinding.tvStatus.setText(getResources().getString(StringResources.string_for_you_item_online));
            dataBinding.rbllStatus.setContentBackgroundColor(getResources().getColor(ColorIds.color_71FB9C_100));
        }
        if (data.state == 2) {
            dataBinding.tvStatus.setText(getResources().getString(StringResources.string_for_you_item_busy));
            dataBinding.rbllStatus.setContentBackgroundColor(getResources().getColor(ColorIds.color_ED4444_100));
        }
        dataBinding.rbllStatusContainer.setVisibility(data.state == 0 ? View.GONE : View.VISIBLE);
        // userInfo is built from the accid in the arguments plus the reply's name and avatar. The
        // unlock dialog and the chat route both need it.
        userInfo = new UserInfo(accid, data.name, data.avatar);
        // The say-hi query starts only here, after user info has arrived.
        viewModel.querySaiHi(this, accid);
    }

    private void updateVideoCharge(VideoChargeInfoEntity.Data data) {
        // A vip of 0 hides the VIP badge. An allow of 0 keeps the video locked, and any other
        // value unlocks it.
        dataBinding.rbllVip.setVisibility(data.vip == 0 ? View.GONE : View.VISIBLE);
        if (data.allow == 0) {
            showLockView();
        } else {
            showUnlockView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoadedPreview) {
            isLoadedPreview = true;
            // The lock preview gets wasabeef's rounded-corner transform with radius 20 and margin
            // 1.
            Glide.with(this).load(previewUrl)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(20, 1)))
                    .into(dataBinding.ivLockPreview);
        }
        // Paid videos query the charge state again on every resume, so a purchase made on another
        // screen shows up on return. Together with initView, the first display sends two queries.
        if (!isFree) {
            viewModel.queryVideoChargeInfo(this, videoId);
        }
    }

    @Override
    public void onPause() {
        // GSYVideoManager's static release stops and frees every player it manages, not just this
        // fragment's, before super.onPause.
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
        super.onPause();
    }

}
