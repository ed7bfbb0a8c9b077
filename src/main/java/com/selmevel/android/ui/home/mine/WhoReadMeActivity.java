/*
 * Shows a paged, pull-to-refresh list of the users who viewed this profile, with rows that depend
 * on whether the user is a VIP. The VIP status arrives from the view model, and the first status,
 * or any change to it, starts a full refresh through PageListHelper. The helper calls loadData,
 * which moves pageIndex and requests that page, and each page comes back through observerData.
 * observerData merges the page into the adapter, rolls the index back when a load-more fails and
 * switches between the list and the no-data view.
 */
package com.selmevel.android.ui.home.mine;

import app.common.TouchHoldHelper;

import android.content.Intent;
import android.view.View;

import com.selmevel.android.databinding.ActivityWhoReadMeBinding;
import com.selmevel.android.ui.home.HomeNavEvent;
import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.adapter.PageListHelper;
import com.lanmelix.util.http.entity.response.WhoReadMeEntity;
import com.lanmelix.util.ui.recharge.VipActivity;

import app.chat.resources.LayoutRes;

import org.greenrobot.eventbus.EventBus;

public class WhoReadMeActivity extends BaseActivity<ActivityWhoReadMeBinding, WhoReadMeViewModel> {
    private WhoReadMeAdapter whoReadMeAdapter;
    private PageListHelper pageListHelper;
    /**
     * This stays null until the first VIP status arrives, and observerData drops every page until
     * then.
     */
    private Boolean currentVipStatus;
    private int pageIndex = 0;
    @Override
    public void initData() {
        viewModel.vipData.observe(this, vipStatus -> {
            // An unchanged status is ignored, so a status posted again (for example after the
            // query in onResume) does not reload the list.
            if (vipStatus == currentVipStatus) return;
            currentVipStatus = vipStatus;
            dataBinding.tvVip.setVisibility(vipStatus ? View.GONE : View.VISIBLE);
            // The true argument marks this as a refresh, so loading starts again from page 0.
            pageListHelper.requestPage(true);
        });
        viewModel.readMeData.observe(this, data -> observerData(data));

    }

    @Override
    public void initView() {
        initImmersionBar(true);
        whoReadMeAdapter = new WhoReadMeAdapter(this);
        dataBinding.rvReadMe.setAdapter(whoReadMeAdapter);

        pageListHelper = new PageListHelper();
        pageListHelper
                .setRefreshLayout(dataBinding.srlReadMe)
                .setRecyclerView(dataBinding.rvReadMe)
                .setListener((refreshing -> {
                    loadData(refreshing);
                }))
                .attachListeners();
        dataBinding.tvVip.setOnClickListener(v -> {
            startActivity(new Intent(this, VipActivity.class));
        });
        dataBinding.tvMatching.setOnClickListener(view -> {
            // The activity closes first, and then an event is posted asking the home screen to
            // switch to the match tab.
            finish();
            EventBus.getDefault().post(new HomeNavEvent(HomeNavEvent.ItemEnum.MATCH));
        });

        // 按压反馈
        new TouchHoldHelper(new TouchHoldHelper.HoldTarget(dataBinding.tvMatching) {

        });
    }

    /**
     * A refresh restarts at page 0; load-more moves to the next page. The index is advanced before
     * the request and goes back when a load-more fails, so that page is asked for again.
     */
    private void loadData(boolean refreshing) {
        if (refreshing) {
            pageIndex = 0;
        } else {
            pageIndex++;
        }
        viewModel.loadReadMeInfo(this, pageIndex);
    }

    private void observerData(WhoReadMeEntity.Data data) {
        // A page that arrives before any VIP status is known is discarded, because the adapter
        // needs that flag to draw its rows.
        if (currentVipStatus == null) return;
        // A null page during load-more means the request failed, so the index steps back and the
        // next load-more asks for the same page. For example, a failed page 3 sets pageIndex back
        // to 2.
        if (data == null && !pageListHelper.refreshing) {
            pageIndex--;
        }
        // A refresh replaces the list, and the clearing also runs when the refresh failed and data
        // is null, which leaves the list empty.
        if (pageListHelper.refreshing) {
            whoReadMeAdapter.dataList.clear();
        }
        if (data != null) {
            if (data.records != null) {
                whoReadMeAdapter.dataList.addAll(data.records);
            }
            // The helper's resetLoadRequested is called once the rows held reach the server's
            // total, for example a total of 25 with 25 rows loaded.
            if (data.total <= whoReadMeAdapter.dataList.size()) {
                pageListHelper.resetLoadRequested();
            }
        }
        // The adapter's rows are redrawn with the current VIP flag after each page.
        whoReadMeAdapter.updateData(currentVipStatus);
        pageListHelper.finishLoading();
        // An empty list, including a refresh that failed, hides the refresh layout and shows the
        // no-data view instead.
        if (whoReadMeAdapter.dataList.size() == 0) {
            dataBinding.srlReadMe.setVisibility(View.GONE);
            dataBinding.rlNoData.setVisibility(View.VISIBLE);
        } else {
            dataBinding.srlReadMe.setVisibility(View.VISIBLE);
            dataBinding.rlNoData.setVisibility(View.GONE);
        }
    }


    @Override
    public int getLayoutResId() {
        return LayoutRes.activity_who_read_me;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile is queried again on each resume, which is how the VIP status is fed back
        // into vipData after a purchase.
        viewModel.queryMyInfo(this);
    }
}
