/*
 * Country list with one highlighted row chosen by position. selectPosition starts at 0, so the
 * first row is highlighted until another is tapped; a tap stores the new position, redraws the
 * list and then runs the change callback, which can read getSelectPosition.
 */
package com.selmevel.android.ui.dialog;

import app.res.ColorIds;
import app.chat.resources.LayoutRes;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.selmevel.android.databinding.ItemCountryBinding;
import com.lanmelix.util.base.adapter.BaseRvAdapter;
import com.lanmelix.util.base.adapter.BaseRvViewHolder;
import com.lanmelix.util.http.entity.response.CountryListEntity;

public class SelectCountryAdapter extends BaseRvAdapter<CountryListEntity.Data, ItemCountryBinding, SelectCountryAdapter.ViewHolder> {

    private int selectPosition;
    private Runnable selectChangedCallback;

    public SelectCountryAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.item_country;
    }

    @Override
    public ViewHolder createViewHolder(ItemCountryBinding binding) {
        return new ViewHolder(binding);
    }



    /**
     * Not static, so setData can read the adapter's selected position and callback.
     */
    public class ViewHolder extends BaseRvViewHolder<CountryListEntity.Data, ItemCountryBinding> {

        public ViewHolder(ItemCountryBinding binding) {
            super(binding);
        }

        @Override
        public void setData(CountryListEntity.Data bean, int position) {
            // The selected row gets the tinted fill and solid border, others the plain fill and a
            // transparent border, so every rebind resets both.
            dataBinding.rbllCountry.setContentBackgroundColor(
                getResources().getColor(position == selectPosition ? ColorIds.color_68F3E4_20 : ColorIds.color_black_03)
            );
            dataBinding.rbllCountry.setBorderColor(
                getResources().getColor(position == selectPosition ? ColorIds.color_68F3E4_100 : ColorIds.transparent)
            );
            dataBinding.tvCountry.setText(bean.name);
            Glide.with(itemView.getContext())
            .load(bean.url)
                .into(dataBinding.ivCountry);
            // The position is fixed when the row is bound; setSelectPosition calls updateData,
            // which redraws the rows with the new highlight.
            itemView.setOnClickListener((view) -> {
                setSelectPosition(position);
                if (selectChangedCallback != null) {
                    selectChangedCallback.run();
                }
            });
        }

    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        updateData();
    }

    public void setSelectChangedCallback(Runnable selectChangedCallback) {
        this.selectChangedCallback = selectChangedCallback;
    }
}
