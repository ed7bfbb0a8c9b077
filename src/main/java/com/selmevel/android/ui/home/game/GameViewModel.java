/*
 * Holds the LiveData that the game and wallet screens observe, and fills it from two network
 * queries. Each query subscribes on the io scheduler and delivers on the main thread, so setValue
 * may be used. Each is also bound to the calling fragment's DESTROY event, so a late reply is
 * discarded. Failures only show the server message and leave the previous value in place.
 */
package com.selmevel.android.ui.home.game;

import app.common.ToastUtil;

import app.network.ApiResponseObserver;

import client.ApiClient;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.lifecycle.MutableLiveData;

import com.lanmelix.util.base.BaseFragment;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.http.entity.response.GameListEntity;
import com.lanmelix.util.http.entity.response.GameLoginEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.http.entity.response.QueryAccountMoneyEntity;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class GameViewModel extends BaseViewModel {
    /**
     * Last wallet response; GameFragment reads getMoney().balance from it.
     */
    public MutableLiveData<QueryAccountMoneyEntity> accountMoneyData = new MutableLiveData<>();

    /**
     * GameFragment's observer clears and refills its adapter from each value set here.
     */
    public MutableLiveData<GameListEntity> gameListData = new MutableLiveData<>();

    public MutableLiveData<GameLoginEntity> gameLoginData = new MutableLiveData<>();

    public void queryAccountMoney(BaseFragment<?, ?> fragment) {
        // Each call starts a new request. Two calls in a row give two replies, and the one that
        // arrives later is the value that stays.
        ApiClient.getInstance().getService().getAccountMoney().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(fragment.bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new ApiResponseObserver() {
            @Override
            public void onSuccess(InternalResponseEntity response) {
                postAccountMoney((QueryAccountMoneyEntity) response);
            }

            @Override
            public void onSuccess(Object response) {
                postAccountMoney((QueryAccountMoneyEntity) response);
            }

            @Override
            public void onFail(String code, String msg, Throwable throwable) {
                ToastUtil.showToast(msg);
            }

            public void postAccountMoney(QueryAccountMoneyEntity response) {
                accountMoneyData.setValue(response);
            }
        });
    }

    public void queryGameList(BaseFragment<?, ?> fragment){
        // Same pipeline as queryAccountMoney; both success overloads cast the reply to
        // GameListEntity before posting it.
        ApiClient.getInstance().getService().getFishGameList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(fragment.bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new ApiResponseObserver() {
            @Override
            public void onSuccess(InternalResponseEntity response) {
                postGameList((GameListEntity) response);
            }

            @Override
            public void onSuccess(Object response) {
                postGameList((GameListEntity) response);
            }

            @Override
            public void onFail(String code, String msg, Throwable throwable) {
                ToastUtil.showToast(msg);
            }

            public void postGameList(GameListEntity response) {
                gameListData.setValue(response);
            }
        });

    }
}
