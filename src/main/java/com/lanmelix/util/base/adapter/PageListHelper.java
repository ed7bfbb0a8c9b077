/*
 * Combines pull-to-refresh and load-more paging. attachListeners routes the refresh gesture to
 * requestPage(true), and routes either the scroll view's position or the list's last visible row
 * to requestPage(false); the listener receives each request that passes. The refreshing and
 * loadingMore flags stop scroll-triggered loads until finishLoading clears them. loadRequested
 * holds back load-more requests until one refresh has happened. The list and refresh layout must
 * be set before attachListeners; the scroll handler also reads the list.
 */
package com.lanmelix.util.base.adapter;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 将SwipeRefreshLayout的下拉刷新与RecyclerView/NestedScrollView滑动到底部的加载更多封装到一起
 * <p>
 * PageListHelper pageListHelper = new PageListHelper()
 * pageListHelper.setRecyclerView(mBinding.rvAdapterStatus)
 * .setScrollView(mBinding.nsvScroll)
 * .setRefreshLayout(mBinding.refreshLayout)
 * .setListener(this)
 * .attachListeners()
 * <p>
 * public void finishLoading()
 * public void requestPage(boolean isRefresh)
 */
public class PageListHelper {

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public NestedScrollView scrollView;
    public boolean refreshing;
    public boolean loadingMore;
    public boolean loadRequested;
    public PageRequestListener listener;

    private void onScrollChange(NestedScrollView nsv, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // This is the scroll offset at which the list's bottom meets the viewport's bottom. For a
        // 3000 px list in a 1200 px scroll view it is 1800, and only downward moves (scrollY
        // rising) at or past 1800 ask for the next page.
        int threshold = recyclerView.getMeasuredHeight() - nsv.getMeasuredHeight();
        if (scrollY >= threshold && scrollY > oldScrollY && !refreshing && !loadingMore) {
            requestPage(false);
        }
    }

    public void finishLoading() {
        refreshLayout.setRefreshing(false);
        refreshing = false;
        loadingMore = false;
    }

    public void requestPage(final boolean refresh) {
        if (refresh) {
            refreshing = true;
            // A refresh opens the gate that later load-more requests need; resetLoadRequested
            // closes it again.
            loadRequested = true;
        } else {
            loadingMore = true;
        }

        // 未经过一次刷新前不请求分页
        if (!loadRequested) return;

        listener.onLoadRequested(refresh);
    }

    public interface PageRequestListener {
        void onLoadRequested(boolean refresh);
    }

    public PageListHelper setRecyclerView(RecyclerView rv) {
        recyclerView = rv;
        return this;
    }

    public PageListHelper setListener(PageRequestListener l) {
        listener = l;
        return this;
    }

    public PageListHelper setRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        return this;
    }

    public PageListHelper setScrollView(NestedScrollView scrollView) {
        this.scrollView = scrollView;
        return this;
    }
    //------------ SwipeRefreshLayout --------------------

    private void onRefresh() {
        requestPage(true);
    }
    //------------ scroll --------------------

    public void attachListeners() {
        refreshLayout.setOnRefreshListener(this::onRefresh);

        if (scrollView != null) {
            // The cast selects the NestedScrollView listener overload for the method reference.
            scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChange);
        } else {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (llm == null) {
                        return;
                    }
                    // This fires when the final adapter row is on screen. With 20 items that is
                    // when the last visible position is 19.
                    if (!refreshing && !loadingMore && llm.getItemCount() - 1 == llm.findLastVisibleItemPosition()) {
                        requestPage(false);
                    }
                }
            });
        }
    }

    //重置锁
    public void resetLoadRequested() {
        loadRequested = false;
    }
}
