/*
 * Shows the user's blacklist as a paged list with pull-to-refresh. PageListHelper drives loading:
 * its listener calls updateBlackList with true for a refresh and false for load-more. The
 * adapter's callback asks the helper for a fresh first page after a removal. Each response is
 * appended to the adapter's list, which then decides whether the list or the empty view is
 * visible. pageIndex carries the current page between requests.
 */
package com.selmevel.android.ui.setting;

import app.chat.resources.LayoutRes;

import app.network.ApiResponseObserver;

import client.ApiClient;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.view.View;

import com.selmevel.android.databinding.ActivityBlacklistBinding;
import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.base.adapter.PageListHelper;
import com.lanmelix.util.http.entity.response.BlacklistEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class BlacklistActivity extends BaseActivity<ActivityBlacklistBinding, BaseViewModel> {
    private BlacklistAdapter blacklistAdapter;
    private int pageIndex;
    private PageListHelper pageListHelper;

    @Override
    public void initView() {
        initImmersionBar(true);
        // The callback reads pageListHelper when it runs, not when it is created, so assigning the
        // helper two lines later is fine; it only runs after a removal, long after initView has
        // returned.
        blacklistAdapter = new BlacklistAdapter(this, () -> pageListHelper.requestPage(true));
        dataBinding.rvReadMe.setAdapter(blacklistAdapter);
        pageListHelper = new PageListHelper();
        pageListHelper.setRefreshLayout(dataBinding.srlReadMe);
        pageListHelper.setRecyclerView(dataBinding.rvReadMe);
        pageListHelper.setListener(this::updateBlackList);
        // Called after the refresh layout, recycler view and listener are all set on the helper.
        pageListHelper.attachListeners();
    }

    /**
     * A restart resets to page 1 and drops loaded rows; otherwise the next page is requested. The
     * index is advanced before the request and is rolled back if a load-more request fails.
     */
    private void updateBlackList(boolean restart) {
        if (restart) {
            pageIndex = 1;
            // Rows are cleared before the request is sent, so a failed refresh does not restore
            // them.
            blacklistAdapter.dataList.clear();
        } else pageIndex++;
        // Pages hold 10 rows. Starting from a refresh, three load-more requests ask for pages 2, 3
        // and 4.
        ApiClient.getInstance().getApi().getBlacklist(pageIndex, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiResponseObserver() {
                    @Override
                    public void onSuccess(InternalResponseEntity internalResponseEntity) {
                        onBlacklistLoaded((BlacklistEntity) internalResponseEntity);
                    }

                    @Override
                    public void onFail(String msg, String errorMsg, Throwable throwable) {
                        if (!restart) pageIndex--;
                        // Both outcomes call finishLoading so the refresh or load-more indicator
                        // always stops.
                        pageListHelper.finishLoading();
                    }

                    private void onBlacklistLoaded(BlacklistEntity entity) {
                        pageListHelper.finishLoading();
                        blacklistAdapter.dataList.addAll(entity.data.records);
                        blacklistAdapter.updateData();
                        // Checks whether the rows held locally equal the server's total. With a
                        // total of 23, this matches after the third page (10 + 10 + 3).
                        if (entity.data.total == blacklistAdapter.dataList.size())
                            pageListHelper.resetLoadRequested();
                        // Chooses between the list and the empty view from what is loaded in
                        // total, not from this page alone.
                        if (blacklistAdapter.dataList.size() == 0) {
                            dataBinding.srlReadMe.setVisibility(View.GONE);
                            dataBinding.llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.srlReadMe.setVisibility(View.VISIBLE);
                            dataBinding.llEmpty.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.activity_blacklist;
    }

    @Override
    public void initData() {
        // The first load goes through the helper as a refresh, which ends up in
        // updateBlackList(true) with page 1.
        pageListHelper.requestPage(true);
    }
}
