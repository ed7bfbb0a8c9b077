/*
 * Renders products as single-choice cards and tracks one selected position, which the hosting
 * activity reads through getSelectPosition. Tapping a card stores its position and rebinds both
 * the old and the new card. setData then picks the highlighted or the plain colour set by
 * comparing its own position with the stored one. Each card shows the name, the gifted coin
 * amount, the price with its symbol, and an optional discount badge.
 */
package com.lanmelix.util.ui.recharge;

import app.res.StringResources;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.res.ColorIds;
import app.res.LayoutIds;

import com.lanmelix.util.base.adapter.BaseRvAdapter;
import com.lanmelix.util.base.adapter.BaseRvViewHolder;
import com.lanmelix.util.databinding.ItemVipBinding;
import com.lanmelix.util.http.entity.response.ProductCornListResponseEntity;

public class VipAdapter extends BaseRvAdapter<ProductCornListResponseEntity.Data, ItemVipBinding, VipAdapter.ViewHolder> {

    private OnSelectChangedListener onSelectChangedListener;
    /**
     * -1 means nothing is selected; VipActivity checks for it before indexing dataList.
     */
    private int selectPosition = -1;

    public interface OnSelectChangedListener {
    }


    public void setOnSelectChangedCallback(OnSelectChangedListener callback) {
    }

    /**
     * Only the newly selected row and the previously selected row change appearance, so only those
     * two are rebound. Example: moving from 2 to 0 calls notifyItemChanged(0), then
     * notifyItemChanged(2).
     */
    public void setSelectPosition(int selectPosition) {
        int lastPosition = this.selectPosition;
        this.selectPosition = selectPosition;
        notifyItemChanged(selectPosition);
        notifyItemChanged(lastPosition);
    }

    public VipAdapter(Context context) {
        super(context);
    }


    @Override
    public int getLayoutResId() {
        return LayoutIds.item_vip;
    }

    @Override
    public ViewHolder createViewHolder(ItemVipBinding dataBinding) {
        return new ViewHolder(dataBinding);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public class ViewHolder extends BaseRvViewHolder<ProductCornListResponseEntity.Data, ItemVipBinding> {

        public ViewHolder(ItemVipBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void setData(ProductCornListResponseEntity.Data data, int position) {

            // The listener is set again on every bind, so it captures the position this holder
            // currently shows.
            itemView.setOnClickListener(v -> {
                setSelectPosition(position);
            });

            // Both branches set every styled view, so a reused holder never keeps colours from the
            // other state.
            if (selectPosition == position) {
                dataBinding.ivSelect.setVisibility(View.VISIBLE);
                dataBinding.rbllVip.setBorderColor(getResources().getColor(ColorIds.color_FBD479_100));
                dataBinding.rbllVip.setContentBackgroundColor(getResources().getColor(ColorIds.color_FBE8B3_100));
                dataBinding.tvRealMoney.setTextColor(getResources().getColor(ColorIds.color_874F12_80));
                dataBinding.tvRewardCoin.setTextColor(getResources().getColor(ColorIds.color_874F12_80));
                dataBinding.tvProductName.setTextColor(getResources().getColor(ColorIds.color_874F12_80));
                dataBinding.rbllBottom.setContentBackgroundColor(getResources().getColor(ColorIds.color_FFF9C6_100));
            } else {
                dataBinding.ivSelect.setVisibility(View.GONE);
                dataBinding.rbllVip.setBorderColor(getResources().getColor(ColorIds.color_E1E1E1_100));
                dataBinding.rbllVip.setContentBackgroundColor(getResources().getColor(ColorIds.color_F4F4F4_100));
                dataBinding.tvRealMoney.setTextColor(getResources().getColor(ColorIds.color_black_80));
                dataBinding.tvRewardCoin.setTextColor(getResources().getColor(ColorIds.color_black_80));
                dataBinding.tvProductName.setTextColor(getResources().getColor(ColorIds.color_black_80));
                dataBinding.rbllBottom.setContentBackgroundColor(getResources().getColor(ColorIds.color_F4F4F4_100));
            }

            dataBinding.tvProductName.setText(data.name);
            // giftedGoldCoins is inserted into the localized format string.
            dataBinding.tvRewardCoin.setText(String.format(getResources().getString(StringResources.string_mine_recharge_vip_money_format), data.giftedGoldCoins));
            // Symbol and amount are joined with no separator; for example, "$" and "9.99" give
            // "$9.99".
            String symbol = data.symbol + data.payMoney;
            dataBinding.tvRealMoney.setText(symbol);
            // A null or empty discount hides the badge. The other branch must set VISIBLE again
            // because holders are reused.
            if (TextUtils.isEmpty(data.discount)) {
                dataBinding.rlDiscount.setVisibility(View.GONE);
            } else {
                dataBinding.rlDiscount.setVisibility(View.VISIBLE);
                dataBinding.tvDiscount.setText(data.discount);
            }

        }
    }

}
