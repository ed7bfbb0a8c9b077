/*
 * Renders a list of ProductCornListResponseEntity.Data entries as selectable recharge rows and
 * tracks one selected row by its index. A row tap calls setSelectPosition. That method stores the
 * index, asks RecyclerView to rebind the new and old rows, and hands the chosen entry to the
 * registered SelectChangedListener. Each rebind then restyles its row by comparing its position
 * with selectPosition. That index is the only state the adapter shares with its view holders, and
 * -1 means nothing is selected.
 */
package com.lanmelix.util.ui.dialog;

import app.res.ColorIds;
import app.res.LayoutIds;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lanmelix.util.base.adapter.BaseRvAdapter;
import com.lanmelix.util.base.adapter.BaseRvViewHolder;
import com.lanmelix.util.databinding.ItemRechargeModelFiveBinding;
import com.lanmelix.util.http.entity.response.ProductCornListResponseEntity;

public class RechargeFiveAdapter extends BaseRvAdapter<ProductCornListResponseEntity.Data, ItemRechargeModelFiveBinding, RechargeFiveAdapter.ViewHolder> {

    /**
     * Index into dataList of the highlighted row; it stays -1 until a row is chosen, or after a
     * caller passes -1 to clear the choice.
     */
    private int selectPosition = -1;
    private SelectChangedListener onSelectChangedListener;

    public RechargeFiveAdapter(Context context) {
        super(context);
    }

    /**
     * Moves the highlight. For example, going from 2 to 5 rebinds rows 5 and 2, so setData draws
     * row 5 highlighted and row 2 plain, and then the listener receives dataList.get(5). Any index
     * other than -1 must lie within dataList, because it is read back for the callback. Passing -1
     * clears the highlight without calling the listener. On the very first selection oldPosition
     * is -1.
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
    public ViewHolder createViewHolder(ItemRechargeModelFiveBinding viewBinding) {
        return new ViewHolder(viewBinding);
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.item_recharge_model_five;
    }

    public class ViewHolder extends BaseRvViewHolder<ProductCornListResponseEntity.Data, ItemRechargeModelFiveBinding> {
        public ViewHolder(ItemRechargeModelFiveBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void setData(ProductCornListResponseEntity.Data data, int position) {
            if (position == selectPosition) {
                dataBinding.rbllContent.setBorderColor(getResources().getColor(ColorIds.color_FBD479_100));
                dataBinding.rbllContent.setContentBackgroundColor(getResources().getColor(ColorIds.color_FEF6E1_100));
                dataBinding.tvProductName.setTextColor(getResources().getColor(ColorIds.color_874F12_80));
                dataBinding.ivSelect.setVisibility(View.VISIBLE);
            } else {
                dataBinding.rbllContent.setBorderColor(getResources().getColor(ColorIds.color_E1E1E1_100));
                dataBinding.rbllContent.setContentBackgroundColor(getResources().getColor(ColorIds.color_F4F4F4_100));
                dataBinding.tvProductName.setTextColor(getResources().getColor(ColorIds.color_black_80));
                dataBinding.ivSelect.setVisibility(View.GONE);
            }

            dataBinding.tvSymbol.setText(data.symbol);
            dataBinding.tvProductName.setText(data.name);
            dataBinding.tvUnOffMoney.setText(data.payMoney);

            // The listener is set again on each bind so that the lambda captures the position this
            // holder shows now. The true flag lets the listener tell taps apart from selections
            // made in code.
            itemView.setOnClickListener((v) -> {
                setSelectPosition(position, true);
            });
            // The discount badge is shown only when discount holds text; a null or empty value
            // hides the whole badge.
            if (TextUtils.isEmpty(data.discount)) {
                dataBinding.rlDiscount.setVisibility(View.GONE);
            } else {
                dataBinding.rlDiscount.setVisibility(View.VISIBLE);
                dataBinding.tvDiscount.setText(data.discount);
            }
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
