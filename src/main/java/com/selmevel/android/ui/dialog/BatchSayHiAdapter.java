/*
 * Lists the users for a batch greeting, one row per entry in the adapter's data list, each showing
 * a name and an avatar. The base adapter supplies the data list and row inflation; this class
 * names the row layout and builds a holder per binding, and each holder fills its row in setData.
 */
package com.selmevel.android.ui.dialog;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.selmevel.android.databinding.ItemSayHiBinding;
import com.lanmelix.util.base.adapter.BaseRvAdapter;
import com.lanmelix.util.base.adapter.BaseRvViewHolder;
import com.lanmelix.util.http.entity.response.ForYouUsersEntity;
import app.chat.resources.LayoutRes;

import com.bumptech.glide.request.RequestOptions;

public class BatchSayHiAdapter extends BaseRvAdapter<ForYouUsersEntity.HomeUserInfoVo, ItemSayHiBinding, BatchSayHiAdapter.ViewHolder> {

    public BatchSayHiAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.item_say_hi;
    }

    @Override
    public BatchSayHiAdapter.ViewHolder createViewHolder(ItemSayHiBinding binding) {
        return new BatchSayHiAdapter.ViewHolder(binding);
    }

    public static class ViewHolder extends BaseRvViewHolder<ForYouUsersEntity.HomeUserInfoVo, ItemSayHiBinding> {

        public ViewHolder(ItemSayHiBinding binding) {
            super(binding);
        }

        @Override
        public void setData(ForYouUsersEntity.HomeUserInfoVo bean, int position) {
            dataBinding.tvName.setText(bean.name);
            // Glide is tied to the row's root view, so the load follows that view's lifecycle;
            // circleCrop trims the avatar to a circle before it is set into the image view.
            Glide.with(dataBinding.getRoot())
                .load(bean.avatar)
            .apply(new RequestOptions().circleCrop())
                .into(dataBinding.ivAvatar);
        }
    }

}
