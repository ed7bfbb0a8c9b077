/*
 * Runs a feedback form: it loads the feedback reasons into a flexbox-laid chip list, lets the user
 * pick an image that is compressed on a worker thread and uploaded, then submits the remark, the
 * selected reason's id and the uploaded image path. At each of the three steps (reason query,
 * upload, submit), a non-empty user token chooses the logged-in API call; otherwise the public one
 * is used. The upload callback stores the returned path in feedbackImg, and submitFeedback reads
 * it later. A submit made before the upload returns therefore sends no photo. Without a login the
 * photo row is hidden and the device uuid is sent instead.
 */
package com.selmevel.android.ui.home.mine;

import app.res.StringResources;

import app.chat.resources.DrawableRes;

import app.common.EventLogger;
import app.common.FileUtil;
import app.common.ToastUtil;
import app.common.TouchHoldHelper;

import app.chat.resources.LayoutRes;

import app.cache.UserSession;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.network.ApiResponseObserver;
import client.ApiClient;
import io.reactivex.schedulers.Schedulers;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.selmevel.android.databinding.ActivityFeedbackBinding;
import com.selmevel.android.ui.dialog.ImageChooseDialog;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.base.MyApplication;
import com.lanmelix.util.http.entity.request.AddFeedbackRequestEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.http.entity.response.ReasonEntity;
import com.lanmelix.util.http.entity.response.UploadEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.List;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, BaseViewModel> {

    private ImageChooseDialog chooseDialog;
    private FeedbackTypeAdapter feedbackTypeAdapter;
    /**
     * Remote path of the uploaded image. It stays null until an upload callback runs, and each new
     * upload overwrites it.
     */
    private String feedbackImg;

    @Override
    public int getLayoutResId() {
        return LayoutRes.activity_feedback;
    }

    @Override
    public void initView() {
        initImmersionBar(true);

        FlexboxLayoutManager linearLayoutManager = new FlexboxLayoutManager(this);
        dataBinding.rvFeedbackType.setLayoutManager(linearLayoutManager);
        feedbackTypeAdapter = new FeedbackTypeAdapter(this);
        dataBinding.rvFeedbackType.setAdapter(feedbackTypeAdapter);

        // The callback refers to the chooseDialog field, which is already assigned by the time the
        // user can pick an image.
        chooseDialog = new ImageChooseDialog(this, "feedback_img.png", uri -> {
            chooseDialog.dismiss();
            // The preview shows the picked uri at once, before compression or upload, and falls
            // back to the upload icon if loading fails.
            Glide.with(FeedbackActivity.this)
                    .load(uri)
                    .error(DrawableRes.ic_info_upload)
                    .into(dataBinding.ivPhoto);
            // compress the picked image off the main thread, then upload it on the main thread
            new Thread(() -> {
                Bitmap source = FileUtil.readBitmap(uri,getContentResolver());
                // The second argument is 200 × 1024 = 204,800, and the compressed bytes are
                // written to feedback_img.jpg in app storage before the upload.
                byte[] zipFile = FileUtil.compressBitmap(source, 200 * 1024);
                File uploadFile = FileUtil.saveBytes(zipFile, "feedback_img.jpg", FeedbackActivity.this);

                // The upload is started back on the UI thread because its subscription binds to
                // the activity's lifecycle and its callbacks update activity state.
                runOnUiThread(() -> {
                    if (TextUtils.isEmpty(UserSession.getUserToken())) {
                        uploadNoLogin(this, uploadFile, "1", strings -> {
                            // uploadNoLogin invokes this callback only when paths is non-empty, so
                            // get(0) always has an element here.
                            FeedbackActivity.this.feedbackImg = strings.get(0);
                        }, "image/*");
                    } else {
                        viewModel.uploadAvatar(this, uploadFile, "1", strings -> {
                            FeedbackActivity.this.feedbackImg = strings.get(0);
                        });
                    }
                });
            }).start();
        });
        dataBinding.ivPhoto.setOnClickListener(v -> {
            chooseDialog.show();
        });
        dataBinding.tvSubmit.setOnClickListener(v -> {
            submitFeedback();
        });
        // the photo is only offered to logged-in users
        dataBinding.llPhoto.setVisibility(TextUtils.isEmpty(UserSession.getUserToken()) ? View.GONE : View.VISIBLE);
        new TouchHoldHelper(new TouchHoldHelper.HoldTarget(dataBinding.tvSubmit) {
        });
    }

    @Override
    public void initData() {
        queryTagList();
    }

    private void queryTagList() {
        if (UserSession.getUserToken() != null && UserSession.getUserToken().length() != 0) {
            // Both branches request reasons with the same argument 3 and differ only in the
            // authenticated or public endpoint.
            ApiClient.getInstance().getApi().getReportReasons(3)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ApiResponseObserver() {
                        @Override
                        public void onSuccess(InternalResponseEntity data) {
                            refreshTypes((ReasonEntity) data);
                        }

                        @Override
                        public void onFail(String code, String message, Throwable e) {
                            ToastUtil.showToast(message);
                        }

                        public void refreshTypes(ReasonEntity entity) {
                            // Clearing before addAll makes the chip list hold only the latest
                            // response instead of appending duplicates.
                            feedbackTypeAdapter.dataList.clear();
                            feedbackTypeAdapter.dataList.addAll(entity.data);
                            feedbackTypeAdapter.updateData();
                        }
                    });
        } else {
            ApiClient.getInstance().getApi().getPublicReportReasons(3)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ApiResponseObserver() {
                        @Override
                        public void onSuccess(InternalResponseEntity data) {
                            refreshTypes((ReasonEntity) data);
                        }

                        @Override
                        public void onFail(String code, String message, Throwable e) {
                            ToastUtil.showToast(message);
                        }

                        public void refreshTypes(ReasonEntity entity) {
                            feedbackTypeAdapter.dataList.clear();
                            feedbackTypeAdapter.dataList.addAll(entity.data);
                            feedbackTypeAdapter.updateData();
                        }
                    });
        }

    }

    /**
     * Checks run in a fixed order: remark, then reason, then photo (only when logged in). The
     * first check that fails shows its toast and returns without sending anything.
     */
    private void submitFeedback() {
        AddFeedbackRequestEntity requestEntity = new AddFeedbackRequestEntity();
        requestEntity.remark = dataBinding.etContent.getText().toString();
        requestEntity.photo = feedbackImg;
        // With no chip selected, getSelectPosition returns -1 and type becomes null. For example,
        // with nothing tapped, type is null and the empty-type check below stops the submit.
        requestEntity.type = feedbackTypeAdapter.getSelectPosition() == -1 ? null : feedbackTypeAdapter.dataList.get(feedbackTypeAdapter.getSelectPosition()).id;
        if (TextUtils.isEmpty(requestEntity.remark)) {
            ToastUtil.showToastRes(StringResources.string_mine_feedback_un_input_desc);
            return;
        }
        if (TextUtils.isEmpty(requestEntity.type)) {
            ToastUtil.showToastRes(StringResources.string_mine_feedback_un_select_type);
            return;
        }
        if (TextUtils.isEmpty(UserSession.getUserToken())) {
            // The device uuid takes the place of the missing user identity when the public
            // endpoint is used.
            requestEntity.uuid = UserSession.getDeviceUuid();
            ApiClient.getInstance().getApi().addPublicFeedback(requestEntity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ApiResponseObserver(MyApplication.getInstance().getTopActivity().getLoadingDialog()) {
                        @Override
                        public void onSuccess(InternalResponseEntity data) {
                            ToastUtil.showToastRes(StringResources.string_mine_feedback_submit_success);
                            // On success the screen closes, so the form cannot be submitted twice
                            // after a success.
                            finish();
                        }

                        @Override
                        public void onFail(String code, String message, Throwable e) {
                            ToastUtil.showToast(message);
                        }
                    });
        } else {
            // Only logged-in users must attach a photo. The public branch sends photo as whatever
            // feedbackImg holds, normally null because the photo row is hidden.
            if (TextUtils.isEmpty(requestEntity.photo)) {
                ToastUtil.showToastRes(StringResources.string_mine_feedback_un_load_photo);
                return;
            }
            ApiClient.getInstance().getApi().addFeedback(requestEntity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ApiResponseObserver(MyApplication.getInstance().getTopActivity().getLoadingDialog()) {
                        @Override
                        public void onSuccess(InternalResponseEntity data) {
                            ToastUtil.showToastRes(StringResources.string_mine_feedback_submit_success);
                            finish();
                        }

                        @Override
                        public void onFail(String code, String message, Throwable e) {
                            ToastUtil.showToast(message);
                        }
                    });
        }


    }

    // uploads a file through the endpoint that needs no login
    private void uploadNoLogin(BaseActivity<?, ?> activity, File avatar, String type, BaseViewModel.UploadCallback callback, String contentType) {
        // Builds a one-element multipart array whose single part is the file under the form field
        // "files", named after the file itself.
        MultipartBody.Part[] formDataParts = new MultipartBody.Part[1];
        RequestBody requestFile = RequestBody.create(MediaType.parse(contentType), avatar);
        MultipartBody.Part file = MultipartBody.Part.createFormData("files", avatar.getName(), requestFile);
        formDataParts[0] = file;

        // The type string ("1" from the image callback) is passed through unchanged, and the
        // subscription binds to the given activity's DESTROY event.
        ApiClient.getInstance().getApi().uploadPublicFile(type, formDataParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiResponseObserver() {
                    @Override
                    public void onFail(String code, String message, Throwable e) {
                        EventLogger.logEvent("tag_upload", "upload fail");
                        ToastUtil.showToast(message);
                    }

                    @Override
                    public void onSuccess(InternalResponseEntity data) {
                        onUploadSuccess((UploadEntity) data);
                    }

                    // Logs the success event first. It calls back only when paths is non-null and
                    // non-empty, so an empty result leaves feedbackImg unchanged.
                    public void onUploadSuccess(UploadEntity data) {
                        EventLogger.logEvent("tag_upload", "upload success");
                        List<String> paths = data.data.paths;
                        if (paths != null && paths.size() > 0) {
                            callback.onUploaded(data.data.paths);
                        }
                    }
                });
    }
}
