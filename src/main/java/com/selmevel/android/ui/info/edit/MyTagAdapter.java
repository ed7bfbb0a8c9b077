/*
 * Shows a profile's tags as a read-only list, one item_my_tag row per HomeInfoEntity.Tag, each
 * displaying only the tag text with no selection or click handling.
 */
package com.selmevel.android.ui.info.edit;

import app.chat.resources.LayoutRes;

import android.content.Context;

import com.selmevel.android.databinding.ItemMyTagBinding;
import com.lanmelix.util.base.adapter.BaseRvAdapter;
import com.lanmelix.util.base.adapter.BaseRvViewHolder;
import com.lanmelix.util.http.entity.response.HomeInfoEntity;

public class MyTagAdapter extends BaseRvAdapter<HomeInfoEntity.Tag, ItemMyTagBinding, MyTagAdapter.ViewHolder> {
    public MyTagAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.item_my_tag;
    }

    @Override
    public ViewHolder createViewHolder(ItemMyTagBinding dataBinding) {
        return new ViewHolder(dataBinding);
    }

    /**
     * Holds no state of its own, so recycling needs no reset; every bind simply overwrites the
     * text.
     */
    public static class ViewHolder extends BaseRvViewHolder<HomeInfoEntity.Tag, ItemMyTagBinding> {
        public ViewHolder(ItemMyTagBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void setData(HomeInfoEntity.Tag data, int position) {
            dataBinding.tvTag.setText(data.tag);
        }
    }
}
