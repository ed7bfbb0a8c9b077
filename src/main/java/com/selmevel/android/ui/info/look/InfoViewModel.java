package com.selmevel.android.ui.info.look;

import app.common.EventLogger;
import app.common.ToastUtil;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiResponseObserver;
import client.ApiClient;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.http.entity.request.ReportChatEntity;
import com.lanmelix.util.http.entity.request.UpdateMyAvatarRequestEntity;
import com.lanmelix.util.http.entity.response.ChatAuthEntity;
import com.lanmelix.util.http.entity.response.HomeInfoEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.http.entity.response.OssSignedUrlEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * Runs the profile page's network calls. Each call runs on the io scheduler and delivers its
 * result on the main thread. Results go into the LiveData fields that observers watch, or to a
 * callback, and most failures show the server message as a toast. Every call except sayHi is bound
 * to the activity and dropped at DESTROY. sayHi ignores its result.
 */
public class InfoViewModel extends BaseViewModel {
    /**
     * Receives the raw response after a video is added.
     */
    public MutableLiveData<InternalResponseEntity> updateMyVideoData = new MutableLiveData<>();
    public MutableLiveData<HomeInfoEntity> homeInfoData = new MutableLiveData<>();
    /**
     * Carries the server's sayHi flag. It is only set when checkSayHiAndFree succeeds.
     */
    public MutableLiveData<Boolean> sayHiData = new MutableLiveData<>();
    /**
     * True when chats remain. It is set false on failure.
     */
    public MutableLiveData<Boolean> freeData = new MutableLiveData<>();

    public interface OssSignedUrlCallback {
        void onSignedUrl(OssSignedUrlEntity.Data data);
    }

    public void checkSayHiAndFree(BaseActivity<?, ?> baseActivity, String accid) {
        ApiClient.getInstance().getApi().getChatAuth(accid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(baseActivity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ApiResponseObserver() {
            @Override
            public void onSuccess(InternalResponseEntity internalResponseEntity) {
                // The response is cast and passed to the overload below, which reads the chat-auth
                // fields.
                onSuccess((ChatAuthEntity) internalResponseEntity);
            }

            public void onSuccess(ChatAuthEntity chatAuthEntity) {
                InfoViewModel.this.sayHiData.setValue(Boolean.valueOf(chatAuthEntity.data.sayHi));
                // free is derived from the remaining count: 0 gives false and 2 gives true.
                InfoViewModel.this.freeData.setValue(Boolean.valueOf(chatAuthEntity.data.remaining > 0));
            }

            @Override
            public void onFail(String code, String msg, Throwable e) {
                ToastUtil.showToast(msg);
                // On failure only freeData is updated, so observers of sayHiData get no value for
                // this request.
                InfoViewModel.this.freeData.setValue(false);
            }
        });
    }

    public void queryHomeInfo(BaseActivity<?, ?> baseActivity, long userId) {
        ApiClient.getInstance().getApi().getHomeInfo(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(baseActivity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ApiResponseObserver() {
            @Override
            public void onSuccess(InternalResponseEntity internalResponseEntity) {
                applyHomeInfo((HomeInfoEntity) internalResponseEntity);
            }

            @Override
            public void onFail(String code, String msg, Throwable e) {
                ToastUtil.showToast(msg);
            }

            public void applyHomeInfo(HomeInfoEntity homeInfoEntity) {
                InfoViewModel.this.homeInfoData.setValue(homeInfoEntity);
            }
        });
    }

    /**
     * The callback is called only on success. On failure the caller gets just the toast.
     */
    public void queryOssSignedUrl(BaseActivity<?, ?> baseActivity, final OssSignedUrlCallback ossSignedUrlCallback) {
        ApiClient.getInstance().getApi().getOssSignedUrl().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(baseActivity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ApiResponseObserver() {
            @Override
            public void onSuccess(InternalResponseEntity internalResponseEntity) {
                applyOssSignedUrl((OssSignedUrlEntity) internalResponseEntity);
            }

            @Override
            public void onFail(String code, String msg, Throwable e) {
                ToastUtil.showToast(msg);
            }

            public void applyOssSignedUrl(OssSignedUrlEntity ossSignedUrlEntity) {
                ossSignedUrlCallback.onSignedUrl(ossSignedUrlEntity.data);
            }
        });
    }

    public void sayHi(String accid) {
        ReportChatEntity reportChatEntity = new ReportChatEntity();
        reportChatEntity.toAccid = accid;
        reportChatEntity.sayHi = true;
        // The observer overrides nothing, so the outcome is discarded. The call is also not bound
        // to any activity lifecycle.
        ApiClient.getInstance().getApi().reportChat(reportChatEntity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiResponseObserver());
    }

    public void uploadVideoUrl(String videoUrl, String videoThumbnail, BaseActivity<?, ?> baseActivity) {
        // The video URL and thumbnail are sent in the same request entity type that is used for
        // avatars.
        UpdateMyAvatarRequestEntity updateMyAvatarRequestEntity = new UpdateMyAvatarRequestEntity();
        updateMyAvatarRequestEntity.url = videoUrl;
        updateMyAvatarRequestEntity.videoThumbnail = videoThumbnail;
        ApiClient.getInstance().getApi().addVideo(updateMyAvatarRequestEntity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(baseActivity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ApiResponseObserver() {
            @Override
            public void onSuccess(InternalResponseEntity internalResponseEntity) {
                // Logs a tag_upload event before updateMyVideoData is published.
                EventLogger.logEvent("tag_upload", "更新成功");
                InfoViewModel.this.updateMyVideoData.setValue(internalResponseEntity);
            }

            @Override
            public void onFail(String code, String msg, Throwable e) {
                ToastUtil.showToast(msg);
            }
        });
    }
}
