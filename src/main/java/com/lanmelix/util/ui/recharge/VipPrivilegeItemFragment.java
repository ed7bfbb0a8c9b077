/*
 * Shows one carousel page: an icon loaded with Glide, plus a title and a description. newInstance
 * passes all three through the fragment's argument Bundle, which the framework keeps when it
 * recreates the fragment.
 */
package com.lanmelix.util.ui.recharge;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lanmelix.util.base.BaseFragment;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.databinding.FragmentVipPrivilegeItemBinding;

import app.res.LayoutIds;

public class VipPrivilegeItemFragment extends BaseFragment<FragmentVipPrivilegeItemBinding, BaseViewModel> {


    @Override
    public int getLayoutResID() {
        return LayoutIds.fragment_vip_privilege_item;
    }

    public static VipPrivilegeItemFragment newInstance(int iconRes, String title, String text) {
        final Bundle args = new Bundle();
        // These three keys must match the ones read in initView.
        args.putInt("vip_privilege_iconRes", iconRes);
        args.putString("vip_privilege_title", title);
        args.putString("vip_privilege_text", text);
        final VipPrivilegeItemFragment fragment = new VipPrivilegeItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view) {
        final Bundle arguments = getArguments();
        // Without arguments, the views keep their layout defaults.
        if (null != arguments) {
            Glide.with(this).load(arguments.getInt("vip_privilege_iconRes")).into(dataBinding.ivPhoto);
            dataBinding.tvTitle.setText(arguments.getString("vip_privilege_title"));
            dataBinding.tvText.setText(arguments.getString("vip_privilege_text"));
        }
    }

}
