/*
 * Shows a user's profile page and, on the signed-in user's own page, lets them upload a short
 * intro video. Each resume queries the view model for home info, and the observer hands the
 * response to updateHomeInfo. That method fills the header, tags, photo pager, album strip and
 * video area, then asks the view model to check greeting and free state for the account. Most
 * controls branch on whether userId equals the session user's id. A chosen video passes through
 * VideoCompressor, videoInitCallback, uploadVideo and onVideoUrlUploaded, and the
 * upload-in-progress state lives only in the visibility of the upload tip view.
 */
package com.selmevel.android.ui.info.look;

import app.res.StringResources;

import com.bumptech.glide.load.MultiTransformation;

import app.chat.resources.DrawableRes;
import app.chat.resources.LayoutRes;

import app.common.AnimationHelper;
import app.common.VideoCompressor;
import app.common.EventLogger;
import app.common.FileUtil;
import app.common.TouchHoldHelper;
import app.common.ToastUtil;
import app.common.UiUtil;
import app.common.VideoUploader;

import app.cache.ImSession;
import app.cache.UserSession;

import org.greenrobot.eventbus.EventBus;

import jp.wasabeef.glide.transformations.BlurTransformation;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bumptech.glide.Glide;
import com.selmevel.android.databinding.ActivityInfoBinding;
import com.selmevel.android.ui.dialog.AuthDetectDialog;
import com.selmevel.android.ui.dialog.ImageChooseDialog;
import com.selmevel.android.ui.info.edit.EditMyInfoActivity;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.MyApplication;
import com.lanmelix.util.events.MessageEvents;
import com.lanmelix.util.http.entity.response.HomeInfoEntity;
import com.lanmelix.util.http.entity.response.OssSignedUrlEntity;
import com.lanmelix.util.ui.dialog.ReportDialog;
import com.lanmelix.util.ui.dialog.UnlockDialog;
import com.lanmelix.util.ui.video.VideoPlayActivity;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class InfoActivity extends BaseActivity<ActivityInfoBinding, InfoViewModel> {

    /**
     * Intent extra key written by openInfoActivity and read in initView. When the extra is absent,
     * the page opens for the signed-in user.
     */
    public static final String USER_ID = "USER_ID";

    private InfoAlbumAdapter infoAlbumAdapter;
    private MyTagInfoAdapter myTagInfoAdapter;
    /**
     * Backing list for the top photo pager. It is cleared and refilled with new fragment instances
     * on every home info update.
     */
    private ArrayList<InfoTopPhotoFragment> topPhotoFragments;

    private long userId;
    /**
     * Null until the first home info response arrives; updateHomeInfo uses that null to load the
     * gift list only once.
     */
    private String accid;
    private String name;
    private String avatar;
    /**
     * Assigned in updateHomeInfo after the video click listeners are installed; those listeners
     * read the field at click time, so they see the latest value.
     */
    private String videoUrl;


    /**
     * A new compressor is created for each chosen video. It is cancelled in finish and onDestroy,
     * and uploadVideo reads it again later for the thumbnail.
     */
    private VideoCompressor mVideoUtil;

    private ImageChooseDialog videoChooseDialog;

    @Override
    public int getLayoutResId() {
        return LayoutRes.activity_info;
    }

    @Override
    public void finish() {
        // Cancels any running compression before the activity closes, rather than waiting for
        // onDestroy.
        if (null != mVideoUtil) {
            mVideoUtil.cancel(this);
        }
        super.finish();
    }

    @Override
    public void initData() {
        // Every home info response rebuilds the whole page through updateHomeInfo.
        viewModel.homeInfoData.observe(this, this::updateHomeInfo);
        // Each new value swaps the icon and replaces the click handler. The handler captures that
        // value, so it acts on the greeting state that was current when it was installed.
        viewModel.sayHiData.observe(this, aBoolean -> {
            dataBinding.ivSendMsg.setImageResource(aBoolean ? DrawableRes.ic_info_send_msg : DrawableRes.ic_info_send_hi);
            dataBinding.rbllSendMsg.setOnClickListener(v -> {
                // Every chat action is gated by the auth check; unverified users only get an
                // analytics event and can't send anything.
                AuthDetectDialog.checkAndShow(new AuthDetectDialog.AuthCheckCallback() {
                    @Override
                    public void onVerified() {
                        // 检查是否已经打过招呼
                        if (aBoolean) {
                            // 已打过招呼，正常开始聊天
                            UserInfo userInfo = new UserInfo(accid, name, avatar);
                            XKitRouter.withKey("imkit://chat/p2pChat.page")
                                    .withParam("chat_account", userInfo)
                                    .withContext(InfoActivity.this)
                                    .navigate();
                        } else {
                            // 未打过招呼，先播放动画，再打招呼
                            AnimationHelper.playClickAnimation(dataBinding.ivSendMsg, () -> {
                                dataBinding.ivSendMsg.setImageResource(DrawableRes.ic_info_send_msg);
                                viewModel.sayHiData.setValue(true);
                            });
                            viewModel.sayHi(accid);
                            ImSession.messageCache.add(accid);
                        }
                    }

                    @Override
                    public void onNeedVerification() {
                        // 未认证只能看信息，不能发消息
                        EventLogger.logEvent("tag_message", "未认证,不能聊天");
                    }
                });
            });
        });
        // Seeds the greeting state so the button has an icon and a handler before the real check
        // result arrives.
        viewModel.sayHiData.setValue(false);
        // The free badge never shows on the user's own page. The bottom bar stays hidden until the
        // first value arrives here.
        viewModel.freeData.observe(this, aBoolean -> {
            if (userId == UserSession.getUserId()) {
                dataBinding.rlFree.setVisibility(View.GONE);
            } else {
                dataBinding.rlFree.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
            }
            dataBinding.llBottom.setVisibility(View.VISIBLE);
        });

        // After the video URL is saved, the profile is re-queried so the video area reflects its
        // new review state.
        viewModel.updateMyVideoData.observe(this, responseEntity -> {
            viewModel.queryHomeInfo(this, userId);
        });
    }

    @Override
    public void initView() {
        // Falls back to the session user's id, so a missing extra opens the user's own profile.
        userId = getIntent().getLongExtra(USER_ID, UserSession.getUserId());
        initImmersionBar(false);
        // Own profile: chat, video, coin and minute controls are hidden, and both the bottom
        // button and the title's right icon open the editor. Another user's profile gets a call
        // button and a menu that opens the report dialog instead.
        if (userId == UserSession.getUserId()) {
            dataBinding.ivSendVideo.setVisibility(View.GONE);
            dataBinding.ivCoin.setVisibility(View.GONE);
            dataBinding.tvMinute.setVisibility(View.GONE);
            dataBinding.ivSendMsg.setVisibility(View.GONE);
            dataBinding.rbllSendMsg.setVisibility(View.GONE);
            dataBinding.llBottomBtn.setOnClickListener(v -> {
                startActivity(new Intent(InfoActivity.this, EditMyInfoActivity.class));
            });
            dataBinding.ctvTitle.getRightImageView().setImageResource(DrawableRes.ic_info_edit);
            dataBinding.ctvTitle.getRightImageView().setOnClickListener(v -> {
                startActivity(new Intent(InfoActivity.this, EditMyInfoActivity.class));
            });
        } else {
            dataBinding.ivSendVideo.setVisibility(View.VISIBLE);
            dataBinding.ivCoin.setVisibility(View.VISIBLE);
            dataBinding.tvMinute.setVisibility(View.VISIBLE);
            dataBinding.ivSendMsg.setVisibility(View.VISIBLE);
            dataBinding.rbllSendMsg.setVisibility(View.VISIBLE);
            // accid is read when the button is clicked; it stays null until the first home info
            // response.
            dataBinding.llBottomBtn.setOnClickListener(v ->
                    EventBus.getDefault().post(new MessageEvents.OpenCallActivityEvent(accid))
            );
            dataBinding.ctvTitle.getRightImageView().setImageResource(DrawableRes.ic_common_menu_white);
            dataBinding.ctvTitle.getRightImageView().setOnClickListener(v -> {
                // finish is passed as the report dialog's callback, so completing a report closes
                // this page.
                new ReportDialog(InfoActivity.this).open(accid, InfoActivity.this::finish);
            });
        }
        infoAlbumAdapter = new InfoAlbumAdapter(this);
        // A thumbnail click moves the top pager to the position carried in that album entry.
        infoAlbumAdapter.setOnPhotoClickListener((url, position) -> {
            dataBinding.vp2TopPhoto.setCurrentItem(position);
        });
        dataBinding.rvAlbums.setAdapter(infoAlbumAdapter);
        topPhotoFragments = new ArrayList<>();
        // Item ids are the fragments' hash codes. When updateHomeInfo rebuilds the list with new
        // instances and calls notifyDataSetChanged, the old ids stop matching and the adapter
        // treats every page as new.
        dataBinding.vp2TopPhoto.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return topPhotoFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return topPhotoFragments.size();
            }

            @Override
            public long getItemId(int position) {
                return topPhotoFragments.get(position).hashCode();
            }

            // Linear scan that must stay consistent with getItemId; both derive the id from the
            // same fragment hash code.
            @Override
            public boolean containsItem(long itemId) {
                for (InfoTopPhotoFragment fragment : topPhotoFragments) {
                    if (fragment.hashCode() == itemId) return true;
                }
                return false;
            }
        });
        dataBinding.rvMyTags.setLayoutManager(new FlexboxLayoutManager(this));
        myTagInfoAdapter = new MyTagInfoAdapter(this);
        dataBinding.rvMyTags.setAdapter(myTagInfoAdapter);
        initVideoChoose();
        new TouchHoldHelper(new TouchHoldHelper.HoldTarget(dataBinding.llBottomBtn) {});
    }

    @Override
    public void onDestroy() {
        if (null != mVideoUtil) {
            mVideoUtil.cancel(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so returning from the editor or another screen shows current
        // data.
        viewModel.queryHomeInfo(this, userId);
    }

    private void initVideoChoose() {
        // Each picked video creates a fresh compressor wired to videoInitCallback, which drives
        // the rest of the upload through its callbacks.
        videoChooseDialog = new ImageChooseDialog(this, "user_video", uri -> {
            mVideoUtil = new VideoCompressor(this, uri, "user_video.mp4", videoInitCallback);
        }, ImageChooseDialog.Type.VIDEO);

        dataBinding.rlVideoUpload.setOnClickListener(v -> videoChooseDialog.show());
        setVideoLongClickListener();
        dataBinding.rbllUploadVideo.setOnClickListener(v -> videoChooseDialog.show());
    }

    /**
     * Long press on the video reveals the upload button for 3000 ms, and only on the user's own
     * page while no upload is running.
     */
    private void setVideoLongClickListener() {
        dataBinding.rlVideo.setOnLongClickListener(v -> {
            // Returning true consumes the long press in every branch, so the video's click action
            // doesn't also fire.
            if (userId != UserSession.getUserId()) return true;
            if (isVideoUploading()) return true;
            dataBinding.rbllUploadVideo.setVisibility(View.VISIBLE);
            handler.postDelayed(() -> {
                dataBinding.rbllUploadVideo.setVisibility(View.GONE);
            }, 3000);
            return true;
        });
    }

    private void updateHomeInfo(HomeInfoEntity homeInfoEntity) {
        // accid is still null only on the first response, so the gift list loads once per activity
        // rather than on every refresh.
        if (null == accid) {
            dataBinding.igvGift.loadGiftList(this, userId, homeInfoEntity.data.accid);
        }
        this.accid = homeInfoEntity.data.accid;
        this.name = homeInfoEntity.data.name;
        this.avatar = homeInfoEntity.data.avatar;
        dataBinding.tvId.setText(homeInfoEntity.data.userIdView);
        dataBinding.tvName.setText(homeInfoEntity.data.name);
        dataBinding.gvGender.setAge(homeInfoEntity.data.age);
        dataBinding.gvGender.setGender(homeInfoEntity.data.sex);
        dataBinding.ivSafe.setVisibility(homeInfoEntity.data.certified == 1 ? View.VISIBLE : View.GONE);
        // The "not certified" notice shows only when certified isn't 1 and sex isn't 1.
        dataBinding.llUnsafe.setVisibility(homeInfoEntity.data.certified != 1 && homeInfoEntity.data.sex != 1 ? View.VISIBLE : View.GONE);
        dataBinding.ivVip.setVisibility(homeInfoEntity.data.vip == 1 ? View.VISIBLE : View.GONE);
        dataBinding.tvCountry.setText(homeInfoEntity.data.countryName);
        Glide.with(this)
                .load(homeInfoEntity.data.url)
                .into(dataBinding.ivCountry);
        // sex equal to 1 hides the price, coin and minute views; the own-profile branch below then
        // overrides these settings.
        dataBinding.tvBottomBtn.setVisibility(homeInfoEntity.data.sex == 1 ? View.GONE : View.VISIBLE);
        dataBinding.ivCoin.setVisibility(homeInfoEntity.data.sex == 1 ? View.GONE : View.VISIBLE);
        dataBinding.tvMinute.setVisibility(homeInfoEntity.data.sex == 1 ? View.GONE : View.VISIBLE);
        if (userId == UserSession.getUserId()) {
            dataBinding.tvBottomBtn.setVisibility(View.VISIBLE);
            dataBinding.rlFree.setVisibility(View.GONE);
            dataBinding.tvBottomBtn.setText(StringResources.string_info_edit);
            dataBinding.ivCoin.setVisibility(View.GONE);
            dataBinding.tvMinute.setVisibility(View.GONE);
        } else {
            // A missing price is displayed as "0".
            dataBinding.tvBottomBtn.setText(homeInfoEntity.data.price == null ? "0" : homeInfoEntity.data.price);
        }
        myTagInfoAdapter.dataList.clear();
        myTagInfoAdapter.dataList.addAll(homeInfoEntity.data.tags);
        myTagInfoAdapter.updateData();
        // The avatar always comes first, followed by the album photos. Null or empty entries are
        // skipped below, but each album entry keeps its index in this list.
        ArrayList<String> photos = new ArrayList<>();
        photos.add(homeInfoEntity.data.avatar);
        for (HomeInfoEntity.Album album : homeInfoEntity.data.albums) {
            photos.add(album.photo);
        }
        infoAlbumAdapter.dataList.clear();
        // Fragments are recreated on every update rather than reused, which gives them new ids for
        // the pager adapter.
        topPhotoFragments.clear();
        for (int i = 0; i < photos.size(); i++) {
            String photo = photos.get(i);
            if (null != photo && photo.length() != 0) {
                infoAlbumAdapter.dataList.add(new Pair<>(photo, i));
                topPhotoFragments.add(InfoTopPhotoFragment.newInstance(photo));
            }
        }
        infoAlbumAdapter.updateData();
        dataBinding.vp2TopPhoto.getAdapter().notifyDataSetChanged();
        viewModel.checkSayHiAndFree(this, accid);
        if (homeInfoEntity.data.unlock) {
            // Leave the video area untouched while an upload is in progress
            if (isVideoUploading()) {
                return;
            }
            dataBinding.rlVideo.setOnClickListener(v -> {
                // The upload state is checked again at click time, because an upload may start
                // after this listener is installed.
                if (isVideoUploading()) return;
                VideoPlayActivity.openVideoPlayActivity(videoUrl, accid);
            });
        } else {
            dataBinding.rlVideo.setOnClickListener(v -> {
                // Locked video: a click opens the unlock dialog with the name and price, and a
                // successful unlock re-queries the profile so the video becomes playable.
                new UnlockDialog(this, homeInfoEntity.data.name, homeInfoEntity.data.videoUnlockMoney, accid, 1, () -> {
                    viewModel.queryHomeInfo(this, userId);
                }).show();
            });
        }
        videoUrl = homeInfoEntity.data.videoUrl;
        dataBinding.tvUnlock.setVisibility(homeInfoEntity.data.unlock ? View.GONE : View.VISIBLE);
        // The video row is hidden entirely when the server returns no video URL.
        dataBinding.rlVideo.setVisibility(homeInfoEntity.data.videoUrl == null ? View.GONE : View.VISIBLE);
        // During an upload, the locally chosen thumbnail stays in place instead of the server's
        // thumbnail. Locked thumbnails are blurred (radius 25, sampling 1), and every thumbnail
        // gets 8 dp rounded corners.
        if (!isVideoUploading()) {
            if (homeInfoEntity.data.unlock) {
                Glide.with(this)
                        .load(homeInfoEntity.data.videoThumbnail)
                        .apply(new RequestOptions().transform(new RoundedCorners((int) UiUtil.dpToPx(getResources(), 8))))
                        .into(dataBinding.ivVideo);
            } else {
                Glide.with(this)
                        .load(homeInfoEntity.data.videoThumbnail)
                        .apply(RequestOptions
                                .bitmapTransform(new MultiTransformation<>(new BlurTransformation(25, 1), new RoundedCorners((int) UiUtil.dpToPx(getResources(), 8))))
                        )
                        .into(dataBinding.ivVideo);
            }
        }
        dataBinding.tvVideoTagTarget.setVisibility(View.GONE);
        dataBinding.llVideoTagSelf.setVisibility(View.GONE);
        dataBinding.rlVideoUpload.setVisibility(View.GONE);
        // On the user's own page the video section always shows, and the upload prompt appears
        // only for sex equal to 2 with no video yet. On other pages the section is hidden when
        // there is no video.
        if (userId == UserSession.getUserId()) {
            dataBinding.llVideo.setVisibility(View.VISIBLE);
            if (homeInfoEntity.data.sex == 2) {
                if (videoUrl == null) {
                    dataBinding.rlVideoUpload.setVisibility(View.VISIBLE);
                }
            }
            dataBinding.llVideoTagSelf.setVisibility(homeInfoEntity.data.sex == 1 ? View.GONE : View.VISIBLE);
        } else {
            dataBinding.llVideo.setVisibility(videoUrl == null ? View.GONE : View.VISIBLE);
            dataBinding.tvVideoTagTarget.setVisibility(View.VISIBLE);
        }
        // A video under review makes both click and long press no-ops, hides the play icon and
        // shows the review notice.
        if (homeInfoEntity.data.isVideoChange == 1) {
            dataBinding.rlVideo.setOnClickListener(v -> {
            });
            dataBinding.rlVideo.setOnLongClickListener(v -> {
                return true;
            });
            dataBinding.ivPlay.setVisibility(View.GONE);
            dataBinding.llReview.setVisibility(View.VISIBLE);
        } else {
            // The long-press handler is installed again because an earlier review-state response
            // may have replaced it with a no-op.
            setVideoLongClickListener();
            dataBinding.ivPlay.setVisibility(View.VISIBLE);
            dataBinding.llReview.setVisibility(View.GONE);
        }
    }

    /**
     * Hiding the tip is what ends the uploading state read by isVideoUploading. The work runs on
     * the UI thread so compressor and upload callbacks can call this method from any thread.
     */
    private void doVideoUploadEnd() {
        runOnUiThread(() -> {
            dataBinding.cpvVideoLoading1.setVisibility(View.GONE);
            dataBinding.cpvVideoLoading2.setVisibility(View.GONE);
            dataBinding.tvVideoUploadTip.setVisibility(View.GONE);
        });
    }

    /**
     * Both progress views restart at 0 out of 100, and showing the tip marks the upload as
     * running.
     */
    private void doVideoUploadStart() {
        runOnUiThread(() -> {
            dataBinding.cpvVideoLoading1.setCurrentProgress(0);
            dataBinding.cpvVideoLoading1.setMaxProgress(100);
            dataBinding.cpvVideoLoading1.setVisibility(View.VISIBLE);
            dataBinding.cpvVideoLoading2.setCurrentProgress(0);
            dataBinding.cpvVideoLoading2.setMaxProgress(100);
            dataBinding.cpvVideoLoading2.setVisibility(View.VISIBLE);
            dataBinding.tvVideoUploadTip.setVisibility(View.VISIBLE);
        });
    }

    /**
     * No separate flag exists; the upload state is exactly whether the tip view is visible.
     */
    private boolean isVideoUploading() {
        return dataBinding.tvVideoUploadTip.getVisibility() == View.VISIBLE;
    }

    private final VideoCompressor.VideoCallback videoInitCallback = new VideoCompressor.VideoCallback() {
        @Override
        public void onReady(VideoCompressor videoUtil) {
            // Rejects a missing thumbnail or any duration outside 5 to 15 inclusive. For example,
            // 4 or 16 is rejected, while 5 or 15 continues.
            if (videoUtil.getThumbnail() == null || videoUtil.getDuration() > 15 || videoUtil.getDuration() < 5) {
                // The maximum length (seconds) of the video cannot exceed 15s
                ToastUtil.showToastRes(StringResources.string_video_duration_error);
                doVideoUploadEnd();
                return;
            }
            // Shows the chosen video's own thumbnail at once, with each corner rounded by 8 dp.
            runOnUiThread(() -> {
                Glide.with(InfoActivity.this)
                        .load(videoUtil.getThumbnail())
                        .apply(new RequestOptions()
                                .transform(new GranularRoundedCorners(UiUtil.dpToPx(InfoActivity.this.getResources(), 8),
                                        UiUtil.dpToPx(InfoActivity.this.getResources(), 8), UiUtil.dpToPx(InfoActivity.this.getResources(), 8),
                                        UiUtil.dpToPx(InfoActivity.this.getResources(), 8)))
                        )
                        .into(dataBinding.ivVideo);
            });
            // A successful compression hands the file to uploadVideo. A failure ends the upload
            // state without a toast.
            videoUtil.compress(InfoActivity.this, new VideoCompressor.CompressCallback() {
                @Override
                public void onSuccess(File file, long originalSize) {
                    EventLogger.logEvent("tag_video_zip", "Zip Success:" + file.toString() + ",Size:" + originalSize);
                    uploadVideo(file);
                }

                @Override
                public void onFail() {
                    EventLogger.logEvent("tag_video_zip", "Zip Fail");
                    doVideoUploadEnd();
                }

                @Override
                public void onProgress(float progress) {
                    EventLogger.logEvent("tag_video_zip", "Progress:" + progress);
                    // The progress is scaled by 100 to match the maximum of 100, so a reported
                    // 0.42 shows as 42.
                    dataBinding.cpvVideoLoading1.setCurrentProgress((int) (progress * 100));
                    dataBinding.cpvVideoLoading2.setCurrentProgress((int) (progress * 100));
                }
            });
        }

        @Override
        public void onError() {
            doVideoUploadEnd();
            ToastUtil.showToastRes(StringResources.string_video_upload_fail);
        }

        @Override
        public void onPrepare() {
            doVideoUploadStart();
        }
    };

    /**
     * Fetches a signed upload URL, uploads the compressed file to it, then uploads the thumbnail;
     * only after that does onVideoUrlUploaded report the result. The upload state stays on through
     * this whole chain unless a step fails.
     */
    private void uploadVideo(File file) {
        viewModel.queryOssSignedUrl(this, data -> {
            EventLogger.logEvent("tag_video_upload", "开始上传文件");
            VideoUploader.uploadVideo(this, data.url, file, new VideoUploader.UploadCallback() {
                @Override
                public void onSuccess() {
                    EventLogger.logEvent("tag_video_upload", "文件上传成功");
                    // Saving the thumbnail bitmap and uploading it run on a new thread. The
                    // compressor is read from the field here, so the thumbnail comes from the most
                    // recently chosen video.
                    new Thread(() -> viewModel.uploadAvatar(InfoActivity.this,
                            FileUtil.saveBitmap(mVideoUtil.getThumbnail(), "user_video_preview", InfoActivity.this),
                            "1", urls -> onVideoUrlUploaded(data, urls))
                    ).start();
                }

                @Override
                public void onFail() {
                    EventLogger.logEvent("tag_video_upload", "文件上传失败");
                    ToastUtil.showToastRes(StringResources.string_video_upload_fail);
                    doVideoUploadEnd();
                }
            });
        });
    }

    private void onVideoUrlUploaded(OssSignedUrlEntity.Data data, List<String> urls) {
        // Sends the signed URL's path together with the first uploaded thumbnail URL, so urls must
        // hold at least one entry. Hiding the loaders afterwards ends the upload state.
        viewModel.uploadVideoUrl(data.path, urls.get(0), InfoActivity.this);
        doVideoUploadEnd();
    }

    /**
     * Launches from the application's current top activity, which therefore must not be null when
     * this is called.
     */
    public static void openInfoActivity(long userId) {
        Context context = MyApplication.getInstance().getTopActivity();
        Intent intent = new Intent(context, InfoActivity.class);
        intent.putExtra(InfoActivity.USER_ID, userId);
        context.startActivity(intent);
    }
}
