/*
 * Runs the profile-editing screen's server calls and hands their results to the screen. Each
 * public method builds a request, runs it on an IO thread and returns to the main thread. On
 * success it stores the response in one of four LiveData fields the screen observes; on failure it
 * shows the server's message as a toast. Adding an album photo takes two calls in order: the file
 * is uploaded first, then the first returned path is registered as an album entry. All calls
 * except the nickname change are bound to the activity and stop when it is destroyed.
 */
package com.selmevel.android.ui.info.edit;

import androidx.lifecycle.MutableLiveData;

import app.common.ToastUtil;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import app.network.ApiResponseObserver;

import client.ApiClient;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.http.entity.request.ChangeNameRequestEntity;
import com.lanmelix.util.http.entity.request.UpdateMyAvatarRequestEntity;
import com.lanmelix.util.http.entity.response.DelAlbumPhotoEntity;
import com.lanmelix.util.http.entity.response.HomeInfoEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.http.entity.response.UpdateMyAvatarResponseEntity;
import com.lanmelix.util.http.entity.response.UploadEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.util.List;

public class EditMyInfoViewModel extends BaseViewModel {
    public MutableLiveData<HomeInfoEntity> homeInfoData = new MutableLiveData<>();
    /**
     * Written by both the album registration and the avatar change, so an observer cannot tell
     * which of the two produced a given value.
     */
    public MutableLiveData<UpdateMyAvatarResponseEntity> updateMyAvatarData = new MutableLiveData<>();
    public MutableLiveData<DelAlbumPhotoEntity> delAlbumData = new MutableLiveData<>();
    public MutableLiveData<InternalResponseEntity> changeNameData = new MutableLiveData<>();

    /**
     * Uploads the image, then chains into updateAlbumPhoto with the stored path; the album result
     * arrives through updateMyAvatarData, not through a dedicated field.
     */
    public void addAlbumPhoto(BaseActivity<?, ?> activity, File file) {
        // The wildcard image MIME type is used whatever the file's real format, and the part is
        // sent under the form field "files" with the file's own name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
        ApiClient.getRetrofit().getService()
                .uploadFile("1", new MultipartBody.Part[]{body})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiResponseObserver<UploadEntity>(activity.getLoadingDialog()) {
                    @Override
                    public void onSuccess(UploadEntity uploadEntity) {
                        // Only the first returned path is used, so if several come back the rest
                        // are ignored. If the list is null or empty, nothing is published and no
                        // toast appears, so the screen sees no result at all.
                        List<String> paths = uploadEntity.data.paths;
                        if (paths != null && paths.size() > 0) {
                            updateAlbumPhoto(activity, paths.get(0));
                        }
                    }

                    @Override
                    public void onFail(String errCode, String msg, Throwable e) {
                        ToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * Reached only from a successful upload in addAlbumPhoto; the url is the server-side path
     * returned by that upload.
     */
    private void updateAlbumPhoto(BaseActivity<?, ?> activity, String url) {
        UpdateMyAvatarRequestEntity req = new UpdateMyAvatarRequestEntity();
        req.url = url;
        ApiClient.getRetrofit().getService()
                .addAlbum(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiResponseObserver<UpdateMyAvatarResponseEntity>() {
                    @Override
                    public void onSuccess(UpdateMyAvatarResponseEntity entity) {
                        updateMyAvatarData.setValue(entity);
                    }

                    @Override
                    public void onFail(String errCode, String msg, Throwable e) {
                        ToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * Deletes the album photo with the given server id and publishes the server's reply to
     * delAlbumData while showing the activity's loading dialog.
     */
    public void delAlbumPhoto(BaseActivity<?, ?> activity, long id) {
        ApiClient.getRetrofit().getService()
                .deleteAlbumPhoto(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiResponseObserver<DelAlbumPhotoEntity>(activity.getLoadingDialog()) {
                    @Override
                    public void onSuccess(DelAlbumPhotoEntity entity) {
                        delAlbumData.setValue(entity);
                    }

                    @Override
                    public void onFail(String errCode, String msg, Throwable e) {
                        ToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * Fetches the profile data for userId and publishes it to homeInfoData, which the tag list and
     * other fields of the screen can read from.
     */
    public void queryHomeInfo(BaseActivity<?, ?> activity, long userId) {
        ApiClient.getRetrofit().getService()
                .getHomeInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiResponseObserver<HomeInfoEntity>() {
                    @Override
                    public void onSuccess(HomeInfoEntity entity) {
                        homeInfoData.setValue(entity);
                    }

                    @Override
                    public void onFail(String errCode, String msg, Throwable e) {
                        ToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * Unlike the other calls, this chain has no bindUntilEvent, so its callbacks are not tied to
     * the activity's lifecycle.
     */
    public void changeNickname(BaseActivity<?, ?> activity, String name) {
        ChangeNameRequestEntity req = new ChangeNameRequestEntity();
        req.name = name;
        ApiClient.getRetrofit().getService()
                .changeName(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver<InternalResponseEntity>(activity.getLoadingDialog()) {
                    @Override
                    public void onSuccess(InternalResponseEntity entity) {
                        changeNameData.setValue(entity);
                    }

                    @Override
                    public void onFail(String errCode, String msg, Throwable e) {
                        ToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * Expects a URL the caller has already obtained; no upload happens here, and the reply shares
     * updateMyAvatarData with album additions.
     */
    public void updateMyAvatar(BaseActivity<?, ?> activity, String url) {
        UpdateMyAvatarRequestEntity req = new UpdateMyAvatarRequestEntity();
        req.url = url;
        ApiClient.getRetrofit().getService()
                .changeAvatar(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiResponseObserver<UpdateMyAvatarResponseEntity>() {
                    @Override
                    public void onSuccess(UpdateMyAvatarResponseEntity entity) {
                        updateMyAvatarData.setValue(entity);
                    }

                    @Override
                    public void onFail(String errCode, String msg, Throwable e) {
                        ToastUtil.showToast(msg);
                    }
                });
    }
}
