/*
 * Shows two paged user lists, the main list and a premium list, as switchable tabs. Each list has
 * its own PageListHelper, adapter and cursor, and both load through viewModel.loadRtcRecord with a
 * flag that selects the list. Results come back through userListData and userListData2 as (next
 * cursor, users) pairs. A null cursor requests the first page and "0" marks that no pages remain.
 * The fragment also observes balance, VIP-tip and guide-status data. When the guide status arrives
 * it builds a batch say-hi dialog from the loaded main list.
 */
package com.selmevel.android.ui.home.foryou;

import app.cache.ImSession;
import app.cache.UserSession;
import app.chat.resources.LayoutRes;
import app.common.AnimationHelper;
import common.ClickUtil;
import app.common.EventLogger;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;

import com.selmevel.android.databinding.FragmentForYouBinding;
import com.selmevel.android.ui.dialog.BatchSayHiDialog;
import com.selmevel.android.ui.dialog.CountrySelectDialog;
import com.lanmelix.util.base.BaseFragment;
import com.lanmelix.util.base.MyApplication;
import com.lanmelix.util.base.adapter.PageListHelper;
import com.lanmelix.util.http.entity.response.ForYouUsersEntity;
import com.lanmelix.util.ui.recharge.RechargeActivity;
import com.lanmelix.util.util.FirebaseEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ForYouFragment extends BaseFragment<FragmentForYouBinding, ForYourViewModel> {
    /**
     * Any pending callbacks are removed in onDestroy.
     */
    private final Handler countDownHandler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private PageListHelper pageListHelper;
    private ForYouUsersAdapter forYouUsersAdapter;
    /**
     * null means "start from the first page"; "0" from the server means no further pages.
     */
    private String pageCursor;
    private PageListHelper pageListHelper2;
    private ForYouUsersAdapter forYouUsersAdapter2;
    private String pageCursor2;
    private CountrySelectDialog selectCountryDialog;
    private String country;

    @Override
    public int getLayoutResID() {
        return LayoutRes.fragment_for_you;
    }

    /**
     * Returns early once the first adapter exists, so helpers and listeners are created only once;
     * initData relies on the helpers created here.
     */
    private void initRv() {
        if (forYouUsersAdapter != null) return;
        forYouUsersAdapter = new ForYouUsersAdapter(getContext(), false);
        dataBinding.rvUsers.setAdapter(forYouUsersAdapter);
        pageListHelper = new PageListHelper();
        pageListHelper.setRefreshLayout(dataBinding.srlUsers)
                .setRecyclerView(dataBinding.rvUsers)
                .setScrollView(dataBinding.nsvUsers);
        // A refresh resets the cursor to null. A load-more with cursor "0" stops here and calls
        // resetLoadRequested so the helper can request again later.
        pageListHelper.setListener((refresh) -> {
            if (refresh){
                pageCursor = null;
            }else {
                if ("0".equals(pageCursor)) {
                    pageListHelper.resetLoadRequested();
                    return;
                }
            }
            // country stays null until a country is picked in the dialog.
            viewModel.loadRtcRecord(this, pageCursor, country, false);
        });
        pageListHelper.attachListeners();
        forYouUsersAdapter2 = new ForYouUsersAdapter(getContext(), true);
        dataBinding.rvPremium.setAdapter(forYouUsersAdapter2);

        pageListHelper2 = new PageListHelper();
        pageListHelper2.setRefreshLayout(dataBinding.srlPremium);
        pageListHelper2.setRecyclerView(dataBinding.rvPremium);
        pageListHelper2.setListener((refresh) -> {
            if (refresh){
                pageCursor2 = null;
            }else {
                if ("0".equals(pageCursor2)) {
                    pageListHelper2.resetLoadRequested();
                    return;
                }
            }
            viewModel.loadRtcRecord(this, pageCursor2, country, true);
        }) ;
        pageListHelper2.attachListeners();
    }

    @Override
    public void initData() {
        // On a refresh the adapter and ImSession.messageCache are cleared before the new page is
        // appended. finishLoading runs even for a null pair so the loading state always ends.
        viewModel.userListData.observe(this, homePageUserInfoPair -> {
            if (pageListHelper.refreshing) {
                forYouUsersAdapter.clearAll();
                ImSession.messageCache.clear();
            }
            if (homePageUserInfoPair != null) {
                pageCursor = homePageUserInfoPair.first;
                if (homePageUserInfoPair.second != null) {
                    forYouUsersAdapter.addAll(homePageUserInfoPair.second);
                }
                forYouUsersAdapter.updateData();
            }
            pageListHelper.finishLoading();
        });

        // Mirrors the main list's observer but leaves ImSession.messageCache untouched.
        viewModel.userListData2.observe(this, homePageUserInfoPair -> {
            if (pageListHelper2.refreshing) {
                forYouUsersAdapter2.clearAll();
            }
            if (homePageUserInfoPair != null) {
                pageCursor2 = homePageUserInfoPair.first;
                if (homePageUserInfoPair.second != null) {
                    forYouUsersAdapter2.addAll(homePageUserInfoPair.second);
                }
                forYouUsersAdapter2.updateData();
            }
            pageListHelper2.finishLoading();
         });

        viewModel.accountMoneyData.observe(this, (money) -> {
            dataBinding.tvMoney.setText(money.getMoney().balance);
        });

        ForYourViewModel.vipTipData.observe(this, supportVip -> {
            // The tip is shown only when VIP is supported and the user's sex value is 1; every
            // other case hides it.
            if (supportVip && UserSession.getUserSex() == 1L) {
                EventLogger.logEvent("tag_home_vip", "male");
                showTipVip();
            } else {
                hideTipVip();
            }
        });

        // Fed by queryGuideStatus, which HomeViewModel schedules 3 s after IM login.
        ForYourViewModel.guideStatusData.observe(this, this::startGuide);

        ForYourViewModel.checkFirstRecharge();
        // Shows the main tab first, then refreshes both lists with a null cursor.
        showList(1);
        pageListHelper.requestPage(true);
        pageListHelper2.requestPage(true);
    }

    private void startGuide(boolean isDone) {
        // The guide proceeds only when the observed value is true.
        if (!isDone) {
            return;
        }
        // finishGuide is called before the list checks, so it runs even when no users are loaded
        // and no dialog appears.
        viewModel.finishGuide();

        // 显示新手引导

        Pair<String, List<ForYouUsersEntity.HomeUserInfoVo>> usersVos = viewModel.userListData.getValue();
        if (usersVos == null || usersVos.second == null) {
            return;
        }
        List<ForYouUsersEntity.HomeUserInfoVo> listVos = usersVos.second;
        if (listVos.size()==0) {
            return;
        }
        ArrayList<ForYouUsersEntity.HomeUserInfoVo> list = new ArrayList<>();
        // Lists with fewer than 7 users are used whole. Otherwise up to 6 users are picked: 6 at
        // random from those with state "1" if more than 6 qualify, else the first 6 of the full
        // list. For example, 10 users with 4 in state "1" gives the first 6 of the list.
        if (listVos.size() < 7) {
            list.addAll(listVos);
        } else{
            ArrayList<ForYouUsersEntity.HomeUserInfoVo> data = new ArrayList<>();
            for (ForYouUsersEntity.HomeUserInfoVo vo : listVos) {
                if ("1".equals(vo.state)) {
                    data.add(vo);
                }
            }
            // 先在状态为1的用户里 随机选6个
            if (data.size() > 6) {
                for (int i = 0; i < 6; i++) {
                    // Removing each pick prevents duplicates; data still holds at least 1 entry on
                    // the last pass because it started with more than 6.
                    list.add(data.remove(random.nextInt(data.size())));
                }
            } else {
                // 再用列表中的数据
                for (int i = 0; i < 6; i++) {
                    // Indices 0 to 5 are in range because this branch has at least 7 users.
                    list.add(listVos.get(i));
                }
            }
        }
        // 显示打招呼对话框
        new BatchSayHiDialog(dataBinding.getRoot().getContext())
                .showUsers(list, () -> {
                    // Refreshes the list once the dialog reports it is done.
                    forYouUsersAdapter.updateData();
                });
    }

    @Override
    public void initView(View view) {
        initRv();
        selectCountryDialog = new CountrySelectDialog(view.getContext());
        dataBinding.ivChooseCountry.setOnClickListener(v -> {
            // A new country selection refreshes both lists with the new filter.
            selectCountryDialog.showWithCallback(() -> {
                country = selectCountryDialog.getSelectedCountryCode();
                pageListHelper.requestPage(true);
                pageListHelper2.requestPage(true);
            });
        });
        // 钱包
        dataBinding.rbllMoney.setOnClickListener((v) -> {
            FirebaseEvent.logBusinessEvent(FirebaseEvent.BusinessKey.wallet_home_match_click);
            startActivity(new Intent(getContext(), RechargeActivity.class));
        });
        // 判断性别
        dataBinding.rlPremium.setVisibility(UserSession.getUserSex() == 1L ? View.GONE : View.VISIBLE);
        // The visible indicator marks the active tab: tapping the active tab scrolls its list to
        // the top, while tapping the other tab switches to it.
        dataBinding.rbForYou.setOnClickListener(view1 -> {
            if (dataBinding.ivForYou.getVisibility() == View.VISIBLE) {
                moveUserToTop();
            } else {
                showList(1);
            }
        });
        dataBinding.rbPremium.setOnClickListener(view1 -> {
            if (dataBinding.ivPremium.getVisibility() == View.VISIBLE) {
                movePremiumToTop();
            } else {
                showList(2);
            }
        });

        // Double-click listeners (300 ms setting) on both top bars scroll whichever list is
        // showing back to the top.
        ClickUtil.setDoubleClickListener(dataBinding.llTop, null, view1 -> moveRvToTop(), 300L, handler);
        ClickUtil.setDoubleClickListener(dataBinding.vLlTopTop, null, view1 -> moveRvToTop(), 300L, handler);
    }

    public void moveRvToTop() {
        // Public, so it guards against being called when no binding exists.
        if (dataBinding == null) {
            return;
        }
        if (dataBinding.ivForYou.getVisibility() == View.VISIBLE) {
            moveUserToTop();
        } else {
            movePremiumToTop();
        }
    }

    @Override
    public void onDestroy() {
        countDownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the adapter and balance each time the fragment returns; the wallet button is
        // shown only when the user's sex value is 1.
        forYouUsersAdapter.updateData();
        viewModel.queryAccountMoney(this);
        dataBinding.rbllMoney.setVisibility(UserSession.getUserSex() == 1L ? View.VISIBLE : View.GONE);
    }


    /**
     * Hides both lists and indicators first, then shows the pair for type 1 or 2; any other value
     * leaves both hidden.
     */
    private void showList(int type) {
        dataBinding.ivForYou.setVisibility(View.GONE);
        dataBinding.srlUsers.setVisibility(View.GONE);
        dataBinding.ivPremium.setVisibility(View.GONE);
        dataBinding.srlPremium.setVisibility(View.GONE);
        if (type == 1) {
            dataBinding.rbForYou.setChecked(true);
            dataBinding.rbPremium.setChecked(false);
            dataBinding.ivForYou.setVisibility(View.VISIBLE);
            dataBinding.srlUsers.setVisibility(View.VISIBLE);
        }
        if (type == 2) {
            dataBinding.rbForYou.setChecked(false);
            dataBinding.rbPremium.setChecked(true);
            dataBinding.ivPremium.setVisibility(View.VISIBLE);
            dataBinding.srlPremium.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 滚动到列表顶部
     */
    private void movePremiumToTop() {
        dataBinding.rvPremium.scrollToPosition(0);
    }

    private void moveUserToTop() {
        dataBinding.rvUsers.scrollToPosition(0);
    }

    /**
     * （推荐）获取权限提醒
     */
    private void showTipVip() {
        dataBinding.rlTipVip.setVisibility(View.VISIBLE);
        // The click listener is set again each time the tip is shown and opens recharge from the
        // application's top activity.
        dataBinding.rlTipVip.setOnClickListener(v -> {
            FirebaseEvent.logBusinessEvent(FirebaseEvent.BusinessKey.recharge_event_click);
            startActivity(new Intent(MyApplication.getInstance().getTopActivity(), RechargeActivity.class));
        });
        AnimationHelper.createAnimator(0, 360, 3000).start();
    }

    private void hideTipVip() {
        dataBinding.rlTipVip.setVisibility(View.GONE);
    }
}
