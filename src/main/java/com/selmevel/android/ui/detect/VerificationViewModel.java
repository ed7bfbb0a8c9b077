/*
 * Holds the profile and avatar-update results as LiveData and fetches them from the API. Both
 * calls run the request on the io scheduler, deliver on the main thread, stop when the given
 * activity is destroyed, and toast the server message on failure. queryMyInfo fills myInfoData,
 * which the verification screen observes to show the avatar. updateMyAvatar sends a new avatar URL
 * and stores the reply in updateMyAvatarData.
 */
package com.selmevel.android.ui.detect;

import app.common.ToastUtil;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import client.ApiClient;
import app.network.ApiResponseObserver;

import androidx.lifecycle.MutableLiveData;

import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.http.entity.request.UpdateMyAvatarRequestEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.http.entity.response.QueryMyInfoEntity;
import com.lanmelix.util.http.entity.response.UpdateMyAvatarResponseEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class VerificationViewModel extends BaseViewModel {
    /**
     * Set only after a successful changeAvatar call.
     */
    public MutableLiveData<UpdateMyAvatarResponseEntity> updateMyAvatarData = new MutableLiveData<>();

    /**
     * Set only after a successful getMyInfo call; observers receive each new value.
     */
    public MutableLiveData<QueryMyInfoEntity> myInfoData = new MutableLiveData<>();

    public void queryMyInfo(BaseActivity<?, ?> activity) {
        ApiClient.getInstance().getService()
                .getMyInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiResponseObserver<InternalResponseEntity>() {
                    @Override
                    public void onSuccess(InternalResponseEntity responseEntity) {
                        // The cast relies on the response object being a QueryMyInfoEntity; any
                        // other type throws ClassCastException here.
                        postMyInfo((QueryMyInfoEntity)responseEntity);
                    }

                    @Override
                    public void onFail(String code, String message, Throwable e) {
                        ToastUtil.showToast(message);
                    }

                    public void postMyInfo(QueryMyInfoEntity responseEntity) {
                        // setValue works here because observeOn(mainThread) puts this callback on
                        // the main thread, and setValue must be called from the main thread.
                        myInfoData.setValue(responseEntity);
                    }
                });
    }

    public void updateMyAvatar(BaseActivity<?, ?> activity, String url) {
        UpdateMyAvatarRequestEntity requestEntity = new UpdateMyAvatarRequestEntity();
        // The URL is the first entry returned by the avatar upload in VerificationActivity.
        requestEntity.url = url;
        ApiClient.getInstance().getService()
                .changeAvatar(requestEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiResponseObserver<InternalResponseEntity>() {
                    @Override
                    public void onSuccess(InternalResponseEntity responseEntity) {
                        // As in queryMyInfo, the cast requires the response to be an
                        // UpdateMyAvatarResponseEntity, or ClassCastException is thrown.
                        postAvatarUpdate((UpdateMyAvatarResponseEntity)responseEntity);
                    }

                    @Override
                    public void onFail(String code, String message, Throwable e) {
                        // A failure leaves updateMyAvatarData unchanged and only shows the
                        // server's message.
                        ToastUtil.showToast(message);
                    }

                    public void postAvatarUpdate(UpdateMyAvatarResponseEntity responseEntity) {
                        updateMyAvatarData.setValue(responseEntity);
                    }
                });
    }
}
