/*
 * Publishes the "for you" screen's server data through `LiveData`. Each request subscribes on the
 * IO scheduler, casts the response to its entity type in one helper that both `onSuccess`
 * overloads share, and sets the matching `LiveData`. Most requests deliver on the main thread;
 * `finishGuide` also observes on IO and publishes nothing. The user-list and balance requests are
 * bound to a fragment and stop delivering after its DESTROY event. The VIP-tip and guide flags are
 * static and set by static methods, so every instance and caller shares one value for each.
 */
package com.selmevel.android.ui.home.foryou;

import app.cache.UserSession;
import app.common.ToastUtil;
import app.network.ApiResponseObserver;

import client.ApiClient;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.lanmelix.util.base.BaseFragment;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.http.entity.response.FirstRechargeEntity;
import com.lanmelix.util.http.entity.response.ForYouUsersEntity;
import com.lanmelix.util.http.entity.response.ForYouUsersEntity.HomeUserInfoVo;
import com.lanmelix.util.http.entity.response.GuideStatusEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.http.entity.response.QueryAccountMoneyEntity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

public class ForYourViewModel extends BaseViewModel {
    /**
     * Holds a pair of the next-page cursor and the users for non-recommended loads. It is set to
     * null when `loadRtcRecord` fails.
     */
    public MutableLiveData<Pair<String, List<HomeUserInfoVo>>> userListData = new MutableLiveData<>();
    /**
     * Holds the same cursor/users pair, but for loads made with `recommend` true.
     */
    public MutableLiveData<Pair<String, List<HomeUserInfoVo>>> userListData2 = new MutableLiveData<>();
    public MutableLiveData<QueryAccountMoneyEntity> accountMoneyData = new MutableLiveData<>();
    /**
     * Static, so it is shared by all instances. It is true when the first-recharge response
     * reports `payed == 0`.
     */
    public static MutableLiveData<Boolean> vipTipData = new MutableLiveData<>();
    /**
     * Static and shared; true while the guide response reports `finish == 0`.
     */
    public static MutableLiveData<Boolean> guideStatusData = new MutableLiveData<>();

    public static void checkFirstRecharge() {
      ApiClient.getInstance().getApi().getFirstRecharge()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver() {
                    @Override
                    public void onSuccess(InternalResponseEntity data) {
                        applyFirstRecharge((FirstRechargeEntity) data);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        applyFirstRecharge((FirstRechargeEntity) data);
                    }

                    private void applyFirstRecharge(FirstRechargeEntity data) {
                        // For example, `payed` 0 posts true and `payed` 1 posts false. The cast
                        // above assumes the response is a `FirstRechargeEntity`.
                        vipTipData.setValue(data.data.payed == 0);
                    }
                });
    }

    public static void queryGuideStatus() {
        // No request is sent unless the session's sex value is 1; for any other value,
        // `guideStatusData` keeps its previous value.
        if (UserSession.getUserSex() != 1) {
            return;
        }

        ApiClient.getInstance().getApi().getGuideStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver() {
                    @Override
                    public void onSuccess(InternalResponseEntity data) {
                        applyGuideStatus((GuideStatusEntity) data);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        applyGuideStatus((GuideStatusEntity) data);
                    }

                    private void applyGuideStatus(GuideStatusEntity data) {
                        guideStatusData.setValue(data.data.finish == 0);
                    }
                });
    }

    public void finishGuide() {
        // Marks the beginner guide as done. Both subscription and delivery stay on the IO
        // scheduler, and the response is not published to any `LiveData`.
        ApiClient.getInstance().getApi().completeBeginnerGuide()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ApiResponseObserver());
    }

    /**
     * Passes `state`, `cursor` and `recommend` to the API. `recommend` also chooses which
     * `LiveData` receives the page, and delivery stops once the fragment reaches DESTROY.
     */
    public void loadRtcRecord(BaseFragment<?, ?> fragment, String state, String cursor, boolean recommend) {
      ApiClient.getInstance().getApi().getForYouUsers(state, cursor, recommend)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiResponseObserver() {
                    @Override
                    public void onSuccess(InternalResponseEntity data) {
                        applyUsers((ForYouUsersEntity) data);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        applyUsers((ForYouUsersEntity) data);
                    }

                    @Override
                    public void onFail(String code, String msg, Throwable throwable) {
                        // Shows the server message and posts null to `userListData`; its observers
                        // must treat null as a failed load.
                        ToastUtil.showToast(msg);
                        userListData.setValue(null);
                    }

                    private void applyUsers(ForYouUsersEntity entity) {
                        // For example, when `recommend` is true, a response with a cursor and
                        // three users becomes a pair posted to `userListData2`, and `userListData`
                        // is left unchanged.
                        if (recommend) {
                            userListData2.setValue(new Pair<>(entity.data.cursor, entity.data.users));
                        } else {
                            userListData.setValue(new Pair<>(entity.data.cursor, entity.data.users));
                        }
                    }
                });
    }


    /**
     * Fetches the account balance entity and posts it whole to `accountMoneyData`, bound to the
     * fragment's lifecycle up to DESTROY.
     */
    public void queryAccountMoney(BaseFragment<?, ?> fragment) {
        ApiClient.getInstance().getApi().getAccountMoney()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiResponseObserver() {
                    @Override
                    public void onSuccess(InternalResponseEntity data) {
                        applyAccountMoney((QueryAccountMoneyEntity) data);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        applyAccountMoney((QueryAccountMoneyEntity) data);
                    }

                    @Override
                    public void onFail(String code, String msg, Throwable throwable) {
                        // Failure only shows the message, so `accountMoneyData` keeps whatever it
                        // held before.
                        ToastUtil.showToast(msg);
                    }

                    private void applyAccountMoney(QueryAccountMoneyEntity entity) {
                        accountMoneyData.setValue(entity);
                    }
                });
    }
}
