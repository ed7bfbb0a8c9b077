/*
 * Bottom-anchored, full-width dialog for choosing the user's tags. On setup it loads the whole tag
 * catalogue, pre-marks the tags the user already has and fills the editable adapter. The complete
 * button sends the ids of all selected tags to the server. On success the dialog runs the stored
 * onComplete callback and closes; on failure it shows a toast and closes. The callback is run
 * without a null check, so the dialog has to be opened through showWithCallback.
 */
package com.selmevel.android.ui.info.edit;

import app.chat.resources.LayoutRes;
import app.chat.resources.StyleRes;

import app.common.ToastUtil;
import app.common.TouchHoldHelper;
import app.network.ApiResponseObserver;

import client.ApiClient;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.selmevel.android.databinding.DialogSelectTagsBinding;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lanmelix.util.base.BaseDialog;
import com.lanmelix.util.base.MyApplication;
import com.lanmelix.util.http.entity.request.UpdateTagsRequestEntity;
import com.lanmelix.util.http.entity.response.AllTagsEntity;
import com.lanmelix.util.http.entity.response.UpdateTagsResponseEntity;

import java.util.ArrayList;

public class TagSelectDialog extends BaseDialog {
    public MyTagEditAdapter tagAdapter;
    public Runnable onComplete;

    public TagSelectDialog(Context context) {
        super(context, StyleRes.DialogThemeDim);
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.dialog_select_tags;
    }

    @Override
    public int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Stores the callback before showing, so it is in place by the time a submit can finish.
     */
    public void showWithCallback(Runnable onComplete){
        this.onComplete = onComplete;
        show();
    }

    @Override
    public void initView() {
        // The adapter exists only once initView has run, so tagAdapter stays null until the
        // dialog's view is built.
        tagAdapter = new MyTagEditAdapter(getContext());
        ((DialogSelectTagsBinding) binding).btComplete.setOnClickListener(this::onCompleteClicked);
        ((DialogSelectTagsBinding) binding).rvMyTags.setLayoutManager(new FlexboxLayoutManager(getContext()));
        ((DialogSelectTagsBinding) binding).rvMyTags.setAdapter(tagAdapter);

        loadAllTags();

        new TouchHoldHelper(new TouchHoldHelper.HoldTarget(((DialogSelectTagsBinding) binding).btComplete) {
        });
    }

    public final void loadAllTags() {
        ApiClient.getRetrofit().getService()
                .getAllTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver<AllTagsEntity>() {
                    @Override
                    public void onSuccess(AllTagsEntity entity) {
                        // Clearing first makes a repeated load replace the list instead of
                        // appending duplicates.
                        tagAdapter.dataList.clear();
                        // Pre-select the tags the user already has
                        for (AllTagsEntity.Tag tag : entity.data.allTags) {
                            // Resetting each flag first makes the server's userTags the only
                            // source of pre-selection.
                            tag.isSelect = false;
                            for (AllTagsEntity.Tag alreadyTag : entity.data.userTags) {
                                if (tag.id == alreadyTag.id) {
                                    tag.isSelect = true;
                                    break;
                                }
                            }
                        }
                        tagAdapter.dataList.addAll(entity.data.allTags);
                        // Called after addAll so the list redraws once with the complete data.
                        tagAdapter.updateData();
                    }

                    @Override
                    public void onFail(String errCode, String msg, Throwable e) {
                        ToastUtil.showToast(msg);
                    }
                });
    }

    private void onCompleteClicked(View view) {
        submitTags();
    }

    /**
     * Gathers selected ids in list order. If nothing is selected, an empty list is still sent,
     * which submits zero tags rather than skipping the call.
     */
    public final void submitTags() {
        UpdateTagsRequestEntity req = new UpdateTagsRequestEntity();

        ArrayList<Long> tagIds = new ArrayList<>();
        for (AllTagsEntity.Tag tag : tagAdapter.dataList) {
            if (tag.isSelect) {
                tagIds.add(tag.id);
            }
        }
        req.tagIds = tagIds;

        ApiClient.getRetrofit().getService()
                .updateTags(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver<UpdateTagsResponseEntity>(MyApplication.getInstance().getTopActivity().getLoadingDialog()) {
                    @Override
                    public void onSuccess(UpdateTagsResponseEntity entity) {
                        // Runs before dismiss, so the caller can refresh while the dialog is still
                        // attached.
                        onComplete.run();
                        dismiss();
                    }

                    @Override
                    public void onFail(String errCode, String msg, Throwable e) {
                        ToastUtil.showToast(msg);
                        // The dialog closes on failure too, so the user's unsaved toggles are
                        // discarded and must be made again.
                        dismiss();
                    }
                });
    }
}
