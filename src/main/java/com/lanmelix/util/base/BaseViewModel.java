/*
 * Sends an image to the upload endpoint from a view model and hands the returned paths to a
 * callback.
 */
package com.lanmelix.util.base;

import androidx.lifecycle.ViewModel;

import com.lanmelix.util.http.entity.response.UploadEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.util.List;

import app.network.ApiResponseObserver;
import client.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BaseViewModel extends ViewModel {

    /**
     * Called on the main thread, and only with a non-empty list.
     */
    public interface UploadCallback {
        void onUploaded(List<String> paths);
    }

    /**
     * Uploads one image as the part "files" with the given upload type; the callback gets the
     * server's paths when there are any.
     */
    public void uploadAvatar(BaseActivity<?, ?> activity, File file, String type, UploadCallback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), body);
        // The request is built on the UI thread, runs on an io thread and reports on the main
        // thread. The activity's DESTROY event ends it, so the callback is not reached after that.
        activity.runOnUiThread(() -> ApiClient.getInstance().getService()
                .uploadFile(type, new MultipartBody.Part[]{part})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiResponseObserver<UploadEntity>(activity.getLoadingDialog()) {
                    @Override
                    public void onSuccess(UploadEntity data) {
                        // A missing data or paths object, or an empty list, skips the callback;
                        // failures are left to ApiResponseObserver.
                        if (data.data != null && data.data.paths != null && !data.data.paths.isEmpty()) {
                            callback.onUploaded(data.data.paths);
                        }
                    }
                }));
    }
}
