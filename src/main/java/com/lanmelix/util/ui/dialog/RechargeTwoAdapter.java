/*
 * Renders recharge product entries as selectable rows, drawing the one at selectPosition with the
 * gold border, tinted background and check icon, and every other row in grey. A row tap calls
 * setSelectPosition, which records the index and rebinds the old and new rows so setData can
 * restyle them. This adapter calls no listener when the selection changes, so the hosting code
 * reads the choice back through getSelectPosition.
 */
package com.lanmelix.util.ui.dialog;

import app.res.ColorIds;
import app.res.LayoutIds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.util.base.adapter.BaseRvAdapter;
import com.lanmelix.util.base.adapter.BaseRvViewHolder;
import com.lanmelix.util.databinding.ItemRechargeModelTwoBinding;
import com.lanmelix.util.http.entity.response.ProductCornListResponseEntity;

public class RechargeTwoAdapter extends BaseRvAdapter<ProductCornListResponseEntity.Data, ItemRechargeModelTwoBinding, RechargeTwoAdapter.ViewHolder> {

    /**
     * Index of the highlighted row, with -1 meaning none is highlighted; this value alone decides
     * which style setData applies.
     */
    private int selectPosition = -1;
    private Handler handler;

    public RechargeTwoAdapter(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * This only redraws. Moving the selection from 2 to 0 rebinds row 2 in grey and row 0
     * highlighted, and no callback is made. The isClick flag is accepted but not read here.
     */
    public void setSelectPosition(int selectPosition, boolean isClick) {
        int oldPosition = this.selectPosition;
        this.selectPosition = selectPosition;
        notifyItemChanged(oldPosition);
        notifyItemChanged(selectPosition);
    }

    @Override
    public ViewHolder createViewHolder(ItemRechargeModelTwoBinding viewBinding) {
        return new ViewHolder(viewBinding);
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.item_recharge_model_two;
    }

    public class ViewHolder extends BaseRvViewHolder<ProductCornListResponseEntity.Data, ItemRechargeModelTwoBinding> {
        public ViewHolder(ItemRechargeModelTwoBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void setData(ProductCornListResponseEntity.Data data, int position) {
            // Visibility is reset on every bind, so a reused holder always shows its row.
            itemView.setVisibility(View.VISIBLE);
            dataBinding.tvProductName.setText(data.name);
            dataBinding.tvMoney.setText(data.payMoney);
            dataBinding.tvSymbol.setText(data.symbol);
            // Both branches set the border, background, three text colours and the check icon, so
            // a holder recycled from the selected row does not keep its highlight.
            if (position == selectPosition) {
                dataBinding.rbllContent.setBorderColor(getResources().getColor(ColorIds.color_FBD479_100));
                dataBinding.rbllContent.setContentBackgroundColor(getResources().getColor(ColorIds.color_FEF6E1_100));
                dataBinding.tvProductName.setTextColor(getResources().getColor(ColorIds.color_874F12_80));
                dataBinding.tvMoney.setTextColor(getResources().getColor(ColorIds.color_874F12_80));
                dataBinding.tvSymbol.setTextColor(getResources().getColor(ColorIds.color_874F12_80));
                dataBinding.ivSelect.setVisibility(View.VISIBLE);
            } else {
                dataBinding.rbllContent.setBorderColor(getResources().getColor(ColorIds.color_E1E1E1_100));
                dataBinding.rbllContent.setContentBackgroundColor(getResources().getColor(ColorIds.color_F4F4F4_100));
                dataBinding.tvProductName.setTextColor(getResources().getColor(ColorIds.color_black_80));
                dataBinding.tvMoney.setTextColor(getResources().getColor(ColorIds.color_black_60));
                dataBinding.tvSymbol.setTextColor(getResources().getColor(ColorIds.color_black_60));
                dataBinding.ivSelect.setVisibility(View.GONE);
            }
            // The listener is set again on each bind so that it captures this holder's current
            // position.
            itemView.setOnClickListener((v) -> {
                setSelectPosition(position, true);
            });
            // A null or empty discount hides the discount badge; otherwise the badge shows that
            // text.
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
    }


    public interface SelectChangedListener {
    }
}
