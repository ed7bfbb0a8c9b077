/*
 * Screen for editing the user's own profile: avatar, nickname, album photos, tags and real-person
 * verification entry. Every edit goes through EditMyInfoViewModel, and the profile is reloaded
 * from queryHomeInfo each time an edit result arrives. updateHomeInfo then redraws every section
 * from that single response. Image picks are decoded and compressed on a worker thread, and the
 * upload is started back on the UI thread. initView must run before the first homeInfoData
 * emission, because updateHomeInfo uses the adapters it creates.
 */
package com.selmevel.android.ui.info.edit;

import app.res.StringResources;

import app.res.DrawableIds;

import app.common.FileUtil;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.selmevel.android.databinding.ActivityEditMyInfoBinding;
import com.selmevel.android.ui.dialog.AuthDetectDialog;
import com.selmevel.android.ui.dialog.CommonInputDialog;
import com.selmevel.android.ui.dialog.ImageChooseDialog;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.http.entity.response.HomeInfoEntity;

import app.cache.UserSession;
import app.chat.resources.LayoutRes;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditMyInfoActivity extends BaseActivity<ActivityEditMyInfoBinding, EditMyInfoViewModel> {
    /**
     * Picks the avatar image; the second dialog picks photos to add to the album.
     */
    private ImageChooseDialog imageChooseDialog;
    private ImageChooseDialog albumPhotoChooseDialog;
    private EditMyAlbumAdapter editMyAlbumAdapter;
    private TagSelectDialog selectTagsDialog;
    private MyTagAdapter myTagAdapter;

    @Override
    public int getLayoutResId() {
        return LayoutRes.activity_edit_my_info;
    }

    @Override
    public void initData() {
        // Avatar, album-delete and nickname results carry no data that is used here; each one just
        // triggers a full profile reload.
        viewModel.homeInfoData.observe(this, this::updateHomeInfo);

        viewModel.updateMyAvatarData.observe(this, entity -> updateData());

        viewModel.delAlbumData.observe(this, entity -> updateData());

        viewModel.changeNameData.observe(this, entity -> updateData());

        // Initial profile load for the current session user.
        updateData();
    }

    private void updateAlbumPhoto(List<HomeInfoEntity.Album> albums) {
        // A null album list is treated as empty, so the add placeholder still appears.
        if (albums == null) {
            albums = new ArrayList<>();
        }

        editMyAlbumAdapter.dataList.clear();
        editMyAlbumAdapter.dataList.addAll(albums);
        // Append an empty slot for adding a photo while below the limit
        if (editMyAlbumAdapter.dataList.size() < 8) {
            HomeInfoEntity.Album album = new HomeInfoEntity.Album();
            album.isEmptyPhoto = true;
            editMyAlbumAdapter.dataList.add(album);
        }
        editMyAlbumAdapter.updateData();
    }

    private void updateHomeInfo(HomeInfoEntity data) {
        dataBinding.tvName.setText(data.data.name);
        // A certified value of 1 shows the verified text and hides the title's right icon; any
        // other value shows the unverified text.
        dataBinding.tvRealAuth.setText(data.data.certified == 1 ? StringResources.string_info_my_info_edit_auth_real_people_auth : StringResources.string_info_my_info_edit_auth_real_people_un_auth);
        dataBinding.ctvTitle.getRightImageView().setVisibility(data.data.certified == 1 ? View.GONE : View.VISIBLE);
        // The verification row is hidden when sex is 1.
        dataBinding.llRealAuth.setVisibility(data.data.sex == 1 ? View.GONE : View.VISIBLE);
        dataBinding.llRealAuth.setOnClickListener(v -> {
            // The dialog opens only when certified is 0, and the user's sex is passed as its
            // gender.
            if (data.data.certified == 0) {
                AuthDetectDialog authDetectDialog = new AuthDetectDialog(this);
                authDetectDialog.gender = data.data.sex;
                authDetectDialog.show();
            }
        });

        updateAlbumPhoto(data.data.albums);

        myTagAdapter.dataList.clear();
        myTagAdapter.dataList.addAll(data.data.tags);
        myTagAdapter.updateData();

        Glide.with(this)
                .load(data.data.reviewAvatar)
                .apply(new RequestOptions()
                        .circleCrop())
                .into(dataBinding.ivPhoto);

        dataBinding.ivPhoto.setOnClickListener(v -> {
            // An isAvatarChange value of 0 allows picking a new avatar and shows the camera badge;
            // any other value disables both.
            if (data.data.isAvatarChange == 0) {
                imageChooseDialog.show();
            }
        });

        dataBinding.cvPhotoCamera.setVisibility(data.data.isAvatarChange == 0 ? View.VISIBLE : View.GONE);
        dataBinding.rbllReview.setVisibility(data.data.isShow == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initView() {
        initImmersionBar(true);

        // The pick is previewed at once, then compressed toward a 200 * 1024 = 204800-byte target.
        // The upload is sent with the argument "1", and the first returned URL is set as the
        // avatar, which triggers a profile reload.
        imageChooseDialog = new ImageChooseDialog(this, "user_photo_choose.jpg", imageUri -> {
            imageChooseDialog.dismiss();

            ((RequestBuilder) Glide.with(this)
                    .load(imageUri)
                    .error(DrawableIds.bg_common_user_default))
                    .apply(new RequestOptions()
                            .circleCrop())
                    .into(dataBinding.ivPhoto);

            // Compress and upload off the main thread
            new Thread(() -> {
                // Reading and compressing the bitmap blocks, so it runs on a plain thread and only
                // the network call returns to the UI thread.
                Bitmap bitmap = FileUtil.readBitmap(imageUri, getContentResolver());
                byte[] compressBitmap = FileUtil.compressBitmap(bitmap, 200 * 1024);
                File file = FileUtil.saveBytes(compressBitmap, "user_photo_upload.jpg", EditMyInfoActivity.this);
                runOnUiThread(() -> viewModel.uploadAvatar(EditMyInfoActivity.this, file, "1", urls -> {
                    viewModel.updateMyAvatar(EditMyInfoActivity.this, urls.get(0));
                }));
            }).start();
        });

        albumPhotoChooseDialog = new ImageChooseDialog(this, "album_photo_choose.jpg", imageUri -> {
            new Thread(() -> {
                Bitmap bitmap = FileUtil.readBitmap(imageUri, getContentResolver());
                byte[] compressBitmap = FileUtil.compressBitmap(bitmap, 200 * 1024);
                File file = FileUtil.saveBytes(compressBitmap, "album_photo_choose.jpg", EditMyInfoActivity.this);
                // Unlike the avatar path, this dialog is not dismissed here, and no preview is
                // shown before the upload.
                runOnUiThread(() -> viewModel.addAlbumPhoto(EditMyInfoActivity.this, file));
            }).start();
        });

        editMyAlbumAdapter = new EditMyAlbumAdapter(this);
        dataBinding.rvAlbum.setAdapter(editMyAlbumAdapter);
        editMyAlbumAdapter.setOnPhotoClickListener(new EditMyAlbumAdapter.OnPhotoClickListener() {
            @Override
            public void onPhotoDelete(long photoId) {
                // The result arrives through delAlbumData, which reloads the profile and rebuilds
                // the album list.
                viewModel.delAlbumPhoto(EditMyInfoActivity.this, photoId);
            }

            @Override
            public void onAddPhoto() {
                albumPhotoChooseDialog.show();
            }
        });

        selectTagsDialog = new TagSelectDialog(this);
        dataBinding.llAddTag.setOnClickListener(v -> {
            // Saving tags calls back into updateData, so the tag list is redrawn from the server.
            selectTagsDialog.showWithCallback(this::updateData);
        });

        // Flexbox lets the variable-width tag chips wrap onto several rows.
        dataBinding.rvMyTags.setLayoutManager(new FlexboxLayoutManager(this));
        myTagAdapter = new MyTagAdapter(this);
        dataBinding.rvMyTags.setAdapter(myTagAdapter);

        dataBinding.llName.setOnClickListener(v -> {
            CommonInputDialog commonInputDialog = new CommonInputDialog(this);
            commonInputDialog.setTitle(getString(StringResources.string_info_my_info_edit_nickname_title));
            commonInputDialog.setConfirmText(getString(StringResources.string_info_my_info_edit_nickname_submit));
            // The dialog starts with the name currently shown, which came from the last profile
            // load.
            commonInputDialog.setContent(dataBinding.tvName.getText().toString());
            commonInputDialog.setListener(content -> {
                viewModel.changeNickname(this, content);
            });
            commonInputDialog.show();
        });
    }

    /**
     * The single refresh path: every successful edit ends here, and the response feeds
     * updateHomeInfo.
     */
    private void updateData() {
        viewModel.queryHomeInfo(this, UserSession.getUserId());
    }

}
