/*
 * Lists every available tag and lets the user toggle each one. Each toggle is written back to the
 * adapter's own data items through their isSelect flag, so the owner reads the user's choices by
 * scanning dataList rather than asking the view holders.
 */
package com.selmevel.android.ui.info.edit;

import app.chat.resources.LayoutRes;
import app.res.ColorIds;

import android.content.Context;
import android.view.View;

import com.selmevel.android.databinding.ItemMyTagEditBinding;
import com.lanmelix.util.base.adapter.BaseRvAdapter;
import com.lanmelix.util.base.adapter.BaseRvViewHolder;
import com.lanmelix.util.http.entity.response.AllTagsEntity;

public class MyTagEditAdapter extends BaseRvAdapter<AllTagsEntity.Tag, ItemMyTagEditBinding, MyTagEditAdapter.ViewHolder> {
    public MyTagEditAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.item_my_tag_edit;
    }

    @Override
    public ViewHolder createViewHolder(ItemMyTagEditBinding dataBinding) {
        return new ViewHolder(dataBinding);
    }

    /**
     * Declared as an inner class so the click handler can write to the enclosing adapter's
     * dataList.
     */
    public class ViewHolder extends BaseRvViewHolder<AllTagsEntity.Tag, ItemMyTagEditBinding> {
        private boolean isSelect;
        /**
         * Updated on every bind, so a recycled holder writes its toggle to the item it currently
         * shows, not to one it showed before.
         */
        private int position;

        public ViewHolder(ItemMyTagEditBinding dataBinding) {
            super(dataBinding);
            itemView.setOnClickListener(v -> {
                updateSelect(!isSelect);
            });
        }

        /**
         * Sets the holder flag, the data item and both colours together, keeping the stored
         * selection and the visuals in step. Selected items get a tinted background and border;
         * unselected ones get the neutral background and a transparent border.
         */
        private void updateSelect(boolean select) {
            isSelect = select;
            dataList.get(position).isSelect = isSelect;
            dataBinding.rbllContent.setContentBackgroundColor(getResources().getColor(select ? ColorIds.color_E7247A_20 : ColorIds.color_black_03));
            dataBinding.rbllContent.setBorderColor(getResources().getColor(select ? ColorIds.color_E7247A_100 : ColorIds.transparent));
        }

        @Override
        public void setData(AllTagsEntity.Tag data, int position) {
            this.position = position;
            dataBinding.tvTagEnable.setText(data.tags);
            // Restores the item's saved state on every bind, so selections survive scrolling even
            // though holders are reused.
            updateSelect(data.isSelect);
        }
    }
}
