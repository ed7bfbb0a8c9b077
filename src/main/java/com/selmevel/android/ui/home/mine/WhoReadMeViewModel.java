/*
 * Loads two things for a "who read me" screen: a page of visitor records into readMeData and the
 * user's own VIP status into vipData. Each method starts a Retrofit/RxJava request on the io
 * scheduler and delivers the result on the main thread. The request is tied to the calling
 * activity's lifecycle, and the result is published to LiveData that the screen observes.
 */
package com.selmevel.android.ui.home.mine;

import app.common.ToastUtil;
import app.network.ApiResponseObserver;
import client.ApiClient;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.http.entity.response.QueryMyInfoEntity;
import com.lanmelix.util.http.entity.response.WhoReadMeEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class WhoReadMeViewModel extends BaseViewModel {
    /**
     * Set only on a successful profile query; true when the server's vip field equals 1, so a vip
     * of 0 or 2 gives false.
     */
    public MutableLiveData<Boolean> vipData = new MutableLiveData<>();
    /**
     * Receives the response's data payload on success and null on failure, so observers must treat
     * null as a failed load.
     */
    public MutableLiveData<WhoReadMeEntity.Data> readMeData = new MutableLiveData<>();

    /**
     * The second argument to getVisitors is fixed at 10. Results are observed on the main thread
     * so setValue is legal, and bindUntilEvent disposes the subscription at the activity's DESTROY
     * so no callback runs after that.
     */
    public void loadReadMeInfo(BaseActivity<?, ?> activity, int page) {
        ApiClient.getRetrofit().getService()
                .getVisitors(page,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiResponseObserver() {
                    @Override
                    public void onSuccess(InternalResponseEntity entity) {
                        handleReadMeSuccess((WhoReadMeEntity) entity);
                    }

                    @Override
                    public void onFail(@Nullable String code, @Nullable String msg,@Nullable Throwable throwable) {
                        readMeData.setValue(null);
                    }

                    public void handleReadMeSuccess(@Nullable WhoReadMeEntity entity) {
                        readMeData.setValue(entity.data);
                    }
                });
    }

    public void queryMyInfo(BaseActivity<?, ?> activity) {
        ApiClient.getRetrofit().getService()
                .getMyInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiResponseObserver() {
                    @Override
                    public void onSuccess(InternalResponseEntity entity) {
                        handleMyInfoSuccess((QueryMyInfoEntity) entity);
                    }

                    @Override
                    public void onFail(@Nullable String code, @Nullable String msg,@Nullable Throwable throwable) {
                        // A failed query only shows the server message as a toast; vipData keeps
                        // whatever value it had before.
                        ToastUtil.showToast(msg);
                    }

                    public void handleMyInfoSuccess(@Nullable QueryMyInfoEntity entity) {
                        vipData.setValue(entity.data.vip == 1);
                    }
                });
    }
}
