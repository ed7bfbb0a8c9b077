/*
 * Runs an auto-advancing carousel of privilege pages with a dot indicator. Six pages are built
 * from four distinct privileges: the first page copies privilege 4 and the last copies privilege
 * 1. Landing on either edge page therefore jumps silently to the matching real page, which makes
 * the loop endless. onPageSelected keeps the dots in step and pushes back the next auto-advance.
 * Meanwhile moveNextPage polls every 500 ms and advances only once that deadline has passed.
 * initView creates the dot adapter before initViewPage2 fills it.
 */
package com.lanmelix.util.ui.recharge;

import app.res.DrawableIds;
import app.res.StringResources;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.res.LayoutIds;

import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.BaseFragment;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.databinding.FragmentVipPrivilegeBinding;

import java.util.ArrayList;

public class VipPrivilegeFragment extends BaseFragment<FragmentVipPrivilegeBinding, BaseViewModel> {


    private VipPrivilegeAdapter vipPrivilegeAdapter;
    private final ArrayList<VipPrivilegeItemFragment> fragments = new ArrayList<>();

    /**
     * Replaces any fragment already in containerId. The commit is scheduled rather than run
     * immediately.
     */
    public static void createVipPrivilegeFragment(BaseActivity<?, ?> activity, int containerId) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = new VipPrivilegeFragment();
        fragmentTransaction.replace(containerId, fragment);
        fragmentTransaction.commit();
    }


    @Override
    public int getLayoutResID() {
        return LayoutIds.fragment_vip_privilege;
    }

    @Override
    public void initData() {
        // Starts the polling loop two seconds after data setup; from then on moveNextPage
        // reschedules itself.
        handler.postDelayed(this::moveNextPage, 2000);
    }

    private void initViewPage2() {
        fragments.clear();
        fragments.add(VipPrivilegeItemFragment.newInstance(DrawableIds.ic_vip_privilege4, getString(StringResources.string_mine_recharge_vip_privilege4), getString(StringResources.string_mine_recharge_vip_privilege4_tip)));
        fragments.add(VipPrivilegeItemFragment.newInstance(DrawableIds.ic_vip_privilege1, getString(StringResources.string_mine_recharge_vip_privilege1), getString(StringResources.string_mine_recharge_vip_privilege1_tip)));
        fragments.add(VipPrivilegeItemFragment.newInstance(DrawableIds.ic_vip_privilege2, getString(StringResources.string_mine_recharge_vip_privilege2), getString(StringResources.string_mine_recharge_vip_privilege2_tip)));
        fragments.add(VipPrivilegeItemFragment.newInstance(DrawableIds.ic_vip_privilege3, getString(StringResources.string_mine_recharge_vip_privilege3), getString(StringResources.string_mine_recharge_vip_privilege3_tip)));
        fragments.add(VipPrivilegeItemFragment.newInstance(DrawableIds.ic_vip_privilege4, getString(StringResources.string_mine_recharge_vip_privilege4), getString(StringResources.string_mine_recharge_vip_privilege4_tip)));
        fragments.add(VipPrivilegeItemFragment.newInstance(DrawableIds.ic_vip_privilege1, getString(StringResources.string_mine_recharge_vip_privilege1), getString(StringResources.string_mine_recharge_vip_privilege1_tip)));
        // Keeps all six pages alive off screen.
        dataBinding.vp2Content.setOffscreenPageLimit(fragments.size());
        dataBinding.vp2Content.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Any page change, whether by swipe or by auto-advance, delays the next
                // auto-advance by two seconds.
                moveNextPageTime = System.currentTimeMillis() + 2000;
                // The first and last pages are copies used for endless looping; jump to the real page
                // and highlight the indicator of the page they copy.
                if (position == fragments.size() - 1) {
                    // The silent jump is posted 200 ms later instead of being made inside this
                    // callback.
                    handler.postDelayed(() -> dataBinding.vp2Content.setCurrentItem(1, false), 200);
                    vipPrivilegeAdapter.setSelectPosition(0);
                } else if (position == 0) {
                    handler.postDelayed(() -> dataBinding.vp2Content.setCurrentItem(fragments.size() - 2, false), 200);
                    // fragments.size() - 3 is 3, the last dot, which matches privilege 4 on page
                    // 4.
                    vipPrivilegeAdapter.setSelectPosition(fragments.size() - 3);
                } else {
                    // Real pages 1 to 4 map to dots 0 to 3.
                    vipPrivilegeAdapter.setSelectPosition(position - 1);
                }
            }
        });

        dataBinding.vp2Content.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance, so a given position always yields the same
                // fragment object.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        dataBinding.vp2Content.getAdapter().notifyDataSetChanged();


        vipPrivilegeAdapter.dataList.clear();
        // Four dots, one per distinct privilege. Dot 0 starts selected to match page 1, which is
        // set below.
        vipPrivilegeAdapter.dataList.add(true);
        vipPrivilegeAdapter.dataList.add(false);
        vipPrivilegeAdapter.dataList.add(false);
        vipPrivilegeAdapter.dataList.add(false);
        vipPrivilegeAdapter.updateData();
        // Starts on page 1, the first real page, without animation.
        dataBinding.vp2Content.setCurrentItem(1, false);


    }

    /**
     * Earliest time, in epoch milliseconds, at which the next auto-advance may happen. It is 0
     * until the first page change.
     */
    private long moveNextPageTime;

    /**
     * Advances one page with animation once the deadline has passed, then always re-posts itself
     * 500 ms later. Example: from page 4, (4 + 1) % 6 is 5, the copy page, which onPageSelected
     * then swaps for page 1.
     */
    private void moveNextPage() {
        if (moveNextPageTime < System.currentTimeMillis()) {
            moveNextPageTime = System.currentTimeMillis() + 2000;
            int currentItem = dataBinding.vp2Content.getCurrentItem();
            currentItem = (currentItem + 1) % fragments.size();
            dataBinding.vp2Content.setCurrentItem(currentItem);
        }
        handler.postDelayed(this::moveNextPage, 500);
    }


    @Override
    public void initView(View view) {
        // Must exist before initViewPage2 runs, because that method fills it and its page callback
        // updates it.
        vipPrivilegeAdapter = new VipPrivilegeAdapter(dataBinding.getRoot().getContext());
        dataBinding.rvVipPrivilege.setAdapter(vipPrivilegeAdapter);
        initViewPage2();
    }

}
