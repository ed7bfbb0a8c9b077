/*
 * Edits the auto-reply message: its text, an on/off flag and an optional photo. initData loads the
 * saved message into dftData and fills the form from it. It also loads template texts into a list
 * that is hidden until needed. dftData is the shared state: the toggle, text field, photo picker
 * and remove mask all write into it, and updateDftMessage sends its id, flag, text and
 * afterPhotos. After a successful update the screen either finishes or reloads the message,
 * depending on finishAfterUpdate.
 */
package com.selmevel.android.ui.setting;

import app.common.UiUtil;
import app.common.ToastUtil;
import app.common.FileUtil;

import app.network.ApiResponseObserver;

import app.chat.resources.DrawableRes;
import app.chat.resources.LayoutRes;

import client.ApiClient;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.selmevel.android.databinding.ActivityDftMessageBinding;
import com.selmevel.android.ui.dialog.ImageChooseDialog;
import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.http.entity.request.UpdateDftMessageRequestEntity;
import com.lanmelix.util.http.entity.response.DftMessageContentsEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.http.entity.response.QueryDftMessageResponseEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;

public class DftMessageActivity extends BaseActivity<ActivityDftMessageBinding, BaseViewModel> {
    private ImageChooseDialog imageChooseDialog;
    /**
     * Starts as an empty Data so the handlers can write to it before the first load returns. A
     * successful load replaces it with the server's object.
     */
    private QueryDftMessageResponseEntity.Data dftData = new QueryDftMessageResponseEntity.Data();
    private DftMessageAdapter dftMessageAdapter;
    /**
     * Set to true only by the submit button. Reset to false on failure, so a later toggle update
     * after a failed submit does not close the screen.
     */
    private boolean finishAfterUpdate;

    private void initRv() {
        dftMessageAdapter = new DftMessageAdapter(this);
        dataBinding.rvTemplateContent.setAdapter(dftMessageAdapter);
        // A chosen template replaces the whole text and closes the list.
        dftMessageAdapter.setOnContentClickListener(content -> {
            dataBinding.etContent.setText(content);
            hideContents();
        });
    }

    private void queryContents() {
        ApiClient.getInstance().getApi()
                .getDefaultMessageContents()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(DftMessageActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiResponseObserver() {
                    @Override
                    public void onSuccess(InternalResponseEntity internalResponseEntity) {
                        onContentsLoaded((DftMessageContentsEntity) internalResponseEntity);
                    }

                    private void onContentsLoaded(DftMessageContentsEntity entity) {
                        // Templates are appended to whatever the adapter already holds; initData
                        // calls this once.
                        dftMessageAdapter.dataList.addAll(entity.data);
                        dftMessageAdapter.updateData();
                    }
                });
    }

    private void queryDftMessage() {
        ApiClient.getInstance().getApi()
                .getDefaultMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(DftMessageActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiResponseObserver(getLoadingDialog()) {
                    @Override
                    public void onSuccess(InternalResponseEntity internalResponseEntity) {
                        onDftMessageLoaded((QueryDftMessageResponseEntity) internalResponseEntity);
                    }

                    @Override
                    public void onFail(String msg, String errorMsg, Throwable throwable) {
                        ToastUtil.showToast(errorMsg);
                    }

                    private void onDftMessageLoaded(QueryDftMessageResponseEntity entity) {
                        // If the response or its data is null, the form and dftData keep their
                        // previous values.
                        if (entity != null && entity.data != null) {
                            dftData = entity.data;
                            updateUI(dftData);
                        }
                    }
                });
    }

    private void updateDftMessage() {
        UpdateDftMessageRequestEntity entity = new UpdateDftMessageRequestEntity();
        entity.id = dftData.id;
        entity.flag = dftData.flag;
        entity.text = dftData.text;
        // The photo goes in as the stored URL. It is null after the mask removes the photo, and
        // after an upload it holds the new URL.
        entity.photo = dftData.afterPhotos;

        ApiClient.getInstance().getApi()
                .updateDefaultMessage(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(DftMessageActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiResponseObserver(getLoadingDialog()) {
                    @Override
                    public void onSuccess(InternalResponseEntity internalResponseEntity) {
                        if (finishAfterUpdate) {
                            finish();
                            return;
                        }
                        // After a toggle update, the message is reloaded so the form shows what
                        // the server stored.
                        queryDftMessage();
                    }

                    @Override
                    public void onFail(String msg, String errorMsg, Throwable throwable) {
                        finishAfterUpdate = false;
                        ToastUtil.showToast(errorMsg);
                    }
                });
    }

    private void updateUI(QueryDftMessageResponseEntity.Data data) {
        // The listener captures the data passed in. Each call to updateUI registers a new
        // listener, replacing the previous one.
        dataBinding.ivReplyPhoto.setOnLongClickListener(v -> {
            // Show the remove mask for three seconds
            if (data.afterPhotos != null) {
                dataBinding.rbllMask.setVisibility(View.VISIBLE);
                handler.postDelayed(() -> dataBinding.rbllMask.setVisibility(View.GONE), 3000);
            }
            return true;
        });
        dataBinding.etContent.setText(data.text);
        // A flag of 1 checks the box; any other value leaves it unchecked. If this changes the
        // box's state, the checked-change listener from initView fires and sends an update.
        dataBinding.cbAuthReplay.setChecked(data.flag == 1);
        // A null or empty URL shows the placeholder album drawable.
        if (TextUtils.isEmpty(data.afterPhotos)) {
            dataBinding.ivReplyPhoto.setImageResource(DrawableRes.bg_info_album);
        } else {
            // The current drawable is used as the placeholder, so the old image stays until the
            // new one loads. The corner radius is 8 dp converted to pixels.
            Glide.with(this).load(data.afterPhotos).placeholder(dataBinding.ivReplyPhoto.getDrawable()).apply(new RequestOptions().transform(new RoundedCorners((int) UiUtil.dpToPx(getResources(), 8)))).into(dataBinding.ivReplyPhoto);
        }
    }

    @Override
    public void initView() {
        initImmersionBar(true);
        dataBinding.ivAuto.setRightIconShow(false);
        // A toggle sends an update right away, with the text currently in the field.
        // finishAfterUpdate is not set here, so a successful update normally leads to a reload.
        dataBinding.cbAuthReplay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            dftData.flag = isChecked ? 1 : 0;
            dftData.text = dataBinding.etContent.getText().toString();
            updateDftMessage();
        });

        // The picked image is previewed at once from its URI. It is then read, compressed and
        // saved on a background thread and uploaded. Only the first returned URL is kept in
        // afterPhotos, and it is not sent until the next update.
        imageChooseDialog = new ImageChooseDialog(this, "user_auto_replay.jpg", uri -> {
            imageChooseDialog.dismiss();
            runOnUiThread(() -> getLoadingDialog().show());
            Glide.with(DftMessageActivity.this).load(uri).error(DrawableRes.bg_info_album).apply(new RequestOptions().transform(new RoundedCorners((int) UiUtil.dpToPx(getResources(), 8)))).into(dataBinding.ivReplyPhoto);
            new Thread(() -> {
                // The bitmap is compressed with 200 * 1024 = 204800 passed as the size argument,
                // then written to a file.
                File file = FileUtil.saveBytes(FileUtil.compressBitmap(FileUtil.readBitmap(uri, getContentResolver()), 200 * 1024), "user_photo_upload.jpg", this);
                runOnUiThread(() -> viewModel.uploadAvatar(DftMessageActivity.this, file, "1", urlList -> {
                    dftData.afterPhotos = urlList.get(0);
                    // The loading dialog is dismissed only from this upload callback.
                    runOnUiThread(() -> getLoadingDialog().dismiss());
                }));
            }).start();
        });

        dataBinding.ivReplyPhoto.setOnClickListener(v -> {
            imageChooseDialog.show();
        });


        dataBinding.tvSubmit.setOnClickListener(v -> {
            // The text is copied from the field before sending; the activity finishes once the
            // update succeeds.
            dftData.text = dataBinding.etContent.getText().toString();
            finishAfterUpdate = true;
            updateDftMessage();
        });

        dataBinding.rbllMask.setOnClickListener(v -> {
            // Removing the photo clears it locally and redraws the form. The server sees the
            // change only with the next update.
            dftData.afterPhotos = null;
            updateUI(dftData);
        });

        dataBinding.rbllContentTemplate.setOnClickListener(view -> showContents());

        initRv();
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.activity_dft_message;
    }

    @Override
    public void initData() {
        queryDftMessage();
        queryContents();
    }


    // Hides the template list when a touch starts outside of it
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked, so a gesture is judged by where it starts.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (dataBinding.slTemplateContent.getVisibility() == View.VISIBLE) {
                int[] location = {0, 0};
                dataBinding.slTemplateContent.getLocationInWindow(location);
                int left = location[0];
                int top = location[1];
                int bottom = top + dataBinding.slTemplateContent.getHeight();
                int right = left + dataBinding.slTemplateContent.getWidth();
                // getLocationInWindow and the event coordinates are both in window coordinates.
                // The comparisons are strict, so a touch exactly on an edge counts as outside.
                if (!(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom)) {
                    hideContents();
                }
            }
        }
        // The event is still dispatched, so a tap outside the list also reaches the view under it.
        return super.dispatchTouchEvent(event);
    }

    private void hideContents() {
        dataBinding.slTemplateContent.setVisibility(View.GONE);
    }

    private void showContents() {
        dataBinding.slTemplateContent.setVisibility(View.VISIBLE);
    }
}
