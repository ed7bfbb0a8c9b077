/*
 * Draws the indicator dots for the privilege carousel, where each item is a Boolean saying whether
 * that dot is the current one. VipPrivilegeFragment fills in four entries and calls
 * setSelectPosition as pages change.
 */
package com.lanmelix.util.ui.recharge;

import app.res.ColorIds;

import android.content.Context;

import app.res.LayoutIds;

import com.lanmelix.util.base.adapter.BaseRvAdapter;
import com.lanmelix.util.base.adapter.BaseRvViewHolder;
import com.lanmelix.util.databinding.ItemVipPrivilegeBinding;

public class VipPrivilegeAdapter extends BaseRvAdapter<Boolean, ItemVipPrivilegeBinding, VipPrivilegeAdapter.ViewHolder> {


    /**
     * Rewrites every entry so only the given index is true, then refreshes. An out-of-range index
     * such as -1 leaves all dots unselected.
     */
    public void setSelectPosition(int selectPosition) {
        for (int i = 0; i < dataList.size(); i++) {
            dataList.set(i, i == selectPosition);
        }
        updateData();
    }

    public VipPrivilegeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.item_vip_privilege;
    }

    @Override
    public ViewHolder createViewHolder(ItemVipPrivilegeBinding dataBinding) {
        return new ViewHolder(dataBinding);
    }

    public static class ViewHolder extends BaseRvViewHolder<Boolean, ItemVipPrivilegeBinding> {

        @Override
        public void setData(Boolean isSelect, int position) {
            // A null entry is drawn as unselected.
            if (null != isSelect && isSelect) {
                dataBinding.rbllRoundPoint.setContentBackgroundColor(getResources().getColor(ColorIds.color_FBD479_100));
            } else {
                dataBinding.rbllRoundPoint.setContentBackgroundColor(getResources().getColor(ColorIds.color_black_10));
            }
        }

        public ViewHolder(ItemVipPrivilegeBinding dataBinding) {
            super(dataBinding);
        }
    }

}
