/*
 * HomeActivity is the main screen after login: six tab fragments in a ViewPager2 kept in step with
 * a radio-group bottom bar. It reacts to EventBus events for tab switches, chat profiles, unread
 * and card badges, and outgoing calls. On resume it refreshes IM login, game balance and any
 * pending Google or Facebook payment orders from OrderTracker. For users flagged new, it runs a
 * randomized countdown loop that asks the view model for a new-user call and opens an incoming
 * video call screen. It also re-sends an online status on a repeating timer for as long as the
 * activity lives.
 */
package com.selmevel.android.ui.home;

import app.res.DrawableIds;
import app.res.StringResources;

import app.network.ApiResponseObserver;

import events.ChatOpenRequest;
import account.CardRepository;
import events.CardCountEvent;
import events.UnreadCountEvent;

import app.common.EventLogger;
import app.common.FacebookTracker;
import app.common.ToastUtil;

import client.ApiClient;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.pay.google.GooglePayManager;

import app.cache.ImSession;
import app.cache.OrderTracker;
import app.cache.UserSession;

import app.chat.resources.LayoutRes;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.selmevel.android.databinding.ActivityHomeBinding;
import com.selmevel.android.ui.call.CallActivity;
import com.selmevel.android.ui.call.CallViewModel;
import com.selmevel.android.ui.dialog.AuthDetectDialog;
import com.selmevel.android.ui.dialog.CheckUpdateDialog;
import com.selmevel.android.ui.home.foryou.ForYouFragment;
import com.selmevel.android.ui.home.game.GameFragment;
import com.selmevel.android.ui.home.match.MatchFragment;
import com.selmevel.android.ui.home.message.MessageFragment;
import com.selmevel.android.ui.home.mine.MineFragment;
import com.selmevel.android.ui.home.video.VideoFragment;
import com.selmevel.android.ui.info.look.InfoActivity;
import com.selmevel.android.ui.splash.SplashPageViewModel;
import com.google.gson.Gson;
import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.BaseFragment;
import com.lanmelix.util.base.MyApplication;
import com.lanmelix.util.events.MessageEvents;
import com.lanmelix.util.events.MessageEvents.OpenCallActivityEvent;
import com.lanmelix.util.h5.H5Activity;
import com.lanmelix.util.http.entity.request.ReportPaymentResultEntity;
import com.lanmelix.util.http.entity.request.RequestCheckGoogleOrderEntity;
import com.lanmelix.util.http.entity.response.CheckGoogleOrderEntity;
import com.lanmelix.util.http.entity.response.FacebookOrderEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.http.entity.response.NewUserCallResponseEntity;
import com.lanmelix.util.ui.dialog.CommonDialog;
import com.lanmelix.util.ui.dialog.RechargeVideoDialog;
import com.lanmelix.util.ui.recharge.RechargeActivity;
import com.lanmelix.util.ui.recharge.VipActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity<ActivityHomeBinding, HomeViewModel> {

    /**
     * Static, so the value is shared by every instance; it is read here and in the onResume log
     * line but not set in the shown code.
     */
    public static boolean isOpenedRechargeTipDialog = false;

    /**
     * Page order matters: position j here must match child j of rgNav and the
     * HomeNavEvent.ItemEnum indices, because both navigation directions map by index.
     */
    private final ArrayList<BaseFragment<?,?>> fragments = new ArrayList<>();
    private GameFragment gameFragment;

    // 通话流程随机数
    private final Random random = new Random();

    @Override
    public int getLayoutResId() {
        return LayoutRes.activity_home;
    }

    @Override
    public void initView() {
        initImmersionBar(true);
        // Cleared on the view model before initData runs, for the view model's own use.
        viewModel.isReopen = true;
    }

    @Override
    public void initData() {
        // Fragments and the adapter must exist before any HomeNavEvent can select a tab.
        initNav();
        // The update prompt comes first; the recharge tip follows once it is passed.
        CheckUpdateDialog.checkUpdate(this::checkIsNeedOpenRechargeTipDialog);

        // Gates startupUpVideoCall, so the call loop only starts for users the session marks as
        // new; onCallObs can later switch it off.
        viewModel.isHandleNewUser = UserSession.isNewUser();

        viewModel.callDurationData.observe(this, (duration) -> {
            // Each duration (in seconds) starts one countdown chain; a value of 0 is ignored by
            // startupUpVideoCall.
            startupUpVideoCall((int) duration);
        });

        // observeForever is not tied to this activity's lifecycle, so onCallObs and finish remove
        // the observer by hand.
        HomeViewModel.newUserCallData.observeForever(callObs);
    }

    //检查是否需要打开续充推送
    private void checkIsNeedOpenRechargeTipDialog() {
        if (!UserSession.isNeedOpenRechargeTipDialog()
                || isOpenedRechargeTipDialog) return;

        // Cleared before any dialog is shown, so the tip appears at most once until the session
        // flag is set again.
        UserSession.setNeedOpenRechargeTipDialog(false);
        RechargeVideoDialog rechargeVideoDialog = new RechargeVideoDialog(this);

        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setTitle(getString(StringResources.string_recharge_dialog_close_title));
        String confirm = getResources().getString(StringResources.string_recharge_dialog_close_confirm);
        commonDialog.setConfirmText(confirm);
        String cancel = getResources().getString(StringResources.string_recharge_dialog_close_cancel);
        commonDialog.setCancelText(cancel);

        commonDialog.setConfirmAction(() -> {
            commonDialog.dismiss();
            // Confirm swaps the close-confirmation dialog for the recharge dialog.
            rechargeVideoDialog.show();
        });

        commonDialog.setCancelAction(() -> {
            commonDialog.dismiss();
        });

        commonDialog.getTopIconView().setImageResource(DrawableIds.ic_common_dialog_close_recharge);
        // Closing the recharge dialog brings the confirmation back, so the user loops between the
        // two until choosing cancel.
        rechargeVideoDialog.setOnDismissCallback(commonDialog::show);

        commonDialog.show();
    }

    private final Observer<NewUserCallResponseEntity> callObs = (entity) -> {
        onCallObs(entity);
    };

    /**
     * Receives each new-user call result; a null value, such as the one finish posts, is ignored.
     */
    private void onCallObs(NewUserCallResponseEntity entity) {
        if (entity == null) return;
        // The observer outlives the activity, so if this instance is no longer in the app's
        // activity list it unregisters itself instead of opening a call.
        if (!MyApplication.getInstance().activities.contains(this)) {
            HomeViewModel.newUserCallData.removeObserver(callObs);
            return;
        }

        // A user the server no longer treats as new is cleared both in the view model and in the
        // stored session, so later countdowns stop.
        if (!entity.data.newUser) {
            viewModel.isHandleNewUser = false;
            UserSession.setNewUser(false);
            return;
        }

        // Still new but no call offered: stops the loop for this instance only; the session flag
        // stays set.
        if (!entity.data.call) {
            viewModel.isHandleNewUser = false;
            return;
        }

        //RTC config
        List<String> invitedList = new ArrayList<>();
        // Builds a receive-call invitation with the caller accid in the account fields, random
        // UUIDs, and a channel name carrying the FAKE call prefix.
        InvitedInfo invitedInfo = new InvitedInfo(
                entity.data.accid,
                entity.data.accid,
                UUID.randomUUID().toString(),
                UUID.randomUUID().toString().replaceAll("-",""),
                invitedList,
                0,
                null,
                2,
                entity.data.accid,
                "1.8.2",
                MessageEvents.OpenCallActivityEvent.CallPrefix.FAKE.prefix + UUID.randomUUID().toString().replaceAll("-","")
        );
        // Launched from whatever activity is on top, not necessarily this one.
        CallActivity.openCallActivityVideoReceive(MyApplication.getInstance().getTopActivity(), invitedInfo);
    }

    private static void reportPaymentResult(String outOrderNo) {
        ReportPaymentResultEntity entity = new ReportPaymentResultEntity();
        entity.outOrderNo = outOrderNo;

        // Fire-and-forget: both subscription and result run on the io scheduler, and the default
        // ApiResponseObserver handles the outcome.
        ApiClient.getRetrofit().getService()
                .reportFirstPayment(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ApiResponseObserver());
    }

    /**
     * initData calls this once; fragments is cleared first so the list always holds exactly six
     * pages.
     */
    private void initNav() {
        //初始化导航栏
        fragments.clear();
        ForYouFragment forYouFragment = new ForYouFragment();
        fragments.add(forYouFragment);
        fragments.add(new VideoFragment());
        fragments.add(new MatchFragment());
        fragments.add(gameFragment = new GameFragment());
        MessageFragment messageFragment = new MessageFragment();
        fragments.add(messageFragment);
        fragments.add(new MineFragment());

        // Swiping is off, so pages change only through the nav bar or setNavItemChecked.
        dataBinding.vp2Content.setUserInputEnabled(false);
        // A limit equal to the page count keeps every fragment alive after it is first created.
        dataBinding.vp2Content.setOffscreenPageLimit(fragments.size());
        dataBinding.vp2Content.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        dataBinding.vp2Content.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setNavItemChecked(position);
            }
        });

        // Finds the position of the checked radio button among rgNav's children and shows that
        // page without animation; IM login status is refreshed on every tab change.
        dataBinding.rgNav.setOnCheckedChangeListener((group, i) -> {
            for (int j = 0; j < group.getChildCount(); j++) {
                int id = group.getChildAt(j).getId();
                if (id != i) continue;

                dataBinding.vp2Content.setCurrentItem(j, false);
                viewModel.updateIMLoginStatus(this);
                break;
            }
        });

        //隐藏视频入口
        dataBinding.crbVideo.setVisibility(View.GONE);
        // The video page still sits at index 1; only its nav entry is hidden.
        dataBinding.rlVideo.setVisibility(View.GONE);

        //再次点击已选中的item, 列表回到顶部
        dataBinding.crbForYou.setOnClickListener(view -> {
            // The click listener runs after the check state changes, so the list scrolls to top
            // whenever this tab is clicked, including the click that selects it.
            if (dataBinding.crbForYou.isChecked()) {
                forYouFragment.moveRvToTop();
            }
        });

        dataBinding.crbMessage.setOnClickListener(view -> {
            if (dataBinding.crbMessage.isChecked()) {
                messageFragment.moveRvToTop();
            }
        });
    }

    /**
     * index must be a child position of rgNav holding a RadioButton; checking it fires the nav
     * listener, which moves the pager to the same page.
     */
    public void setNavItemChecked(int index) {
        // Passes false only for the VIDEO index and true for every other tab.
        initImmersionBar(index != HomeNavEvent.ItemEnum.VIDEO.index);

        RadioButton rb = (RadioButton)dataBinding.rgNav.getChildAt(index);
        rb.setChecked(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event (HomeNavEvent event) {
        setNavItemChecked(event.item.index);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event (ChatOpenRequest request) {
        // Requests for the IM service account never open a profile.
        if (ImSession.getImServiceAccount().equals(request.account)) return;
        // Skips the request when a profile screen is already on top, so taps do not stack profile
        // screens.
        if (MyApplication.getInstance().getTopActivity() instanceof InfoActivity) {
            return;
        }

        CardRepository.queryUserId(request.account, InfoActivity::openInfoActivity);
    }

    @Override
    public boolean enableDoubleBackExit() {
        return true;
    }

    @Override
    public String getPressBackMsg() {
        return getString(StringResources.string_back_tip);
    }

    @Override
    public boolean isOpenEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(UnreadCountEvent event) {
        // 0 hides the badge; 1 to 99 show the number; 100 or more, e.g. 150, show the
        // string_message_more resource instead.
        if (event.unreadCount == 0) {
            dataBinding.tvUnread.setVisibility(View.GONE);
        } else {
            dataBinding.tvUnread.setVisibility(View.VISIBLE);
            if (event.unreadCount < 100) {
                dataBinding.tvUnread.setText(String.valueOf(event.unreadCount));
            } else {
                dataBinding.tvUnread.setText(StringResources.string_message_more);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event (CardCountEvent event) {
        if (event.count == 0) {
            dataBinding.rlFree.setVisibility(View.GONE);
        } else {
            dataBinding.rlFree.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Calls start only after AuthDetectDialog reports the user as verified and
     * CallViewModel.queryIsCanCall approves; unverified attempts are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event (OpenCallActivityEvent event) {
        EventLogger.logEvent("tag_call", event.message);
        //检测用户认证信息

        AuthDetectDialog.checkAndShow(new AuthDetectDialog.AuthCheckCallback() {
            @Override
            public void onVerified() {
                //用户已认证，检查是否可以呼叫
                BaseActivity activity = MyApplication.getInstance().getTopActivity();
                CallViewModel.queryIsCanCall(
                        activity,
                        event.prefix,
                        event.context,
                        () -> startVideoSend(event),
                        true
                );
            }
            @Override
            public void onNeedVerification() {
                //用户未认证
                EventLogger.logEvent("tag_message", "未认证,不能视频");
            }

            private void startVideoSend(OpenCallActivityEvent event) {
                // Opened from this activity, while queryIsCanCall above gets the top activity.
                CallActivity.openCallActivityVideoSend(
                        HomeActivity.this,
                        event.message,
                        event.prefix
                );
            }
        });
    }

    /**
     * Returns 0 for null or malformed text: "9.99" gives 9.99, "abc" gives 0.
     */
    private static double parseDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-initialises the IM kit when it is not ready, e.g. after process recreation, before
        // login status is checked.
        if (!IMKitClient.hasInit()) {
            // 初始化IMKitClient
            IMKitClient.init(this, null, SplashPageViewModel.getSDKOptions(this));
        }
        //刷新IM登录状态
        viewModel.isRequestLogin = false;
        // isRequestLogin is reset first so that this refresh is not skipped.
        viewModel.updateIMLoginStatus(this);

        EventLogger.logEvent("tag_recharge_tip", UserSession.isNeedOpenRechargeTipDialog() + "_" + isOpenedRechargeTipDialog);

        ApiClient.getRetrofit().getService()
                .checkGameExited()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver() {
                    @Override
                    public void onSuccess(InternalResponseEntity responseEntity) {
                        // gameFragment is set in initNav; the check covers a response arriving
                        // before that.
                        if (gameFragment != null) {
                            gameFragment.refreshAccountMoney();
                        }
                    }

                    @Override
                    public void onFail(String code, String msg, Throwable throwable) {
                        ToastUtil.showToast(msg);
                    }
                });

        //根据缓存检查支付后是否需要上报
        Gson gson = new Gson();
        // Each entry is a JSON-encoded RequestCheckGoogleOrderEntity that OrderTracker still holds
        // after purging expired ones.
        Set<String> externalOrderIds = OrderTracker.purgeExpiredGoogleOrders();
        for (String externalOrderId : externalOrderIds) {
            RequestCheckGoogleOrderEntity request = gson.fromJson(
                    externalOrderId,
                    RequestCheckGoogleOrderEntity.class
            );
            //查询谷歌订单状态
            ApiClient.getRetrofit().getService()
                    .checkGoogleOrder(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiResponseObserver() {
                        @Override
                        public void onSuccess(InternalResponseEntity internalResponseEntity) {
                            pollGoogleOrder((CheckGoogleOrderEntity) internalResponseEntity);
                        }
                        public void pollGoogleOrder(CheckGoogleOrderEntity entity) {
                            // Only orders the server flags go on to Facebook order polling;
                            // failures are ignored and the order stays for the next resume.
                            if (entity.data.flag) {
                                GooglePayManager.pollFacebookOrder(request.orderId, 20, 5000L);
                            }
                        }
                        @Override
                        public void onFail(String code, String msg, Throwable throwable) {
                        }
                    });
        }

        // These entries are plain order ids, passed straight to getFirstPayOrder.
        externalOrderIds = OrderTracker.purgeExpiredOrders();
        for (String externalOrderId : externalOrderIds) {
            ApiClient.getRetrofit().getService()
                    .getFirstPayOrder(externalOrderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiResponseObserver() {
                        @Override
                        public void onSuccess(InternalResponseEntity internalResponseEntity) {
                            reportFacebookOrder((FacebookOrderEntity) internalResponseEntity);
                        }

                        public void reportFacebookOrder(FacebookOrderEntity entity) {
                            // Unfinished orders are skipped without being marked, so they are
                            // checked again on a later resume.
                            if (entity == null
                                    || entity.data == null
                                    || !entity.data.finish) return;

                            boolean isReported = OrderTracker.isOrderReported(externalOrderId);
                            if (isReported) return;
                            // Marked before the tracking calls, so one order never produces two
                            // reports across resumes.
                            OrderTracker.setOrderReported(externalOrderId, true);

                            // Facebook支付事件上报
                            if (entity.data.firstPay) {
                                String currency = entity.data.currency;
                                double amount = parseDouble(entity.data.amount);
                                FacebookTracker.trackAddToCart(
                                        currency,
                                        amount,
                                        entity.data.productName,
                                        entity.data.orderNo,
                                        "正常"
                                );
                            }
                            if (entity.data.firstPayInDay) {
                                String currency = entity.data.currency;
                                double amount = parseDouble(entity.data.amount);
                                FacebookTracker.trackPurchase(
                                        currency,
                                        amount,
                                        entity.data.productName,
                                        entity.data.orderNo,
                                        "正常"
                                );
                            }
                            //上报支付结果
                            reportPaymentResult(externalOrderId);

                        }
                    });

        }



    }

    /**
     * Ticks once per second. While video calls are off in settings, or a call, recharge, VIP or H5
     * screen is on top, or RechargeVideoDialog.bypassDelay is set, the count restarts at the full
     * duration. Otherwise it drops by 1000 ms each tick and runs runnable once it falls below 1;
     * e.g. 50000 ms runs after about 50 unblocked ticks.
     */
    private void countDownNextCall(long duration, long countDownDuration, Runnable runnable) {
        EventLogger.logEvent("tag_call", "呼叫倒计时:" + countDownDuration);
        if (!UserSession.isSettingVideoCall()
                || MyApplication.getInstance().getTopActivity() instanceof CallActivity
                || MyApplication.getInstance().getTopActivity() instanceof RechargeActivity
                || MyApplication.getInstance().getTopActivity() instanceof VipActivity
                || MyApplication.getInstance().getTopActivity() instanceof H5Activity
                || RechargeVideoDialog.bypassDelay) {
            handler.postDelayed(() -> { countDownNextCall(duration, duration, runnable); }, 1000);
            return;
        }
        if (countDownDuration < 1) {
            runnable.run();
            return;
        }
        handler.postDelayed(() -> { countDownNextCall(duration, countDownDuration - 1000, runnable); }, 1000);

    }

    /**
     * Starts the next countdown first, then asks for a new-user call, so the loop continues until
     * isHandleNewUser is cleared.
     */
    private void handleVideoCall(int callDuration) {
        //重新开始倒计时，并查询新用户呼叫
        startupUpVideoCall(callDuration);
        viewModel.queryNewUserCall();
    }

    private void startupUpVideoCall(int callDuration) {
        if (!viewModel.isHandleNewUser) return;
        if (callDuration == 0) return;
        // nextInt() can be negative, so an odd value leaves 1 or -1 and picks -10; only even
        // values pick +10.
        int flag = random.nextInt() % 2 == 0 ? 10 : -10;
        // Converts seconds to milliseconds with a ±10 s jitter: 60 becomes 70000 or 50000 ms.
        long nextCallDuration = callDuration * 1000L + flag * 1000L;
        countDownNextCall(nextCallDuration, nextCallDuration, () -> { handleVideoCall(callDuration); });
    }

    //在线打点
    private void startUploadOnlineStatus() {
        viewModel.uploadOnlineStatus();

        handler.postDelayed(this::startUploadOnlineStatus, viewModel.uploadDuration);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startUploadOnlineStatus();
    }

    @Override
    public void finish() {
        // Clearing the static LiveData first keeps a stale call result from reaching the next
        // observer, since LiveData replays its last value; callObs ignores the null.
        HomeViewModel.newUserCallData.setValue(null);
        HomeViewModel.newUserCallData.removeObserver(callObs);
        super.finish();
    }

    @Override
    public void onDestroy() {
        // Releases every GSY player so video playback does not continue after the screen is gone.
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }
}
