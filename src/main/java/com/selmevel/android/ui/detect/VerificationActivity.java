/*
 * Shows the user's avatar and lets them replace it or go on to the liveness check. On start it
 * queries the profile and loads the returned avatar URL into ivAvatar with rounded corners through
 * the myInfoData LiveData. Picking a new image shows it at once, then decodes it to a bitmap and
 * compresses and saves it on a worker thread. It then uploads the file on the UI thread and sends
 * the first returned URL to the server as the new avatar. Tapping submit opens LiveDetectActivity
 * and closes this screen.
 */
package com.selmevel.android.ui.detect;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.common.FileUtil;
import app.common.UiUtil;
import app.chat.resources.LayoutRes;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.transition.Transition;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.selmevel.android.databinding.ActivityVerificationBinding;
import com.selmevel.android.ui.dialog.ImageChooseDialog;
import com.lanmelix.util.base.BaseActivity;

import java.io.File;
import java.util.List;

public class VerificationActivity extends BaseActivity<ActivityVerificationBinding, VerificationViewModel> {

    private ImageChooseDialog imageChooseDialog;

    @Override
    public void initData() {
        // Runs for each new profile value; entity.data.avatar is the image URL, drawn with the
        // same 8 dp radius, converted to pixels, on all four corners.
        viewModel.myInfoData.observe(this, entity -> {
            Glide.with(VerificationActivity.this)
                    .load(entity.data.avatar)
                    .apply(new RequestOptions()
                            .transform(new GranularRoundedCorners(UiUtil.dpToPx(
                                    getResources(), 8),
                                    UiUtil.dpToPx(getResources(), 8),
                                    UiUtil.dpToPx(getResources(), 8),
                                    UiUtil.dpToPx(getResources(), 8)))
                    ).into(dataBinding.ivAvatar);
        });

        viewModel.queryMyInfo(this);
    }

    @Override
    public void initView() {
        initImmersionBar(true);
        dataBinding.tvSubmit.setOnClickListener(v -> {
            // The finish after startActivity removes this screen, so backing out of the liveness
            // check does not return here.
            startActivity(new Intent(this, LiveDetectActivity.class));
            finish();
        });
        // 初始化图片选择弹窗
        imageChooseDialog = new ImageChooseDialog(this, "user_photo_choose.jpg", file -> {
            imageChooseDialog.dismiss();
            // This load only previews the picked file; the second load below, as a bitmap, is what
            // gets compressed and uploaded.
            Glide
                    .with(this)
                    .load(file)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(dataBinding.ivAvatar);
            // 先 decode 成 bitmap，再在后台线程压缩并保存为文件
            Glide.with(this)
                    .asBitmap()
                    .load(file)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            compressInBackground(resource, transition);
                        }

                        private void compressInBackground(Bitmap resource, Transition<? super Bitmap> transition) {
                            // 压缩 bitmap 并保存为文件后上传
                            new Thread(() -> {
                                // The target size is 200 * 1024 = 204800 bytes, passed to
                                // FileUtil.compressBitmap.
                                byte[] compressedBytes = FileUtil.compressBitmap(resource, 200 * 1024);
                                // The compressed bytes go to a file named user_photo_upload.jpg,
                                // which differs from the user_photo_choose.jpg name given to the
                                // dialog.
                                File compressFile = FileUtil.saveBytes(compressedBytes, "user_photo_upload.jpg", VerificationActivity.this);
                                // The upload is posted back to the UI thread before the view model
                                // is called.
                                VerificationActivity.this.runOnUiThread(() -> uploadAvatarFile(compressFile));
                            }).start();
                        }

                        private void uploadAvatarFile(File compressFile) {
                            viewModel.uploadAvatar(VerificationActivity.this, compressFile, "1", ImageUrl -> {
                                onAvatarUploaded(ImageUrl);
                            });
                        }

                        private void onAvatarUploaded(List<String> ImageUrl) {
                            // Only the first URL is used; the list must hold at least one entry,
                            // because get(0) on an empty list throws IndexOutOfBoundsException.
                            viewModel.updateMyAvatar(VerificationActivity.this, ImageUrl.get(0));
                        }
                    });
        });

        dataBinding.rlAvatar.setOnClickListener(v -> imageChooseDialog.show());
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.activity_verification;
    }
}
