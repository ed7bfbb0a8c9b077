/*
 * Renders recharge product entries as selectable rows and keeps a single selected index that
 * drives how each row is styled. A row tap goes through setSelectPosition, which records the
 * index, rebinds the previous and new rows, and passes the chosen entry plus a tap flag to the
 * SelectChangedListener. setData reads selectPosition on every bind to pick the highlighted or
 * plain colours for the name, amount and currency symbol. getSelectPosition lets the hosting
 * dialog read the current choice back.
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
import com.lanmelix.util.databinding.ItemRechargeModelFourBinding;
import com.lanmelix.util.http.entity.response.ProductCornListResponseEntity;

public class RechargeFourAdapter extends BaseRvAdapter<ProductCornListResponseEntity.Data, ItemRechargeModelFourBinding, RechargeFourAdapter.ViewHolder> {

    /**
     * Selected index into dataList; -1 means no row is selected, and it is also the value a caller
     * passes to clear the selection.
     */
    private int selectPosition = -1;
    private SelectChangedListener onSelectChangedCallback;
    private Handler handler;

    public RechargeFourAdapter(Context context) {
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
     * The old row is rebound first and then the new one. If selection goes from 0 to 3, row 0
     * returns to the grey border and black text, row 3 gets the gold border and check icon, and
     * the listener receives dataList.get(3). An index other than -1 must be valid for dataList, or
     * the lookup for the callback fails. With -1 no callback is made.
     */
    public void setSelectPosition(int selectPosition, boolean isClick) {
        int oldPosition = this.selectPosition;
        this.selectPosition = selectPosition;
        notifyItemChanged(oldPosition);
        notifyItemChanged(selectPosition);
        if (onSelectChangedCallback != null && selectPosition != -1) {
            onSelectChangedCallback.onItemSelected(dataList.get(selectPosition), isClick);
        }
    }

    @Override
    public ViewHolder createViewHolder(ItemRechargeModelFourBinding viewBinding) {
        return new ViewHolder(viewBinding);
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.item_recharge_model_four;
    }

    public class ViewHolder extends BaseRvViewHolder<ProductCornListResponseEntity.Data, ItemRechargeModelFourBinding> {
        public ViewHolder(ItemRechargeModelFourBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void setData(ProductCornListResponseEntity.Data data, int position) {
            // Visibility is reset to VISIBLE on every bind, so a recycled holder always shows its
            // row.
            itemView.setVisibility(View.VISIBLE);
            dataBinding.tvProductName.setText(data.name);
            dataBinding.tvMoney.setText(data.payMoney);
            dataBinding.tvSymbol.setText(data.symbol);
            // Both branches set the same six views, including the money and symbol colours, so a
            // holder reused from a selected row is fully reset.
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
            // The listener is re-created on every bind so that it captures this holder's current
            // position, and it reports isClick as true.
            itemView.setOnClickListener((v) -> {
                setSelectPosition(position, true);
            });
            // A null or empty discount hides the badge; any other value shows the badge with that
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

    public void setOnSelectChangedCallback(SelectChangedListener onSelectChangedCallback) {
        this.onSelectChangedCallback = onSelectChangedCallback;
    }


    public interface SelectChangedListener {
        void onItemSelected(ProductCornListResponseEntity.Data selectPayProduct, boolean isClick);
    }
}
