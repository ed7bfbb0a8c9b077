/*
 * Runs the match screen: while the user is idle, five avatar slots cycle through pictures from the
 * view model in endless fade loops. A match button toggles searching after an auth check. Starting
 * a search hides the avatars, shows a blinking label and, after a random delay, sends a match
 * request; a reply shown in MatchingDialog, or a failure, returns the screen to idle. Observers on
 * the view model's account data set the card counts, the balance and which wallet and ticket
 * panels are visible, and onResume re-queries that data each time the screen returns.
 */
package com.selmevel.android.ui.home.match;

import app.res.StringResources;

import events.CardCountEvent;

import app.common.TouchHoldHelper;
import app.common.UiUtil;
import app.common.ToastUtil;
import app.common.AnimationHelper;

import app.chat.resources.LayoutRes;

import app.network.ApiResponseObserver;

import client.ApiClient;

import io.reactivex.schedulers.Schedulers;

import app.cache.UserSession;

import config.UrlConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selmevel.android.databinding.FragmentMatchBinding;
import com.selmevel.android.ui.dialog.AuthDetectDialog;
import com.lanmelix.util.base.BaseFragment;
import com.lanmelix.util.h5.H5Activity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.http.entity.response.MatchUserEntity;
import com.lanmelix.util.ui.recharge.RechargeActivity;
import com.lanmelix.util.util.FirebaseEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import matching.StartMatchEvent;
import app.dialog.MatchingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.ThreadMode;

import com.bumptech.glide.request.RequestOptions;

public class MatchFragment extends BaseFragment<FragmentMatchBinding, MatchViewModel> {
    /**
     * Avatar URLs shared by all five slots, handed out in turn through avatarPosition.
     */
    private final List<String> avatars = new ArrayList<>();
    private int avatarPosition;
    private final Random random = new Random();
    private MatchingDialog matchingDialog;

    /**
     * True from the moment a search starts until a match, a failure or a second tap ends it;
     * matchUser replies are ignored while it is false.
     */
    private boolean isMatching;

    @Override
    public int getLayoutResID() {
        return LayoutRes.fragment_match;
    }

    @Override
    public boolean isOpenEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(StartMatchEvent message) {
        // Calling the click handler directly runs the same auth check and toggle as a real tap, so
        // once verified, an event can also cancel a search in progress.
        if (message.triggerClick) {
            dataBinding.btMatch.callOnClick();
        }
    }

    private void loadRoundImage(String url, ImageView imageView) {
        Glide.with(this).load(url).apply(new RequestOptions().circleCrop()).into(imageView);
    }

    private void switchMatching() {
        setMatching(!isMatching);
    }

    private void setMatching(boolean matching) {
        if (matching) {
            dataBinding.rlAvatarAnimator.setVisibility(View.GONE);
            dataBinding.btMatch.setText(StringResources.string_check_auth_detect_cancel);
            dataBinding.tvMatching.setVisibility(View.VISIBLE);
            // The delay is random.nextInt(1500) + 1000, i.e. 1000 to 2499 ms. Turning matching off
            // does not remove this posted task, so the request is still sent, and onMatchFound
            // then drops the reply because isMatching is false.
            handler.postDelayed(this::matchUser, random.nextInt(1500) + 1000);
        } else {
            dataBinding.rlAvatarAnimator.setVisibility(View.VISIBLE);
            dataBinding.btMatch.setText(StringResources.string_match_match_title);
            dataBinding.tvMatching.setVisibility(View.GONE);
        }
        this.isMatching = matching;
    }

    private void matchUser() {
        ApiClient.getInstance().getService().matchUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiResponseObserver() {
                    @Override
                    public void onSuccess(InternalResponseEntity response) {
                        onMatchFound((MatchUserEntity) response);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        onMatchFound((MatchUserEntity) response);
                    }

                    @Override
                    public void onFail(String code, String msg, Throwable throwable) {
                        ToastUtil.showToast(msg);
                        // Returns to the idle state whether or not the user had already cancelled;
                        // applying idle twice changes nothing.
                        setMatching(false);
                    }

                    public void onMatchFound(MatchUserEntity response) {
                        // A reply that arrives after the user cancelled is discarded here instead
                        // of opening the dialog.
                        if (!isMatching) {
                            return;
                        }
                        matchingDialog.showFor(response.data.accid);
                        setMatching(false);
                    }
                });


    }

    private void setMatchAvatars(List<String> data) {
        // A null value is ignored and keeps the old list and loops. Any non-null list, even an
        // empty one, resets the index and restarts all five slots.
        if (data == null) {
            return;
        }
        avatars.clear();
        avatars.addAll(data);
        avatarPosition = 0;
        startAnimators();
    }

    private String nextNextAvatar() {
        // Hands out avatars round-robin and returns null when there are none. With three avatars
        // the five slots take indexes 0, 1, 2, 0, 1, and the next slot to loop gets 2. The wrap
        // check also covers a list that shrank since the last call.
        if (avatars.size() == 0) {
            return null;
        }
        if (avatarPosition >= avatars.size()) {
            avatarPosition = 0;
        }
        return avatars.get(avatarPosition++);
    }

    private void startAnimators() {
        // Each slot runs its own loop and pulls its next avatar when that loop restarts, so the
        // random hold times make the slots drift apart over time.
        startAnimator(dataBinding.cvMatch1, dataBinding.ivMatch1, 1);
        startAnimator(dataBinding.cvMatch2, dataBinding.ivMatch2, 2);
        startAnimator(dataBinding.cvMatch3, dataBinding.ivMatch3, 3);
        startAnimator(dataBinding.cvMatch4, dataBinding.ivMatch4, 4);
        startAnimator(dataBinding.cvMatch5, dataBinding.ivMatch5, 5);
        playMatchingAnimator();

    }

    private void startAnimator(final View matchView, final ImageView ivMatch, final int position) {
        // Animation waits until the fragment is resumed, checking again every 100 ms.
        if (!isResumed()) {
            handler.postDelayed(() -> startAnimator(matchView, ivMatch, position), 100);
            return;
        }
        // start offset of each avatar slot
        float srcX, srcY;
        // Offsets are in dp, converted to pixels: slot 1 sits at (120, 0), slots 2 and 5 mirror
        // each other at (37, ±114), and slots 3 and 4 at (−97, ±70). Any other position returns
        // without animating.
        switch (position) {
            case 1:
                srcX = UiUtil.dpToPx(getResources(), 120);
                srcY = UiUtil.dpToPx(getResources(), 0);
                break;
            case 2:
                srcX = UiUtil.dpToPx(getResources(), 37);
                srcY = UiUtil.dpToPx(getResources(), 114);
                break;
            case 3:
                srcX = -UiUtil.dpToPx(getResources(), 97);
                srcY = UiUtil.dpToPx(getResources(), 70);
                break;
            case 4:
                srcX = -UiUtil.dpToPx(getResources(), 97);
                srcY = -UiUtil.dpToPx(getResources(), 70);
                break;
            case 5:
                srcX = UiUtil.dpToPx(getResources(), 37);
                srcY = -UiUtil.dpToPx(getResources(), 114);
                break;
            default:
                return;
        }
        String avatar = nextNextAvatar();
        ObjectAnimator objectAnimator0, objectAnimator1, objectAnimator2, objectAnimator3;
        // With no avatar the slot is hidden and its loop ends, since no listener is attached to
        // restart it.
        if (avatar != null) {
            ivMatch.setVisibility(View.VISIBLE);
            matchView.setVisibility(View.VISIBLE);
            loadRoundImage(avatar, ivMatch);
            objectAnimator0 = AnimationHelper.move(matchView, srcX, srcY, 0L);
            objectAnimator1 = AnimationHelper.fade(matchView, 0f, 1f, 2000);
            // A fade from 1 to 1 only holds the slot fully visible, here for 1000 to 2999 ms.
            objectAnimator2 = AnimationHelper.fade(matchView, 1f, 1f, random.nextInt(2000) + 1000);
            objectAnimator3 = AnimationHelper.fade(matchView, 1f, 0f, 2000);
        } else {
            ivMatch.setVisibility(View.GONE);
            matchView.setVisibility(View.GONE);
            return;
        }
        final AnimatorSet animatorSet = new AnimatorSet();
        // The steps run in order: a zero-length move, a 2000 ms fade in, the random hold and a
        // 2000 ms fade out, so one pass lasts 5000 to 6999 ms.
        animatorSet.play(objectAnimator1).after(objectAnimator0);
        animatorSet.play(objectAnimator2).after(objectAnimator1);
        animatorSet.play(objectAnimator3).after(objectAnimator2);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (handler != null) {
                    // 50 ms after a pass ends, the same slot starts again with the next avatar,
                    // which keeps the loop going while avatars exist.
                    handler.postDelayed(() -> continueAnimator(matchView, ivMatch, position), 50);
                }
            }

            private void continueAnimator(View matchView, ImageView ivMatch, int position) {
                startAnimator(matchView, ivMatch, position);
            }
        });
        animatorSet.start();
    }

    private void playMatchingAnimator() {
        // Fades the searching label out and then back in, over 800 ms each, and restarts 50 ms
        // later. It blinks in a 1650 ms cycle whether or not the label is visible.
        ObjectAnimator anim1 = AnimationHelper.fade(dataBinding.tvMatching, 1f, 0f, 800);
        ObjectAnimator anim2 = AnimationHelper.fade(dataBinding.tvMatching, 0f, 1f, 800);
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(anim2).after(anim1);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (handler != null) {
                    handler.postDelayed(() -> restartMatchingAnimator(), 50);
                }

            }

            private void restartMatchingAnimator() {
                playMatchingAnimator();
            }
        });
        animatorSet.start();
    }


    @Override
    public void initView(View view) {
        dataBinding.btMatch.setOnClickListener(v -> {
            FirebaseEvent.logBusinessEvent(FirebaseEvent.BusinessKey.match_button_click);
            AuthDetectDialog.checkAndShow(new AuthDetectDialog.AuthCheckCallback() {
                @Override
                public void onVerified() {
                    // Without the account RTC info the tap does nothing, so matching cannot start
                    // before queryRtcInfo has answered.
                    if (viewModel.accountRtcInfoData.getValue() == null) {
                        return;
                    }
                    switchMatching();
                }

                @Override
                public void onNeedVerification() {

                }
            });


        });
        dataBinding.rbllRemainMoney.setOnClickListener(v -> {
            FirebaseEvent.logBusinessEvent(FirebaseEvent.BusinessKey.wallet_home_match_click);
            startActivity(new Intent(getContext(), RechargeActivity.class));
        });
        dataBinding.rbllRemainTick.setOnClickListener(v -> {
            H5Activity.openH5ActivityURL(getContext(), getString(StringResources.string_match_card_get), UrlConfig.getMatchCardUrl());
        });
        matchingDialog = new MatchingDialog(dataBinding.getRoot().getContext());
        new TouchHoldHelper(new TouchHoldHelper.HoldTarget(dataBinding.btMatch) {
        });
    }

    @Override
    public void initData() {
        viewModel.avatarsData.observe(this, this::setMatchAvatars);
        viewModel.accountRtcInfoData.observe(this, data -> {
            // The free panel shows only for sex 1 with a non-zero card count; for example, cardNum
            // 3 with sex 2 hides it.
            dataBinding.rlFree.setVisibility(data.data.cardNum != 0 && data.data.sex == 1 ? View.VISIBLE : View.GONE);
            dataBinding.tvRemainTick.setText(String.valueOf(data.data.cardNum));
            // The badge caps at two digits: 150 shows 99+ while 99 shows 99. tvRemainTick and the
            // CardCountEvent still carry the full count.
            if (data.data.cardNum > 99) {
                dataBinding.tvCardNum.setText("99+");
            } else {
                dataBinding.tvCardNum.setText(String.valueOf(data.data.cardNum));
            }
            EventBus.getDefault().post(new CardCountEvent(data.data.cardNum));
            if (data.data.sex == 1) {
                // The video-card check is requested only for sex 1; its answer sets the ticket
                // button through the checkOpenVideoCardData observer below.
                viewModel.checkOpenVideoCard(this);
            }
        });
        viewModel.accountMoneyData.observe(this, t -> {
            dataBinding.tvRemainMoney.setText(t.getMoney().balance);
        });
        viewModel.getAvatars();
        viewModel.queryRtcInfo(this);
        viewModel.checkOpenVideoCardData.observe(this, t -> {
            dataBinding.rbllRemainTick.setVisibility(t.data.flag ? View.VISIBLE : View.GONE);

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Card counts and balance are refreshed each time the screen returns, and the observers in
        // initData apply the results.
        viewModel.queryRtcInfo(this);
        viewModel.queryAccountMoney(this);
        // The recharge panel is shown only when the cached user sex is 1.
        dataBinding.rbllRemainMoney.setVisibility(UserSession.getUserSex() == 1L ? View.VISIBLE : View.GONE);
    }
}
