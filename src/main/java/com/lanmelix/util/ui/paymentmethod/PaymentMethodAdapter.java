/*
 * Binds payment-method rows. Each row's price comes from matching the method's type against a
 * separately supplied channel-price list, and one selected row shows a check icon. A row click
 * calls setSelectPosition, which refreshes both the new and the previous row.
 */
package com.lanmelix.util.ui.paymentmethod;

import app.res.LayoutIds;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lanmelix.util.base.adapter.BaseRvAdapter;
import com.lanmelix.util.base.adapter.BaseRvViewHolder;
import com.lanmelix.util.databinding.ItemPaymentMethodBinding;
import com.lanmelix.util.http.entity.response.ChannelPriceEntity;
import com.lanmelix.util.http.entity.response.PaymentMethodEntity;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodAdapter extends BaseRvAdapter<
        PaymentMethodEntity.Data,
        ItemPaymentMethodBinding,
        PaymentMethodAdapter.ViewHolder> {

    /**
     * Replaced wholesale by updateChannelPrice and read by queryPrice during binding.
     */
    public final ArrayList<ChannelPriceEntity.Data> channelPriceList = new ArrayList<>();

    public PaymentMethodAdapter(Context mContext) {
        super(mContext);
    }

    public void updateChannelPrice(List<ChannelPriceEntity.Data> list) {
        this.channelPriceList.clear();
        // A null list just leaves the prices cleared.
        if (null != list) {
            this.channelPriceList.addAll(list);
        }
        updateData();
    }

    /**
     * Linear scan that returns the first entry whose type equals channel, or an empty string when
     * none matches.
     */
    public String queryPrice(String channel) {
        for (ChannelPriceEntity.Data data : channelPriceList) {
            if (data.type.equals(channel)) {
                return data.displayAmount;
            }
        }
        return "";
    }

    @Override
    public ViewHolder createViewHolder(ItemPaymentMethodBinding dataBinding) {
        return new ViewHolder(dataBinding);
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.item_payment_method;
    }

    /**
     * -1 means nothing is selected, so no row shows the check icon at first.
     */
    private int selectPosition = -1;

    public void setSelectPosition(int position) {
        int last = selectPosition;
        selectPosition = position;
        // Both rows are refreshed so the old check icon hides and the new one shows.
        notifyItemChanged(position);
        notifyItemChanged(last);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public class ViewHolder extends BaseRvViewHolder<PaymentMethodEntity.Data, ItemPaymentMethodBinding> {
        public ViewHolder(ItemPaymentMethodBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void setData(PaymentMethodEntity.Data data, int position) {
            // The click captures the position given at bind time.
            dataBinding.getRoot().setOnClickListener(v -> setSelectPosition(position));
            Glide.with(dataBinding.getRoot()).load(data.icon).into(dataBinding.ivPhoto);
            dataBinding.tvName.setText(data.name);
            dataBinding.tvMoney.setText(queryPrice(data.type));
            // INVISIBLE rather than GONE keeps the icon's space, so rows keep the same layout.
            dataBinding.ivSelect.setVisibility(position == selectPosition ? View.VISIBLE : View.INVISIBLE);
            // The price text is hidden unless displayPrice is exactly 1.
            dataBinding.tvMoney.setVisibility(data.displayPrice == 1 ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
