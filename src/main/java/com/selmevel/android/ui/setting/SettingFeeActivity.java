/*
 * Lets the user view and change the price charged for video calls. queryVideoFee loads the fee
 * options and builds two lists in the same order: videoFeeList holds the server entries and
 * videoFeeDataList holds the labels for the bottom dialog. Picking an option in the dialog calls
 * onItemSelected with an index. That index is used to look up the id in videoFeeList and send it
 * through setVideoFee. On success, setVideoFee queries again, so the label and the options reflect
 * the server state.
 */
package com.selmevel.android.ui.setting;

import app.chat.resources.LayoutRes;

import app.network.ApiResponseObserver;

import app.common.ToastUtil;

import android.util.Pair;

import com.selmevel.android.databinding.ActivitySettingFeeBinding;
import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.http.entity.response.VideoFeeEntity;
import com.lanmelix.util.ui.dialog.BottomSelectAdapter;
import com.lanmelix.util.ui.dialog.BottomSelectDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import client.ApiClient;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 设置-服务收费
 */
public class SettingFeeActivity extends BaseActivity<ActivitySettingFeeBinding, BaseViewModel> implements BottomSelectAdapter.OnItemSelectCallback {

    /**
     * Null until the first query succeeds. Its index must line up with videoFeeDataList, because
     * onItemSelected uses a dialog index to read an id from it.
     */
    private List<VideoFeeEntity.Data> videoFeeList;

    /**
     * Each pair holds a price label and the entry's showState flag. This same list is passed to
     * the dialog, so it is cleared and refilled in place rather than replaced.
     */
    private final ArrayList<Pair<String, Boolean>> videoFeeDataList = new ArrayList<>();

    protected BottomSelectDialog bottomSelectDialog;

    @Override
    public void initView() {
        initImmersionBar(true);

        bottomSelectDialog = new BottomSelectDialog(this);
        // Tapping before the query returns opens the dialog with an empty option list.
        dataBinding.llFeeVideo.setOnClickListener(v -> bottomSelectDialog.showOptions(videoFeeDataList, this));
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.activity_setting_fee;
    }

    @Override
    public void initData() {
        queryVideoFee();
    }

    private void queryVideoFee() {
        ApiClient.getInstance().getService()
                .getVideoFee()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiResponseObserver() {
                    @Override
                    public void onSuccess(InternalResponseEntity entity) {
                        handleVideoFee((VideoFeeEntity) entity);
                    }

                    public void handleVideoFee(VideoFeeEntity entity) {
                        // Both lists are rebuilt from the same loop so their indexes stay aligned.
                        // With entries A (price "10") and B (price "20", isUserState true), the
                        // options are ["10", "20"] and the label shows "20".
                        videoFeeList = entity.data;
                        videoFeeDataList.clear();
                        for (VideoFeeEntity.Data data : videoFeeList) {
                            videoFeeDataList.add(new Pair<>(data.price, data.showState));
                            // If several entries have isUserState set, the last one wins. If none
                            // do, the label keeps its previous text.
                            if (data.isUserState)
                                dataBinding.tvFeeVideo.setText(data.price);
                        }
                    }

                    @Override
                    public void onFail(String errorCode, String errorMessage, Throwable e) {
                        ToastUtil.showToast(errorMessage);
                    }
                });
    }

    private void setVideoFee(long id) {
        ApiClient.getInstance().getService()
                .updateCharge(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiResponseObserver() {
                    @Override
                    public void onSuccess(InternalResponseEntity entity) {
                        // Re-query rather than update locally, so the shown price and the option
                        // flags come from the server.
                        queryVideoFee();
                    }

                    @Override
                    public void onFail(String errorCode, String errorMessage, Throwable e) {
                        ToastUtil.showToast(errorMessage);
                    }
                });
    }

    @Override
    public void onItemSelected(String option, int index) {
        // Index 1 in the example above sends B's id. The lookup relies on videoFeeList having been
        // loaded and still aligned with the dialog's options.
        setVideoFee(videoFeeList.get(index).id);
    }
}
