/*
 * Fetches four pieces of match-screen data from the API client (video card config, match avatars,
 * account balance and RTC account info) and publishes each result into its own LiveData for a
 * fragment to observe. Every request subscribes on the IO scheduler and delivers on the main
 * thread, so the LiveData setValue calls run on the thread that method requires. Three requests
 * are bound to the passed fragment's DESTROY event, so a response that arrives after destruction
 * is dropped. getAvatars takes no fragment and is not bound. Failures of the bound calls show the
 * server message as a toast and leave the LiveData unchanged.
 */
package com.selmevel.android.ui.home.match;

import app.common.ToastUtil;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.schedulers.Schedulers;
import client.ApiClient;
import app.network.ApiResponseObserver;

import com.lanmelix.util.base.BaseFragment;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.http.entity.response.AccountRtcInfoEntity;
import com.lanmelix.util.http.entity.response.CheckOpenVideoCardEntity;
import com.lanmelix.util.http.entity.response.GetMatchAvatarsEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.http.entity.response.QueryAccountMoneyEntity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MatchViewModel extends BaseViewModel {

    /**
     * Holds only the list unwrapped from the response's data field, not the whole entity, so
     * observers receive plain avatar strings.
     */
    public MutableLiveData<List<String>> avatarsData = new MutableLiveData<>();
    public MutableLiveData<AccountRtcInfoEntity> accountRtcInfoData = new MutableLiveData<>();
    public MutableLiveData<QueryAccountMoneyEntity> accountMoneyData = new MutableLiveData<>();
    public MutableLiveData<CheckOpenVideoCardEntity> checkOpenVideoCardData = new MutableLiveData<>();

    public void checkOpenVideoCard(BaseFragment<?,?> fragment){
        // bindUntilEvent disposes the subscription when the fragment reaches DESTROY, so no
        // callback below runs for a destroyed fragment.
        ApiClient.getInstance().getService().getVideoCardConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(fragment.bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new ApiResponseObserver() {
            @Override
            public void onSuccess(InternalResponseEntity response) {
                // Both onSuccess overloads funnel into one handler; the cast assumes the service
                // returns a CheckOpenVideoCardEntity and would throw ClassCastException for any
                // other type.
                handleCheckOpenVideoCard(((CheckOpenVideoCardEntity)response));
            }

            @Override
            public void onSuccess(Object data) {
                handleCheckOpenVideoCard(((CheckOpenVideoCardEntity)data));
            }

            @Override
            public void onFail(String code, String message, Throwable e) {
                // Only a toast is shown, so observers of checkOpenVideoCardData keep whatever
                // value they last received.
                ToastUtil.showToast(message);
            }

            public void handleCheckOpenVideoCard(CheckOpenVideoCardEntity data){
                checkOpenVideoCardData.setValue(data);
            }
        });
    }

    public void getAvatars(){
        // Has no lifecycle binding and no onFail override, so the subscription lives until the
        // request completes and failures go to ApiResponseObserver's own handling.
        ApiClient.getInstance().getService().getMatchAvatars().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiResponseObserver() {
            @Override
            public void onSuccess(InternalResponseEntity response) {
                handleAvatars(((GetMatchAvatarsEntity)response));
            }
            @Override
            public void onSuccess(Object data) {
                handleAvatars(((GetMatchAvatarsEntity)data));
            }
            public void handleAvatars(GetMatchAvatarsEntity data){
                // data.data is forwarded as is, so a null list from the server reaches observers
                // as null.
                avatarsData.setValue(data.data);
            }
        });
    }

    public void queryAccountMoney(BaseFragment<?,?> fragment) {
        // Same pattern as checkOpenVideoCard: IO thread for the call, main thread for the result,
        // disposed on fragment DESTROY.
        ApiClient.getInstance().getService().getAccountMoney().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(fragment.bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new ApiResponseObserver() {
            @Override
            public void onSuccess(InternalResponseEntity response) {
                handleAccountMoney(((QueryAccountMoneyEntity)response));
            }

            @Override
            public void onSuccess(Object data) {
                handleAccountMoney(((QueryAccountMoneyEntity)data));
            }

            @Override
            public void onFail(String code, String message, Throwable e) {
                ToastUtil.showToast(message);
            }

            // Stores the whole balance entity; observers pick the fields they need.
            public void handleAccountMoney(QueryAccountMoneyEntity data) {
                accountMoneyData.setValue(data);
            }
        });
    }

    public void queryRtcInfo(BaseFragment<?,?> fragment) {
        // Same pattern again; on success the whole AccountRtcInfoEntity is published to
        // accountRtcInfoData.
        ApiClient.getInstance().getService().getAccountRtcInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(fragment.bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new ApiResponseObserver(){
            @Override
            public void onSuccess(InternalResponseEntity response) {
                handleRtcInfo(((AccountRtcInfoEntity)response));
            }

            @Override
            public void onSuccess(Object data) {
                handleRtcInfo(((AccountRtcInfoEntity)data));
            }

            @Override
            public void onFail(String code, String message, Throwable e) {
                ToastUtil.showToast(message);
            }

            public void handleRtcInfo(AccountRtcInfoEntity data){
                accountRtcInfoData.setValue(data);
            }
        });
    }
}
