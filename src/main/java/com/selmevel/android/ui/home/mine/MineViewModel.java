/*
 * Runs the three network requests behind the "mine" page and publishes each result through a
 * LiveData field that MineFragment observes. Each request runs on the io scheduler, delivers on
 * the main thread and is bound to the calling fragment until its DESTROY event. The profile and
 * balance requests show the server's error message as a toast when they fail. The visitor request
 * overrides no failure callback here.
 */
package com.selmevel.android.ui.home.mine;

import app.common.ToastUtil;

import androidx.lifecycle.MutableLiveData;

import com.lanmelix.util.base.BaseFragment;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.http.entity.response.QueryAccountMoneyEntity;
import com.lanmelix.util.http.entity.response.QueryMyInfoEntity;
import com.lanmelix.util.http.entity.response.ReadMeInfoEntity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.cache.UserSession;

import io.reactivex.android.schedulers.AndroidSchedulers;

import client.ApiClient;

import io.reactivex.schedulers.Schedulers;

import app.network.ApiResponseObserver;

public class MineViewModel extends BaseViewModel {

    /**
     * Holds the latest profile. queryMyInfo sets it only after it has copied the sex and name into
     * UserSession.
     */
    public MutableLiveData<QueryMyInfoEntity> myInfoData = new MutableLiveData<>();
    public MutableLiveData<QueryAccountMoneyEntity> accountMoneyData = new MutableLiveData<>();
    public MutableLiveData<ReadMeInfoEntity> readMeInfoData = new MutableLiveData<>();

    /**
     * Fetches the balances and posts the result to accountMoneyData, which MineFragment turns into
     * the money and credit texts.
     */
    public void queryAccountMoney(BaseFragment<?, ?> fragment){
        ApiClient.getInstance().getService()
                .getAccountMoney()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiResponseObserver() {
                    @Override
                    public void onSuccess(InternalResponseEntity result) {
                        // Both success overloads cast to the same entity and go through one
                        // setter, so the result is handled the same way whichever overload the
                        // base observer calls.
                        setAccountMoney((QueryAccountMoneyEntity) result);
                    }

                    @Override
                    public void onSuccess(Object userInfoEntity) {
                        setAccountMoney((QueryAccountMoneyEntity) userInfoEntity);
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg, Throwable throwable) {
                        ToastUtil.showToast(errorMsg);
                    }

                    public void setAccountMoney(QueryAccountMoneyEntity accountMoneyEntity) {
                        // setValue is used rather than postValue; this is valid because observeOn
                        // has already moved delivery to the main thread.
                        accountMoneyData.setValue(accountMoneyEntity);
                    }
                });

    }

    /**
     * Fetches the profile. The session copy is written before the LiveData fires, so observers
     * that read UserSession already see the new sex and name.
     */
    public void queryMyInfo(BaseFragment<?, ?> fragment){
        ApiClient.getInstance().getService()
                .getMyInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiResponseObserver() {
                    @Override
                    public void onSuccess(InternalResponseEntity result) {
                        handleMyInfo((QueryMyInfoEntity) result);
                    }

                    @Override
                    public void onSuccess(Object userInfoEntity) {
                        handleMyInfo((QueryMyInfoEntity) userInfoEntity);
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg, Throwable throwable) {
                        ToastUtil.showToast(errorMsg);
                    }

                    public void handleMyInfo(QueryMyInfoEntity myInfoEntity) {
                        UserSession.setUserSex(myInfoEntity.data.sex);
                        UserSession.setUserName(myInfoEntity.data.name);
                        myInfoData.setValue(myInfoEntity);
                    }

                });
    }

    /**
     * Fetches the visitor preview that MineFragment calls from setMyInfo, and posts the entity
     * unchanged, null or not, to readMeInfoData.
     */
    public void queryReadMeInfo(BaseFragment<?, ?> fragment){
        ApiClient.getInstance().getService()
                .getVisitorNoVipInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiResponseObserver() {

                    @Override
                    public void onSuccess(InternalResponseEntity result) {
                        handleReadMeInfo((ReadMeInfoEntity) result);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        handleReadMeInfo((ReadMeInfoEntity) result);
                    }

                    public void handleReadMeInfo(ReadMeInfoEntity readMeInfoEntity) {
                        readMeInfoData.setValue(readMeInfoEntity);
                    }
                });
    }


}
