/*
 * A list of recharge products in which at most one row is selected, tracked by position, with -1
 * meaning none. Tapping a row calls setSelectPosition with user set to true; that rebinds the old
 * and the new row and passes the chosen item and the flag to the callback. Each row shows name,
 * pay amount with its currency symbol, an optional discount badge, a struck-through original
 * price, two optional tips, and a label chosen by firstCharge.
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
import com.lanmelix.util.databinding.ItemRechargeModeOneBinding;
import com.lanmelix.util.http.entity.response.ProductCornListResponseEntity;

public class RechargeAdapter extends BaseRvAdapter<ProductCornListResponseEntity.Data, ItemRechargeModeOneBinding, RechargeAdapter.ViewHolder> {

    /**
     * An index into dataList, or -1 when nothing is selected.
     */
    private int selectPosition = -1;
    private RechargeAdapter.OnSelectChangedCallback onSelectChangedListener;
    @Override
    public int getLayoutResId() {
        return LayoutIds.item_recharge_mode_one;
    }

    public RechargeAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(ItemRechargeModeOneBinding binding) {
        return new RechargeAdapter.ViewHolder(binding);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Stores the new position before notifying so the rebound rows compare against it. Example:
     * with row 2 selected, a tap on row 4 sets lastPosition to 2, rebinds rows 4 and 2, then sends
     * dataList.get(4) with user true. Passing -1 skips the callback; user tells the callback
     * whether the change came from a tap or from code.
     */
    public void setSelectPosition(int selectPosition, boolean user) {
        int lastPosition = this.selectPosition;
        this.selectPosition = selectPosition;
        notifyItemChanged(selectPosition);
        notifyItemChanged(lastPosition);
        if (onSelectChangedListener != null && selectPosition != -1){
            // A position outside dataList throws here.
            onSelectChangedListener.onSelectChanged(dataList.get(selectPosition), user);
        }
    }

    public void setOnSelectChangedCallback(RechargeAdapter.OnSelectChangedCallback listener){
        onSelectChangedListener = listener;
    }

    public class ViewHolder extends BaseRvViewHolder<ProductCornListResponseEntity.Data, ItemRechargeModeOneBinding>{

        public ViewHolder(ItemRechargeModeOneBinding binding) {
            super(binding);
        }

        @Override
        public void setData(ProductCornListResponseEntity.Data data, int position) {
            // Colours are set again on every bind because holders are reused across rows.
            dataBinding.tvProductName.setTextColor(getResources().getColor(ColorIds.color_874F12_80));
            dataBinding.tvDiscount.setTextColor(getResources().getColor(ColorIds.color_874F12_80));
            dataBinding.tvOffRealMoney.setTextColor(getResources().getColor(ColorIds.color_874F12_80));
            dataBinding.tvOffRealMoneySymbol.setTextColor(getResources().getColor(ColorIds.color_874F12_80));
            dataBinding.tvOffRealMoneySymbol.setText(data.symbol);
            // The check mark is visible only on the row whose position equals selectPosition.
            if (position == selectPosition){
                dataBinding.rbllContent.setBorderColor(getResources().getColor(ColorIds.color_FBD479_100));
                dataBinding.ivSelect.setVisibility(View.VISIBLE);
            }else {
                dataBinding.rbllContent.setBorderColor(getResources().getColor(ColorIds.color_FBD479_100));
                dataBinding.ivSelect.setVisibility(View.GONE);
            }
            // The badge is hidden when discount is null or empty.
            dataBinding.llDiscount.setVisibility(TextUtils.isEmpty(data.discount) ? View.GONE : View.VISIBLE);
            dataBinding.tvDiscount.setText(data.discount);
            if (TextUtils.isEmpty(data.originalMoney)){
                dataBinding.tvOffMoney.setVisibility(View.GONE);
            }else {
                // With symbol "$" and originalMoney "9.99" this shows "$9.99" with a
                // strike-through.
                String formatDiscount = data.symbol + data.originalMoney;
                dataBinding.tvOffMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                dataBinding.tvOffMoney.setText(formatDiscount);
                dataBinding.tvOffMoney.setVisibility(View.VISIBLE);
            }
            dataBinding.tvOffMoney.setVisibility(TextUtils.isEmpty(data.originalMoney) ? View.GONE : View.VISIBLE);
            dataBinding.tvProductName.setText(data.name);
            dataBinding.tvOffRealMoney.setText(data.payMoney);

            // Each tip is hidden only when it is null; an empty string still shows its container.
            dataBinding.rbllRechargeTip1.setVisibility(data.tip1 == null ? View.GONE : View.VISIBLE);
            dataBinding.rbllRechargeTip2.setVisibility(data.tip2 == null ? View.GONE : View.VISIBLE);
            dataBinding.tvRechargeTip1.setText(data.tip1);
            dataBinding.tvRechargeTip2.setText(data.tip2);
            // firstCharge 0 picks the specials label; any other value picks the recommend label.
            dataBinding.tvRechargeTip.setText(data.firstCharge == 0 ? StringResources.string_recharge_specials : StringResources.string_recharge_recommend);

            itemView.setOnClickListener(v -> {
                // The position is the one captured at bind time.
                setSelectPosition(position, true);
            });
        }
    }

    public interface OnSelectChangedCallback{
        void onSelectChanged(ProductCornListResponseEntity.Data data, boolean user);
    }
}
