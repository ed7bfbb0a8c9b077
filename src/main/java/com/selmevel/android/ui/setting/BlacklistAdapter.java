/*
 * Binds blacklist records into rows and handles removing an entry. A single CommonDialog is built
 * in the constructor and reused by every row. Tapping a row stores that record's id in blackListId
 * and sets the dialog title before showing it. Confirming sends deleteBlacklist for the stored id,
 * then runs the caller's runnable and dismisses the dialog. The activity supplies a runnable that
 * reloads the list from page 1.
 */
package com.selmevel.android.ui.setting;

import app.res.StringResources;

import app.chat.resources.LayoutRes;

import app.network.ApiResponseObserver;

import app.common.DateUtil;

import client.ApiClient;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.selmevel.android.databinding.ItemBlackListBinding;
import com.lanmelix.util.base.adapter.BaseRvAdapter;
import com.lanmelix.util.base.adapter.BaseRvViewHolder;
import com.lanmelix.util.http.entity.response.BlacklistEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.ui.dialog.CommonDialog;

public class BlacklistAdapter extends BaseRvAdapter<BlacklistEntity.Record, ItemBlackListBinding, BlacklistAdapter.ViewHolder> {
    /**
     * One dialog for the whole adapter; rows only change its title and the stored id.
     */
    private CommonDialog commonDialog;
    /**
     * Id of the row whose dialog was opened last. The confirm action reads it when it fires, so a
     * row must set it before calling show().
     */
    private long blackListId;

    @Override
    public ViewHolder createViewHolder(ItemBlackListBinding itemBinding) {
        return new ViewHolder(itemBinding);
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.item_black_list;
    }

    /**
     * runnable is run after every delete request finishes.
     */
    public BlacklistAdapter(Context context, Runnable runnable) {
        super(context);
        commonDialog = new CommonDialog(context);
        commonDialog.setCancelText(context.getString(StringResources.string_mine_setting_black_list_remove_cancel));
        commonDialog.setConfirmText(context.getString(StringResources.string_mine_setting_black_list_remove_confirm));
        commonDialog.setConfirmAction(() -> {
            ApiClient.getInstance().getApi().deleteBlacklist(blackListId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiResponseObserver() {
                        @Override
                        public void onSuccess(InternalResponseEntity internalResponseEntity) {
                            // Success and failure both run the refresh and close the dialog, so
                            // the list is reloaded from the server whatever the outcome.
                            runnable.run();
                            commonDialog.dismiss();
                        }

                        @Override
                        public void onFail(String msg, String errorMsg, Throwable throwable) {
                            runnable.run();
                            commonDialog.dismiss();
                        }
                    });
        });
        // Cancelling only closes the dialog; no request is made.
        commonDialog.setCancelAction(commonDialog::dismiss);
    }

    public class ViewHolder extends BaseRvViewHolder<BlacklistEntity.Record, ItemBlackListBinding> {
        public ViewHolder(ItemBlackListBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void setData(BlacklistEntity.Record record, int position) {
            dataBinding.tvName.setText(record.name);
            // The creation time is formatted by DateUtil and placed into a localized format
            // string.
            dataBinding.tvTime.setText(String.format(getResources().getString(StringResources.string_mine_setting_black_time_format), DateUtil.formatFullDateTime(record.createTime)));
            Glide.with(dataBinding.getRoot()).load(record.avatar).apply(new RequestOptions().circleCrop()).into(dataBinding.ivAvatar);
            // Set on every bind, so the listener always refers to the record now shown in this
            // row, even when the holder is recycled.
            itemView.setOnClickListener(v -> {
                blackListId = record.id;
                // The record's name is placed into the title's format string.
                commonDialog.setTitle(String.format(getResources().getString(StringResources.string_mine_setting_black_list_remove_title), record.name));
                commonDialog.show();
            });
        }
    }
}
