/*
 * Collects a new user's gender, name, birthday and avatar to finish registration. Choosing a
 * gender asks the view model for a suggested name and a default avatar. A picked image is shown at
 * once, then compressed on a worker thread and uploaded, and the returned tag takes precedence
 * over the default. The fields isMale, avatarTag and uploadAvatarTag are shared by these callbacks
 * and read by submitInformation. That method validates the form, asks female users to confirm
 * their gender, then sends everything through the view model.
 */
package com.selmevel.android.ui.login;

import app.common.FileUtil;
import app.common.ToastUtil;
import app.common.TouchHoldHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import app.res.ColorIds;
import app.res.StringResources;
import app.chat.resources.DrawableRes;
import app.chat.resources.LayoutRes;
import com.bumptech.glide.request.transition.Transition;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.selmevel.android.databinding.ActivityCompleteInformationBinding;
import com.selmevel.android.ui.dialog.ConfirmGenderDialog;
import com.selmevel.android.ui.dialog.DatePickerDialog;
import com.selmevel.android.ui.dialog.ImageChooseDialog;
import com.lanmelix.util.base.BaseActivity;

import java.io.File;

public class CompleteInformationActivity extends BaseActivity<ActivityCompleteInformationBinding, CompleteInformationViewModel> implements ImageChooseDialog.OnImageChosenListener {
    private ImageChooseDialog imageChooseDialog;
    private DatePickerDialog datePickerDialog;
    /**
     * Tag returned by the upload of a user-picked image. It is null until an upload succeeds, and
     * it is reset to null whenever a new default avatar is loaded.
     */
    private String uploadAvatarTag;
    /**
     * Default avatar path from the last name query. It is sent on submit when there is no uploaded
     * tag.
     */
    private String avatarTag;
    private boolean isMale;

    @Override
    public int getLayoutResId() {
        return LayoutRes.activity_complete_information;
    }

    @Override
    public void initView() {
        initImmersionBar(true);
        // The dialog is given "user_photo_choose.jpg" and reports the chosen image back through
        // callback(Uri).
        imageChooseDialog = new ImageChooseDialog(this, "user_photo_choose.jpg", this);
        dataBinding.ivPhoto.setOnClickListener(v -> imageChooseDialog.show());
        datePickerDialog = new DatePickerDialog(this);
        dataBinding.rbllBirthday.setOnClickListener(v -> {
            datePickerDialog.showWithListener(date -> dataBinding.tvBirthday.setText(date));
        });
        dataBinding.btNext.setOnClickListener(v -> {
            submitInformation();
        });
        // Tapping the name icon fetches a new name but keeps the current avatar, because
        // updateInfo(false) skips the image refresh.
        dataBinding.ivName.setOnClickListener(v -> updateInfo(false));
        dataBinding.rlMale.setOnClickListener(v -> selectSex(1));
        dataBinding.rlFemale.setOnClickListener(v -> selectSex(2));
        new TouchHoldHelper(new TouchHoldHelper.HoldTarget(dataBinding.btNext) {
        });
        dataBinding.ctvTit.setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
        });
    }

    @Override
    public void initData() {
        // Starting as male triggers the first name and default-avatar query through selectSex.
        selectSex(1);
    }

    /**
     * Resets both gender options to their unselected look, then highlights the one matching gender
     * (1 is male, 2 is female). The gender tip is shown only for female. Any other value leaves
     * both options unselected and isMale unchanged, but still reloads the name and avatar.
     */
    public void selectSex(int gender) {
        dataBinding.ivMale.setImageResource(DrawableRes.ic_male_unselect);
        dataBinding.ivFemale.setImageResource(DrawableRes.ic_female_unselect);
        dataBinding.rbllMale.setContentBackgroundColor(getResources().getColor(ColorIds.color_FBFBFB_100));
        dataBinding.rbllFemale.setContentBackgroundColor(getResources().getColor(ColorIds.color_FBFBFB_100));
        dataBinding.tvMale.setTextColor(getResources().getColor(ColorIds.color_black_50));
        dataBinding.tvFemale.setTextColor(getResources().getColor(ColorIds.color_black_50));
        dataBinding.tvGenderTip.setVisibility(View.INVISIBLE);
        if (gender == 1) {
            isMale = true;
            dataBinding.ivMale.setImageResource(DrawableRes.ic_male_select);
            dataBinding.rbllMale.setContentBackgroundColor(getResources().getColor(ColorIds.color_E8F9FF_100));
            dataBinding.tvMale.setTextColor(getResources().getColor(ColorIds.color_77C8F8_100));
        }
        if (gender == 2) {
            isMale = false;
            dataBinding.ivFemale.setImageResource(DrawableRes.ic_female_select);
            dataBinding.rbllFemale.setContentBackgroundColor(getResources().getColor(ColorIds.color_FCE7F7_100));
            dataBinding.tvFemale.setTextColor(getResources().getColor(ColorIds.color_ED7BC4_100));
            dataBinding.tvGenderTip.setVisibility(View.VISIBLE);
        }
        // Every gender change reloads both the name and the default avatar, which also discards
        // any uploaded avatar tag.
        updateInfo(true);
    }

    private void updateInfo(boolean isRefreshImg) {
        // The server is asked with 1 for male and 2 for female. The callback fills the name field
        // and, when isRefreshImg is true, replaces both the photo and the default tag.
        viewModel.queryName(this, isMale ? 1 : 2, (name, defaultAvatar, defaultAvatarPath) -> {
            dataBinding.etName.setText(name);
            if (isRefreshImg) {
                Glide.with(this)
                        .load(defaultAvatar).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .apply(new RequestOptions().circleCrop())
                        .into(dataBinding.ivPhoto);
                this.avatarTag = defaultAvatarPath;
                // Clearing the upload tag makes the newly loaded default the avatar that gets
                // submitted. For example, picking a photo and then switching gender sends the
                // default path.
                uploadAvatarTag = null;
            }
        });
    }

    @Override
    public void callback(Uri uri) {
        // Two separate Glide loads run here: the first shows a circle-cropped preview right away,
        // and the second decodes a full bitmap for the upload.
        imageChooseDialog.dismiss();
        Glide.with(this)
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .apply(new RequestOptions().circleCrop())
                .into(dataBinding.ivPhoto);
        Glide.with(this)
                .asBitmap()
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition transition) {
                        // Compress and save off the main thread, then upload on the main thread
                        new Thread(() -> {
                            File file = FileUtil.saveBytes(FileUtil.compressBitmap(resource, 200 * 1024), "user_photo_upload.jpg", CompleteInformationActivity.this);
                            runOnUiThread(() -> uploadAvatarFile(file));
                        }).start();
                    }

                    private void uploadAvatarFile(File file) {
                         // The first entry of the returned list becomes the upload tag. Until this
                         // callback runs, a male submit falls back to the default path and a
                         // female submit is blocked.
                         viewModel.uploadAvatar(CompleteInformationActivity.this, file, "1", list -> {
                            uploadAvatarTag = list.get(0);
                        });
                    }
                });
    }


    private void submitInformation() {
        // Validation order is avatar (female only), then name, then birthday. The first failing
        // check shows its toast and stops.
        String name = dataBinding.etName.getText().toString();
        String sex = isMale ? "1" : "2";
        String birth = dataBinding.tvBirthday.getText().toString();
        // Female users must upload their own avatar
        if (TextUtils.isEmpty(uploadAvatarTag) && !isMale) {
            ToastUtil.showToastRes(StringResources.string_complete_avatar);
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToastRes(StringResources.string_complete_name);
            return;
        }
        if (TextUtils.isEmpty(birth)) {
            ToastUtil.showToastRes(StringResources.string_complete_birthday);
            return;
        }
        // Female submissions go through a confirmation dialog first; male submissions are sent
        // directly.
        if (!isMale) {
            ConfirmGenderDialog.showConfirm(() -> {
                // The avatar sent is the uploaded tag when one exists, otherwise the default path
                // from the last name query.
                viewModel.completedInformation(this, name, sex, birth, uploadAvatarTag == null ? avatarTag : uploadAvatarTag);
            });
        } else {
            viewModel.completedInformation(this, name, sex, birth, uploadAvatarTag == null ? avatarTag : uploadAvatarTag);
        }
    }
}
