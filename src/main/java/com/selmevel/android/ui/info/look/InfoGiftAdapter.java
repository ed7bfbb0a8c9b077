/*
 * Shows a user's received gifts, with at most one gift highlighted at a time. The adapter's
 * selectPosition decides which layout each row binds: the selected layout with a price, or the
 * unselected layout with name and count. A tap on another row moves the selection and refreshes
 * the list through updateData. A tap on the row that is already selected goes to
 * OnGiftSendCallback instead, so sending always takes two taps.
 */
package com.selmevel.android.ui.info.look;

import app.chat.resources.LayoutRes;

import app.res.ColorIds;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.selmevel.android.databinding.ItemInfoGifBinding;
import com.lanmelix.util.base.adapter.BaseRvAdapter;
import com.lanmelix.util.base.adapter.BaseRvViewHolder;
import com.lanmelix.util.http.entity.response.ReceiveGiftListEntity;

public class InfoGiftAdapter extends BaseRvAdapter<ReceiveGiftListEntity.Record, ItemInfoGifBinding, InfoGiftAdapter.ViewHolder> {
    private OnGiftSendCallback onGiftSendCallback;
    /**
     * Index of the highlighted row. It starts at 0, so the first gift is highlighted until a
     * caller sets another value. -1, which InfoGiftView uses after a reload, matches no row.
     */
    private int selectPosition;

    public InfoGiftAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.item_info_gif;
    }

    public void setSelectPosition(int i) {
        this.selectPosition = i;
        // Every row compares itself with selectPosition only while it binds, so the list has to be
        // refreshed after the value changes.
        updateData();
    }

    @Override
    public InfoGiftAdapter.ViewHolder createViewHolder(ItemInfoGifBinding dataBinding) {
        return new ViewHolder(dataBinding);
    }

    public void setOnGiftSendCallback(OnGiftSendCallback onGiftSendCallback) {
        this.onGiftSendCallback = onGiftSendCallback;
    }

    public class ViewHolder extends BaseRvViewHolder<ReceiveGiftListEntity.Record, ItemInfoGifBinding> {
        public ViewHolder(ItemInfoGifBinding itemInfoGifBinding) {
            super(itemInfoGifBinding);
        }

        @Override
        public void setData(final ReceiveGiftListEntity.Record record, final int i) {
            // The click listener is replaced on every bind, so the captured i and record always
            // belong to the row's current item.
            this.itemView.setOnClickListener(view -> onItemClick(i, record, view));
            Glide.with(this.dataBinding.getRoot()).load(record.url).into(this.dataBinding.ivGift);
            // All three layouts are hidden first because rows are recycled. Without this, a row
            // that was selected before would keep its price layout showing when it is bound as
            // unselected.
            this.dataBinding.llUnselect.setVisibility(View.GONE);
            this.dataBinding.llSelect.setVisibility(View.GONE);
            this.dataBinding.llMoney.setVisibility(View.GONE);
            if (i == InfoGiftAdapter.this.selectPosition) {
                showSelect(record);
            } else {
                showUnselect(record);
            }
        }

        // The first tap selects a gift, a tap on the already selected gift sends it
        private void onItemClick(int i, ReceiveGiftListEntity.Record record, View view) {
            if (i != InfoGiftAdapter.this.selectPosition) {
                InfoGiftAdapter.this.setSelectPosition(i);
            } else if (InfoGiftAdapter.this.onGiftSendCallback != null) {
                InfoGiftAdapter.this.onGiftSendCallback.onGiftSend(record, i);
            }
        }

        private void showUnselect(ReceiveGiftListEntity.Record record) {
            this.dataBinding.llUnselect.setVisibility(View.VISIBLE);
            // The transparent border and background undo the highlight colors a recycled row may
            // still carry from showSelect.
            this.dataBinding.rbllTop.setBorderColor(getResources().getColor(ColorIds.transparent));
            this.dataBinding.rbllBottom.setContentBackgroundColor(getResources().getColor(ColorIds.transparent));
            this.dataBinding.tvGiftName.setText(record.name);
            this.dataBinding.tvGiftSize.setText("x" + record.count);
            // A gift never received is faded and its count is hidden. A count of 0 gives alpha 0.3
            // and no label, while a count of 3 gives full alpha and "x3".
            this.dataBinding.ivGift.setAlpha(record.count == 0 ? 0.3f : 1.0f);
            this.dataBinding.tvGiftName.setAlpha(record.count == 0 ? 0.3f : 1.0f);
            this.dataBinding.tvGiftSize.setVisibility(record.count == 0 ? View.GONE : View.VISIBLE);
        }

        private void showSelect(ReceiveGiftListEntity.Record record) {
            this.dataBinding.llSelect.setVisibility(View.VISIBLE);
            this.dataBinding.llMoney.setVisibility(View.VISIBLE);
            this.dataBinding.rbllTop.setBorderColor(getResources().getColor(ColorIds.color_68F3E4_100));
            this.dataBinding.rbllBottom.setContentBackgroundColor(getResources().getColor(ColorIds.color_68F3E4_100));
            this.dataBinding.tvMoney.setText(record.amount);
            // Alpha is reset to 1 because the row may have been faded as an unselected gift with a
            // count of 0.
            this.dataBinding.ivGift.setAlpha(1.0f);
        }
    }

    public interface OnGiftSendCallback {
        void onGiftSend(ReceiveGiftListEntity.Record record, int i);
    }
}
