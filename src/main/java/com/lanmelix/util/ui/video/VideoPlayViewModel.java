/*
 * Holds the video page's server data in three LiveData fields that the fragment observes. Each
 * query runs its API call on the io scheduler, delivers on the main thread, and is cut off when
 * the given fragment is destroyed. Only onSuccess is overridden, so a failed query writes nothing
 * to its field. sayHi instead sends a report with no result handling and no lifecycle binding.
 */
package com.lanmelix.util.ui.video;

import androidx.lifecycle.MutableLiveData;

import com.lanmelix.util.base.BaseFragment;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.http.entity.request.ReportChatEntity;
import com.lanmelix.util.http.entity.response.ChatAuthEntity;
import com.lanmelix.util.http.entity.response.VideoChargeInfoEntity;
import com.lanmelix.util.http.entity.response.VideoUserInfoEntity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import client.ApiClient;
import app.network.ApiResponseObserver;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class VideoPlayViewModel extends BaseViewModel {
    public MutableLiveData<VideoUserInfoEntity.Data> userInfoData = new MutableLiveData<>();
    /**
     * The fragment also writes true here directly when a greeting is sent, not only querySaiHi.
     */
    public MutableLiveData<Boolean> saiHiData = new MutableLiveData<>();
    public MutableLiveData<VideoChargeInfoEntity.Data> videoChargeData = new MutableLiveData<>();

    /**
     * The fragment parameter is used only for bindUntilEvent, so the reply is dropped if that
     * fragment is destroyed first.
     */
    public void querySaiHi(BaseFragment<?,?> fragment,String accid) {
    ApiClient.getInstance().getApi()
            .getChatAuth(accid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
            .subscribe(new ApiResponseObserver<ChatAuthEntity>() {
                @Override
                public void onSuccess(ChatAuthEntity entity) {
                    // setValue is valid here because observeOn puts this callback on the main
                    // thread.
                    saiHiData.setValue(entity.data.sayHi);
                }
            });
    }

    public void queryUserInfo(BaseFragment<?,?> fragment, long userId) {
    ApiClient.getInstance().getApi()
            .getVideoUserInfo(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
            .subscribe(new ApiResponseObserver<VideoUserInfoEntity>() {
                @Override
                public void onSuccess(VideoUserInfoEntity entity) {
                    userInfoData.setValue(entity.data);
                }
            });
    }

    /**
     * Called from initView and from each onResume for paid videos; every reply replaces the
     * previous value.
     */
    public void queryVideoChargeInfo(BaseFragment<?,?> fragment, String hostVideoId) {
        ApiClient.getInstance().getApi()
                .getVideoChargeInfo(hostVideoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiResponseObserver<VideoChargeInfoEntity>() {
                    @Override
                    public void onSuccess(VideoChargeInfoEntity entity) {
                        videoChargeData.setValue(entity.data);
                    }
                });
    }

    /**
     * The plain observer ignores the result, and without bindUntilEvent the request continues even
     * after the fragment is gone.
     */
    public void sayHi(String toAccid) {
        ReportChatEntity entity = new ReportChatEntity();
        entity.toAccid = toAccid;
        entity.sayHi = true;
        ApiClient.getInstance().getApi().
                reportChat(entity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver<>());
    }
}
