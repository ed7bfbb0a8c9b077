/*
 * Renders recharge product cards with a current price, an optional struck-through original price,
 * a discount label, two optional tip badges and a heading chosen from firstCharge. One selected
 * index is kept. A tap calls setSelectPosition, which rebinds the affected cards and passes the
 * chosen entry to the SelectChangedListener. On each bind, setData compares the card's position
 * with selectPosition to decide whether the check icon shows. getSelectPosition returns the
 * current index to the caller.
 */
package com.lanmelix.util.ui.dialog;

import app.res.ColorIds;
import app.res.LayoutIds;
import app.res.StringResources;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.lanmelix.util.base.adapter.BaseRvAdapter;
import com.lanmelix.util.base.adapter.BaseRvViewHolder;
import com.lanmelix.util.databinding.ItemRechargeModeThreeBinding;
import com.lanmelix.util.http.entity.response.ProductCornListResponseEntity;

public class RechargeThreeAdapter extends BaseRvAdapter<ProductCornListResponseEntity.Data, ItemRechargeModeThreeBinding, RechargeThreeAdapter.ViewHolder> {

    /**
     * Index of the selected card in dataList, or -1 when no card is selected.
     */
    private int selectPosition = -1;
    private SelectChangedListener onSelectChangedListener;

    public RechargeThreeAdapter(Context context) {
        super(context);
    }

    /**
     * The new row is rebound before the old one. Moving the selection from 1 to 4 shows the check
     * icon on card 4, hides it on card 1, and passes dataList.get(4) to the listener. An index
     * other than -1 must be within dataList, while -1 clears the selection without a callback.
     */
    public void setSelectPosition(int selectPosition, boolean isClick) {
        int oldPosition = this.selectPosition;
        this.selectPosition = selectPosition;
        notifyItemChanged(selectPosition);
        notifyItemChanged(oldPosition);
        if (onSelectChangedListener != null && selectPosition != -1) {
            onSelectChangedListener.onItemSelected(dataList.get(selectPosition), isClick);
        }
    }

    @Override
    public ViewHolder createViewHolder(ItemRechargeModeThreeBinding viewBinding) {
        return new ViewHolder(viewBinding);
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.item_recharge_mode_three;
    }

    public class ViewHolder extends BaseRvViewHolder<ProductCornListResponseEntity.Data, ItemRechargeModeThreeBinding> {
        public boolean isCountDown = false;

        public ViewHolder(ItemRechargeModeThreeBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void setData(ProductCornListResponseEntity.Data data, int position) {
            dataBinding.tvProductName.setTextColor(getResources().getColor(ColorIds.color_874F12_80));
            dataBinding.tvDiscount.setTextColor(getResources().getColor(ColorIds.color_874F12_80));
            dataBinding.tvOffRealMoney.setTextColor(getResources().getColor(ColorIds.color_874F12_80));
            dataBinding.tvOffRealMoneySymbol.setTextColor(getResources().getColor(ColorIds.color_874F12_80));
            if (position == selectPosition) {
                dataBinding.rbllContent.setBorderColor(getResources().getColor(ColorIds.color_FBD479_100));
                dataBinding.ivSelect.setVisibility(View.VISIBLE);
            } else {
                dataBinding.rbllContent.setBorderColor(getResources().getColor(ColorIds.color_FBD479_100));
                dataBinding.ivSelect.setVisibility(View.GONE);
            }

            dataBinding.tvOffRealMoneySymbol.setText(data.symbol);
            // The discount row is hidden when discount is null or empty; the text is still
            // assigned either way.
            dataBinding.llDiscount.setVisibility(TextUtils.isEmpty(data.discount) ? View.GONE : View.VISIBLE);
            dataBinding.tvDiscount.setText(data.discount);
            if (TextUtils.isEmpty(data.originalMoney)) {
                dataBinding.tvOffMoney.setVisibility(View.GONE);
            } else {
                // The currency symbol is prefixed to the original price, so a symbol of "$" and an
                // originalMoney of "9.99" show as "$9.99" with a line through it.
                String offText = data.symbol + data.originalMoney;
                dataBinding.tvOffMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                dataBinding.tvOffMoney.setText(offText);
                dataBinding.tvOffMoney.setVisibility(View.VISIBLE);
            }
            dataBinding.tvOffMoney.setVisibility(TextUtils.isEmpty(data.originalMoney) ? View.GONE : View.VISIBLE);
            dataBinding.tvProductName.setText(data.name);
            dataBinding.tvOffRealMoney.setText(data.payMoney);
            // Only a null tip hides its badge, so an empty string still leaves the badge visible
            // with no text.
            dataBinding.rbllRechargeTip1.setVisibility(data.tip1 == null ? View.GONE : View.VISIBLE);
            dataBinding.rbllRechargeTip2.setVisibility(data.tip2 == null ? View.GONE : View.VISIBLE);
            dataBinding.tvRechargeTip1.setText(data.tip1);
            dataBinding.tvRechargeTip2.setText(data.tip2);
            // A firstCharge of 0 picks the specials heading; any other value picks the recommend
            // heading.
            dataBinding.tvRechargeTip.setText(data.firstCharge == 0 ? StringResources.string_recharge_specials : StringResources.string_recharge_recommend);

            // The listener is set again on each bind so that the lambda holds the position of the
            // data this holder shows now.
            itemView.setOnClickListener((v) -> {
                setSelectPosition(position, true);
            });
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setOnSelectChangedCallback(SelectChangedListener onSelectChangedListener) {
        this.onSelectChangedListener = onSelectChangedListener;
    }


    public interface SelectChangedListener {
        void onItemSelected(ProductCornListResponseEntity.Data selectPayProduct, boolean isClick);
    }
}
