/*
 * Fetches one page of the video feed for VideoFragment and publishes the response's data to
 * videoListData on the main thread. The subscription is disposed when the passed fragment reaches
 * DESTROY.
 */
package com.selmevel.android.ui.home.video;

import app.network.ApiResponseObserver;
import client.ApiClient;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.lifecycle.MutableLiveData;

import com.lanmelix.util.base.BaseFragment;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.http.entity.response.VideoListEntity;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class VideoViewModel extends BaseViewModel {
    public MutableLiveData<VideoListEntity.Data> videoListData = new MutableLiveData<>();

    /**
     * Despite its name, the first parameter is a fragment, and its lifecycle bounds the request.
     */
    public void loadVideoList(BaseFragment<?,?> activity, int page) {
        ApiClient.getRetrofit().getService()
                .getVideoList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiResponseObserver() {
                    @Override
                    public void onSuccess(InternalResponseEntity entity) {
                        handleVideoListSuccess((VideoListEntity) entity);
                    }

                    public void handleVideoListSuccess(VideoListEntity entity) {
                        // A null entity or null data is dropped without notifying observers, so
                        // the fragment's page counter stays at the page it requested.
                        if (entity != null && entity.data != null) {
                            videoListData.setValue(entity.data);
                        }
                    }
                });
    }
}
