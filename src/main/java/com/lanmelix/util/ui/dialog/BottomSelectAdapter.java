/*
 * Binds each pair of a label and an enabled flag into a row of a bottom selection list, showing
 * the label in one of two text views chosen by the flag. Only enabled rows report their label and
 * position to the callback given to the constructor. The base adapter gets the row layout and a
 * holder factory through getLayoutResId and createViewHolder.
 */
package com.lanmelix.util.ui.dialog;

import app.res.LayoutIds;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import com.lanmelix.util.base.adapter.BaseRvAdapter;
import com.lanmelix.util.base.adapter.BaseRvViewHolder;
import com.lanmelix.util.databinding.ItemBottomSelectBinding;

/**
 * 底部选择弹窗适配器
 */
public class BottomSelectAdapter extends BaseRvAdapter<Pair<String, Boolean>, ItemBottomSelectBinding, BottomSelectAdapter.ViewHolder> {

    private final OnItemSelectCallback mOnItemSelectCallback;
    public BottomSelectAdapter(Context context, OnItemSelectCallback itemSelectCallback) {
        super(context);

        mOnItemSelectCallback = itemSelectCallback;
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.item_bottom_select;
    }

    @Override
    public ViewHolder createViewHolder(ItemBottomSelectBinding binding) {
        return new ViewHolder(binding);
    }

    public class ViewHolder extends BaseRvViewHolder<Pair<String, Boolean>, ItemBottomSelectBinding>{

        public ViewHolder(ItemBottomSelectBinding binding) {
            super(binding);
        }

        @Override
        public void setData(Pair<String, Boolean> data, int position) {
            // Both views are hidden first because holders are reused, so a row that was enabled
            // before must not keep its old view visible.
            dataBinding.tvItemEnable.setVisibility(View.GONE);
            dataBinding.tvItemDisable.setVisibility(View.GONE);

            // data.second is a Boolean that gets unboxed here, so a null flag throws a
            // NullPointerException.
            if (data.second){
                dataBinding.tvItemEnable.setVisibility(View.VISIBLE);
                dataBinding.tvItemEnable.setText(data.first);
                itemView.setOnClickListener(v -> {
                    // The position is the one captured when this row was bound.
                    mOnItemSelectCallback.onItemSelected(data.first, position);
                });
            }else {
                dataBinding.tvItemDisable.setVisibility(View.VISIBLE);
                dataBinding.tvItemDisable.setText(data.first);
                // The empty listener replaces one left from an earlier enabled binding, so a
                // disabled row never fires the callback.
                itemView.setOnClickListener(v -> {

                });
            }
        }
    }

    public interface OnItemSelectCallback{
        void onItemSelected(String message, int index);
    }
}
