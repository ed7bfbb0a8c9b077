/*
 * Runs a one-to-one video call screen for either the caller or the callee, built on the
 * NERTCVideoCall singleton. A static opener builds an Intent tagged with a call type. initData
 * reads it back, sets isSend, targetAccount and channelName, then either places the call or shows
 * the incoming panel, and asks for camera and microphone permission. Both sides join the channel
 * through waitTargetJoin, and the UserEnterEvent from EventBus moves the screen into the in-call
 * layout. Exit paths end in finish or onDestroy, which share closeDoThing to stop timers, turn off
 * local devices and hang up.
 */
package com.selmevel.android.ui.call;

import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.StringResources;

import app.common.AnimationHelper;
import app.common.DragUtil;
import app.common.EventLogger;
import app.common.SoundPlayer;
import app.common.SpannableBuilder;
import app.common.TouchHoldHelper;
import app.common.UiUtil;
import app.common.ToastUtil;

import app.chat.resources.LayoutRes;

import app.cache.UserSession;

import call.CallEndEvent;
import call.CallRejectEvent;
import call.UserEnterEvent;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;

import com.bumptech.glide.Glide;
import com.selmevel.android.databinding.ActivityCallBinding;
import com.selmevel.android.ui.chat.VideoChatFragment;
import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.MyApplication;
import com.lanmelix.util.events.MessageEvents;
import com.lanmelix.util.http.entity.response.QueryUserInfoEntity;
import com.lanmelix.util.ui.dialog.CommonDialog;
import com.lanmelix.util.ui.dialog.ReportDialog;
import com.lanmelix.util.ui.recharge.RechargeActivity;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.SingleCallParam;
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;

import java.util.List;
import java.util.UUID;

import com.google.gson.Gson;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.MultiTransformation;

import jp.wasabeef.glide.transformations.BlurTransformation;

import permission.PermissionListener;
import permission.PermissionHelper;
import permission.PermissionDialog;

public class CallActivity extends BaseActivity<ActivityCallBinding, CallViewModel> {
    /**
     * Intent extra key holding the InvitedInfo as Gson JSON text, written by
     * openCallActivityVideoReceive and parsed back in initData.
     */
    private static final String INVITED_INFO     = "invited_info";

    // 电话状态
    private boolean             isSend;
    /**
     * Set by the first UserEnterEvent that is handled, so later duplicate events return early
     * instead of rebuilding the call view.
     */
    private boolean             isJoined;

    /**
     * Intent extra key for the account being dialled; only the sending branch of initData reads
     * it.
     */
    private static final String TARGET_ACCOUNT   = "target_account";
    /**
     * The other party's account: the dialled account when sending, or invitedInfo.currentAccId
     * when receiving. It feeds the user info query and every call record upload.
     */
    public String               targetAccount;

    //接收方、发起方
    public String               channelName;

    /**
     * Intent extra key for an optional channel name prefix; when present, initData puts it in
     * front of the generated channel name.
     */
    private static final String CHANNEL_PREFIX   = "channel_prefix";
    /**
     * Set only in the receiving branch of initData, and acceptReceive reads it when logging.
     */
    private InvitedInfo         invitedInfo;

    /**
     * Both call types in initData set this to VIDEO, and startCall passes it into the
     * SingleCallParam.
     */
    private ChannelType         channelType;


    // 通话计时
    public  Handler countDownHandler;
    // 充值倒计时
    public  Handler rechargeHandler;
    /**
     * Elapsed call seconds shown by countDown; it starts at zero and grows by one per tick.
     */
    private int     callTime;


    /**
     * 视频发起
     */
    public static void openCallActivityVideoSend(Context context, String targetAccount, MessageEvents.OpenCallActivityEvent.CallPrefix prefix) {
        // If a call screen is already on top, the request is dropped before any sound plays or a
        // second screen opens.
        if (MyApplication.getInstance().getTopActivity() instanceof CallActivity) {
            return;
        }
        SoundPlayer.playCallSound();
        // The call_type extra tells initData which branch to take; this branch carries the target
        // account and the optional prefix.
        Intent intent = new Intent(context, CallActivity.class);
        intent.putExtra("call_type", "call_type_video_send");
        intent.putExtra(TARGET_ACCOUNT, targetAccount);
        // With a null prefix the extra is left out, so initData reads null and keeps the bare
        // random channel name.
        if (prefix != null) {
            intent.putExtra(CHANNEL_PREFIX, prefix.prefix);
        }
        context.startActivity(intent);
    }

    /**
     * 视频拨入
     *
     * @param context     上下文
     * @param invitedInfo 邀请信息
     */
    public static void openCallActivityVideoReceive(Context context, InvitedInfo invitedInfo) {
        if (MyApplication.getInstance().getTopActivity() instanceof CallActivity) {
            return;
        }
        SoundPlayer.playCallSound();
        Intent intent = new Intent(context, CallActivity.class);
        intent.putExtra("call_type", "call_type_video_receive");
        // The invitation travels through the Intent as JSON text, so initData has to read it back
        // with the same Gson mapping.
        intent.putExtra(INVITED_INFO, new Gson().toJson(invitedInfo));
        context.startActivity(intent);
    }

    @Override
    public boolean isOpenEventBus() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.activity_call;
    }

    @Override
    public void initData() {
        // 解析intent参数
        String callStyle = getIntent().getStringExtra("call_type");
        // Caller branch: a random UUID with its four dashes removed gives a 32-character hex name.
        // For example, prefix "p_" yields "p_" followed by those 32 characters.
        if ("call_type_video_send".equals(callStyle)) {
            channelType = ChannelType.VIDEO;
            // 发起方
            isSend = true;
            // 获取被拨打方ID
            targetAccount = getIntent().getStringExtra(TARGET_ACCOUNT);
            // 生成channel随机名
            channelName = UUID.randomUUID().toString().replaceAll("-", "");
            String prefix = getIntent().getStringExtra(CHANNEL_PREFIX);
            if (prefix != null) {
                channelName = prefix + channelName;
            }
        }

        // Callee branch: the target and the channel come from the invitation the caller created,
        // so both sides refer to the same channel name.
        if ("call_type_video_receive".equals(callStyle)) {
            channelType = ChannelType.VIDEO;
            // 接收方
            isSend = false;
            // 通话邀请信息
            String invitedInfoStr = getIntent().getStringExtra(INVITED_INFO);
            invitedInfo = new Gson().fromJson(invitedInfoStr, InvitedInfo.class);
            // 获取邀请方ID
            targetAccount = invitedInfo.currentAccId;
            // 获取房间名称
            channelName = invitedInfo.channelName;

            // The check compares against the FAKE value of the same CallPrefix type that
            // openCallActivityVideoSend can put in front of a channel name.
            if (channelName.startsWith(MessageEvents.OpenCallActivityEvent.CallPrefix.FAKE.prefix)) {
                //这是一个假的通话，30秒后自动拒绝
                handler.postDelayed(() -> rejectReceive(), 30 * 1000);
            }

            // Starts the visible answer countdown at 30 seconds, the same span as the fake-call
            // auto reject; see showRejectTime for the tick sequence.
            showRejectTime(30 * 1000);
        }
        EventLogger.logEvent("tag_call", channelName);
        // 重置View
        if (isSend) {
            // 发出通话界面
            showCallView();
            // 发送方逻辑
            startCall();
        } else {
            // 进入接听界面
            showReceiveView();
        }
        // 申请权限
        requestPermission();

        // 查询对方信息
        viewModel.queryUserInfo(this, targetAccount);

        // When the query result arrives, the observer fills either the caller or the callee panel,
        // chosen by isSend, and also fills the in-call header.
        viewModel.userInfoData.observe(this, queryUserInfoEntity -> setTargetInfo(queryUserInfoEntity));
    }

    @Override
    public void initView() {
        initImmersionBar(true);

        // Accepting first goes through CallViewModel.queryIsCanCall, and acceptReceive runs only
        // from the callback passed to it. The answer row follows the same path because it forwards
        // its click to this icon.
        dataBinding.ivReceiveAccept.setOnClickListener(view -> CallViewModel.queryIsCanCall(this, null, this, () -> acceptReceive(), false));
        dataBinding.rbllAnswer.setOnClickListener(v -> dataBinding.ivReceiveAccept.callOnClick());

        dataBinding.ivReceiveReject.setOnClickListener(view -> rejectReceive());
        dataBinding.rbllReceiveReject.setOnClickListener(v -> dataBinding.ivReceiveReject.callOnClick());

        // Hang-up depends on the phase. During a call, finish alone is enough because it runs
        // closeDoThing and hangs up. Before the call connects, it records status 5 and cancels the
        // invitation, and the cancel callback then calls finish.
        dataBinding.ivHangUp.setOnClickListener(view -> {
            if (dataBinding.rlInCall.getVisibility() == View.VISIBLE) {
                //finish会调用closeDoThing
                finish();
            } else {
                viewModel.uploadCallRecord(this, targetAccount, channelName, 5);
                cancelCall();
            }
        });
        // The checkbox state maps straight onto the mute calls, so a checked box means the
        // microphone or camera is on.
        dataBinding.cbAudio.setOnCheckedChangeListener((buttonView, isChecked) -> setAudioStatus(isChecked));

        dataBinding.cbVideo.setOnCheckedChangeListener((buttonView, isChecked) -> setVideoStatus(isChecked));

        // 点击举报按钮
        dataBinding.ivInCallReport.setOnClickListener(view -> new ReportDialog(this).open(targetAccount,this::finish));

        dataBinding.ivInCallClose.setOnClickListener(view -> showCloseWindow());

        dataBinding.tvCardCountDownRecharge.setOnClickListener(v -> startActivity(new Intent(this, RechargeActivity.class)));

        startAvatarLineAnimations();
        DragUtil.enableDrag(dataBinding.nvvSelf);
        // Cleared here so that the first UserEnterEvent for this screen is handled.
        isJoined = false;

        Glide.with(this).load(DrawableIds.gif_h5_loading).into(dataBinding.ivLoading);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(UserEnterEvent userEnterEvent) {
        // The ringing stops on every enter event, duplicates included, because this line runs
        // before the isJoined guard.
        SoundPlayer.stopSound();
        //防止重复回调
        if (isJoined) return;
        isJoined = true;
        // Switching to the in-call layout hides rlReadyCall, which also disarms the caller timeout
        // in startCall, since that timeout checks the same visibility.
        showInCall();
        VideoChatFragment.createVideoChatFragment(this);
        // The dialling preview is hidden and its camera stopped here, because the call SDK now
        // draws the streams into nvvSelf and nvvTarget.
        dataBinding.preview.setVisibility(View.GONE);
        viewModel.stopCamera();


        // 当对方的流到来时，关联显示View
        NERTCVideoCall.sharedInstance().setupRemoteView(dataBinding.nvvTarget, userEnterEvent.userId);

        //查询rtc信息
        viewModel.queryAccountRtcInfo(this);

        //非男性用户显示提示
        dataBinding.llCallGirlTip.setVisibility(UserSession.getUserSex() == 1 ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(CallEndEvent callEndEvent) {
        // The user id is logged only when present; the screen closes either way, and finish
        // performs the hang-up.
        String userId = callEndEvent.userId;
        if (userId != null) {
            EventLogger.logEvent("tag_call_leave", userId);
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(CallRejectEvent callRejectEvent) {
        // A rejection is logged when it carries a user id, recorded with status 3, and then closes
        // the screen.
        String userId = callRejectEvent.userId;
        if (userId != null) {
            EventLogger.logEvent("tag_call_reject", userId);
        }
        viewModel.uploadCallRecord(this, targetAccount, channelName, 3);
        finish();
    }

    @Override
    public void onDestroy() {
        // This runs closeDoThing as well, so after a normal finish it runs a second time; anything
        // added there has to tolerate being repeated.
        closeDoThing();
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Cleanup runs before the end sound and super.finish, so timers, local devices and the
        // channel are released as soon as closing starts.
        closeDoThing();

        //播放挂断声音
        SoundPlayer.playCallEndSound();
        super.finish();
    }

    private void closeDoThing() {
        //停止倒计时
        if (rechargeHandler != null) {
            // The null checks cover timers that never started, since countDown and
            // countDownRecharge create both handlers lazily.
            rechargeHandler.removeCallbacksAndMessages(null);
        }
        //停止倒计时
        if (countDownHandler != null) {
            countDownHandler.removeCallbacksAndMessages(null);
        }

        //关闭自己的渲染
        viewModel.stopCamera();
        closeLocalDevice();
        //发起窗口关闭通知.
        NERTCVideoCall.sharedInstance().hangup(null, new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int i, Void aVoid, Throwable throwable) {

            }
        });
    }

    /**
     * 发起方呼叫
     */
    private void startCall() {
        // 自己呼叫30秒超时,超时后关闭窗口
        handler.postDelayed(() -> {
            // The timeout acts only while the ready layout is still shown, which means nothing
            // happens once the call has connected. Otherwise, 30 seconds after dialling, it
            // cancels the call, shows a timeout toast and records status 4.
            if (dataBinding.rlReadyCall.getVisibility() == View.VISIBLE) {
                cancelCall();
                ToastUtil.showToastRes(StringResources.string_message_call_time_out_self);
                viewModel.uploadCallRecord(this, targetAccount, channelName, 4);
            }
        }, 30 * 1000);

        // 发起通话
        SingleCallParam callParam = new SingleCallParam(targetAccount, channelType, channelName, null, channelName);
        // channelName serves both as the channel name and as the last SingleCallParam argument. A
        // successful join continues in waitTargetJoin; a failed join shows the SDK message and
        // cancels, and the cancel callback closes the screen.
        NERTCVideoCall.sharedInstance().call(callParam, new JoinChannelCallBack() {
            @Override
            public void onJoinFail(String msg, int code) {
                ToastUtil.showToast(msg);
                cancelCall();
            }

            @Override
            public void onJoinChannel(ChannelFullInfo channelFullInfo) {
                waitTargetJoin(channelFullInfo);
            }
        });
        // Status 1 is uploaded right after the call is requested, before the join result arrives.
        viewModel.uploadCallRecord(this, targetAccount, channelName, 1);
    }

    /**
     * 接收方接听
     */
    private void acceptReceive() {
        EventLogger.logEvent("tag_call", invitedInfo.toString());
        // Shows the loading image and hides the accept icon while the SDK joins the channel.
        dataBinding.ivLoading.setVisibility(View.VISIBLE);
        dataBinding.ivReceiveAccept.setVisibility(View.GONE);
        NERTCVideoCall.sharedInstance().accept(new JoinChannelCallBack() {
            @Override
            public void onJoinFail(String msg, int code) {
                // Error code 20017 gets its own message and closes the screen. Any other failure
                // only shows the SDK message, leaving the screen open with the accept icon hidden.
                if (code == 20017) {
                    ToastUtil.showToastRes(StringResources.string_call_accept_err);
                    CallActivity.this.finish();
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onJoinChannel(ChannelFullInfo channelFullInfo) {
                waitTargetJoin(channelFullInfo);
            }
        });
    }

    /*** 视频设置 ***/

    /**
     * 加入频道后等待对方加入
     */
    private void waitTargetJoin(ChannelFullInfo channelFullInfo) {
        // Both sides reach this once their own join succeeds. It logs the channel info, binds the
        // local view and turns the microphone and camera on, then the screen waits for the remote
        // UserEnterEvent.
        EventLogger.logEvent("tag_call_info", new Gson().toJson(channelFullInfo));
        NERTCVideoCall.sharedInstance().setupLocalView(dataBinding.nvvSelf);
        openLocalDevice();
    }

    /**
     * 开启本地视频
     */
    private void openLocalDevice() {
        // setVideoStatus(true) below enables local video again and may start the caller's preview
        // camera.
        NERTCVideoCall.sharedInstance().enableLocalVideo(true);
        setAudioStatus(true);
        setVideoStatus(true);
    }

    /**
     * 关闭本地视频
     */
    private void closeLocalDevice() {
        NERTCVideoCall.sharedInstance().enableLocalVideo(false);
        // Also stops the beauty filter through NERtcEx before muting the microphone and camera.
        NERtcEx.getInstance().stopBeauty();
        setAudioStatus(false);
        setVideoStatus(false);
    }

    /**
     * 设置麦克风状态
     */
    public void setAudioStatus(boolean status) {
        // The SDK takes a mute flag, so the value is inverted: status true means unmuted.
        NERTCVideoCall.sharedInstance().muteLocalAudio(!status);
    }

    /**
     * 设置摄像头状态
     *
     */
    public void setVideoStatus(boolean status) {
        // Mutes and enables video in one step and shows or hides the self view to match. The view
        // model's preview camera runs only for a caller while the ready layout is up; every other
        // case stops it, so toggling the checkbox during a call stops the preview.
        NERTCVideoCall.sharedInstance().muteLocalVideo(!status);
        NERTCVideoCall.sharedInstance().enableLocalVideo(status);

        dataBinding.nvvSelf.setVisibility(status ? View.VISIBLE : View.GONE);
        if (dataBinding.rlReadyCall.getVisibility() == View.VISIBLE && isSend && status) {
            viewModel.startCamera(this, dataBinding.preview);
        } else {
            viewModel.stopCamera();
        }
    }

    /**
     * 切换摄像头
     */
    public void switchCamera() {
        NERTCVideoCall.sharedInstance().switchCamera();
    }


    /**
     * 拒绝接听
     */
    private void rejectReceive() {
        // The screen closes in the reject callback whatever the result code is, so a failed reject
        // still finishes.
        NERTCVideoCall.sharedInstance().reject(new RequestCallbackWrapper() {
            @Override
            public void onResult(int code, Object result, Throwable exception) {
                finish();
            }
        });
    }

    /**
     * 取消呼叫
     */
    private void cancelCall() {
        // Like reject, the screen closes on any cancel result. This path serves hang-up before
        // connect, the caller timeout and a failed join.
        NERTCVideoCall.sharedInstance().cancel(new RequestCallbackWrapper() {
            @Override
            public void onResult(int code, Object result, Throwable exception) {
                finish();
            }
        });
    }


    /**
     * In this dialog the confirm button keeps the call and only dismisses. The cancel button,
     * labelled with the close-confirm text, uploads status 2 and then finishes.
     */
    private void showCloseWindow() {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setTitle(getString(StringResources.string_call_close_title));
        dialog.setConfirmText(getString(StringResources.string_call_close_cancel));
        dialog.setCancelText(getString(StringResources.string_call_close_confirm));
        dialog.getTopIconView().setImageResource(DrawableIds.ic_common_dialog_close_video);
        dialog.setConfirmAction(() -> dialog.dismiss());
        dialog.setCancelAction(() -> {
            viewModel.uploadCallRecord(this, targetAccount, channelName, 2);
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }


    private void hideAllView() {
        // Hides all four top-level layouts so that each show method starts from the same state.
        dataBinding.rlReadyCall.setVisibility(View.GONE);
        dataBinding.rlInCall.setVisibility(View.GONE);
        dataBinding.llReceive.setVisibility(View.GONE);
        dataBinding.llCall.setVisibility(View.GONE);
    }

    private void showCallView() {
        hideAllView();
        dataBinding.rlReadyCall.setVisibility(View.VISIBLE);
        // Only the caller sees a local preview while waiting; the callee gets none until the call
        // connects.
        dataBinding.preview.setVisibility(View.VISIBLE);
        dataBinding.llCall.setVisibility(View.VISIBLE);
    }

    private void showReceiveView() {
        hideAllView();
        dataBinding.rlReadyCall.setVisibility(View.VISIBLE);
        dataBinding.preview.setVisibility(View.GONE);
        dataBinding.llReceive.setVisibility(View.VISIBLE);
        // Starts the repeating nudge of the accept icon; see playReceiveMoveAnimator.
        playReceiveMoveAnimator();

        SpannableBuilder spannableBuilder = new SpannableBuilder();
        // The prompt has three coloured parts: the permission dialog title plus a colon in one
        // colour, then two tip strings in a second colour.
        spannableBuilder.add(new SpannableBuilder.SpanItem().setText(getString(StringResources.string_permission_dialog_title) + ":").setColor(getResources().getColor(ColorIds.color_FF4C33_100)));
        spannableBuilder.add(new SpannableBuilder.SpanItem().setText(getString(StringResources.string_call_tip1)).setColor(getResources().getColor(ColorIds.color_black_50)));
        spannableBuilder.add(new SpannableBuilder.SpanItem().setText(getString(StringResources.string_call_tip2)).setColor(getResources().getColor(ColorIds.color_black_50)));
        dataBinding.tvCallPrompt.setText(spannableBuilder.build());

        // While the answer row is held, its background switches to the pressed colour. Releasing
        // restores the colour captured when this helper was created.
        new TouchHoldHelper(new TouchHoldHelper.HoldTarget(dataBinding.rbllAnswer) {
            final int originalColor = dataBinding.rbllAnswer.contentBackgroundColor;

            @Override
            public void showPressedBackground() {
                dataBinding.rbllAnswer.setContentBackgroundColor(CallActivity.this.getResources().getColor(ColorIds.color_2DE552_50));
            }

            @Override
            public void restoreBackground() {
                dataBinding.rbllAnswer.setContentBackgroundColor(originalColor);
            }
        });
    }



    private void showInCall() {
        hideAllView();
        dataBinding.rlInCall.setVisibility(View.VISIBLE);
    }

    // 显示对方信息
    private void setTargetInfo(QueryUserInfoEntity queryUserInfoEntity) {
        // The sender and receiver panels have parallel views, so the same fields go into one set
        // while the other panel is hidden. The receiver also shows the other party's avatar
        // blurred behind the panel.
        if (isSend) {
            dataBinding.tvName.setText(queryUserInfoEntity.data.name);
            dataBinding.gvGender.setGender(queryUserInfoEntity.data.sex);
            dataBinding.gvGender.setAge(queryUserInfoEntity.data.age);
            dataBinding.tvCountry.setText(queryUserInfoEntity.data.countryName);
            Glide.with(this).load(queryUserInfoEntity.data.url).into(dataBinding.ivCountry);
            Glide.with(this).load(queryUserInfoEntity.data.avatar).apply(new RequestOptions().circleCrop()).into(dataBinding.ivPhoto);
            dataBinding.rlReadySend.setVisibility(View.VISIBLE);
            dataBinding.rlReadyReceive.setVisibility(View.GONE);
            dataBinding.ivTargetAvatar.setVisibility(View.GONE);
            dataBinding.vTargetAvatarMask.setVisibility(View.GONE);
        } else {
            dataBinding.receiveTvName.setText(queryUserInfoEntity.data.name);
            dataBinding.receiveGvGender.setGender(queryUserInfoEntity.data.sex);
            dataBinding.receiveGvGender.setAge(queryUserInfoEntity.data.age);
            dataBinding.receiveTvCountry.setText(queryUserInfoEntity.data.countryName);
            Glide.with(this).load(queryUserInfoEntity.data.url).into(dataBinding.receiveIvCountry);
            Glide.with(this).load(queryUserInfoEntity.data.avatar).apply(new RequestOptions().circleCrop()).into(dataBinding.receiveIvPhoto);
            dataBinding.rlReadySend.setVisibility(View.GONE);
            dataBinding.rlReadyReceive.setVisibility(View.VISIBLE);
            dataBinding.ivTargetAvatar.setVisibility(View.VISIBLE);
            dataBinding.vTargetAvatarMask.setVisibility(View.VISIBLE);
            Glide.with(this).load(queryUserInfoEntity.data.avatar).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlurTransformation(10, 1)))).into(dataBinding.ivTargetAvatar);
        }

        // 通话中的头像
        Glide.with(this).load(queryUserInfoEntity.data.avatar).apply(new RequestOptions().circleCrop()).into(dataBinding.ivInCallAvatar);
        // The in-call header is filled for both roles, so it is already populated when
        // UserEnterEvent switches layouts.
        dataBinding.tvInCallName.setText(queryUserInfoEntity.data.name);

        // A sex value of 1 picks the male icon; any other value picks the female icon.
        dataBinding.ivInCallGender.setImageResource(queryUserInfoEntity.data.sex == 1 ? DrawableIds.ic_mine_male : DrawableIds.ic_mine_female);
        dataBinding.tvInCallAge.setText(String.valueOf(queryUserInfoEntity.data.age));

        Glide.with(this).load(queryUserInfoEntity.data.url).into(dataBinding.ivInCallCountry);
    }


    private void startAvatarLineAnimations() {
        // The sending and receiving avatar rings each get their own 0 to 360 degree rotation over
        // 2000 ms.
        Animation rotateAnim = AnimationHelper.rotate(0, 360, 2000);
        dataBinding.ivAvatarLineThree.setAnimation(rotateAnim);
        rotateAnim.start();

        Animation receivetRotateAnim = AnimationHelper.rotate(0, 360, 2000);
        dataBinding.receiveIvAvatarLineThree.setAnimation(receivetRotateAnim);
        receivetRotateAnim.start();
    }

    /**
     * 接听按钮动效
     */
    private void playReceiveMoveAnimator() {

        // The icon moves 3 dp in two 200 ms steps that play one after the other.
        ObjectAnimator o1 = AnimationHelper.translate(dataBinding.ivReceiveAccept, 0, UiUtil.dpToPx(getResources(), 3), 200L);
        ObjectAnimator o2 = AnimationHelper.translate(dataBinding.ivReceiveAccept, 0, -UiUtil.dpToPx(getResources(), 3), 200L);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(o2).after(o1);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Each pass posts a fresh call to this method 100 ms after it ends, so the nudge
                // loops at about 200 + 200 + 100 = 500 ms per cycle.
                handler.postDelayed(() -> restartAnimation(), 100L);
            }

            private void restartAnimation() {
                playReceiveMoveAnimator();
            }
        });
        animatorSet.start();
    }

    // 拨入方接入倒计时
    private void showRejectTime(long times) {
        // Shows whole seconds and reschedules itself one second later with 1000 ms less. Starting
        // from 30000 it shows 30s, 29s and so on down to 1s; the next call gets 0 and stops.
        if (times < 1) {
            return;
        }
        String showText = times / 1000 + "s";
        dataBinding.tvReceiveTip.setText(showText);
        handler.postDelayed(() -> showRejectTime(times - 1000), 1000L);
    }

    public void countDown() {
        if (countDownHandler == null) {
            countDownHandler = new Handler(Looper.getMainLooper());
        }
        // The current value is shown before it is incremented, so the first tick shows 00:00 and
        // the next 00:01. Each tick posts the next one on countDownHandler, which closeDoThing
        // clears.
        dataBinding.tvInCallTime.setText(getTimeStr(callTime));
        callTime += 1;
        countDownHandler.postDelayed(this::countDown, 1000);
    }

    @SuppressLint("DefaultLocale")
    private String getTimeStr(int timeLong) {
        // For example, 125 seconds gives 2 minutes and 5 seconds, formatted "02:05". Minutes are
        // not capped at 59, so 3600 seconds shows "60:00".
        int minute = timeLong / 60;
        int second = timeLong % 60;
        return String.format("%02d:%02d", minute, second);
    }

    // 充值倒计时
    public void countDownRecharge(long times, boolean rechargeShow) {
        if (rechargeHandler == null) {
            rechargeHandler = new Handler(Looper.getMainLooper());
        }

        // The count drops by one per second, and at zero the remaining-time row and the recharge
        // button are hidden with no further tick posted. For example, starting at 3 shows 3, 2, 1
        // and then hides. rechargeShow stays fixed across ticks and adds the extra text and the
        // recharge button each time.
        if (times == 0) {
            dataBinding.llReaminTime.setVisibility(View.GONE);
            dataBinding.tvCardCountDownRecharge.setVisibility(View.GONE);
        } else {
            dataBinding.llReaminTime.setVisibility(View.VISIBLE);
            String showText = String.format(getString(StringResources.string_call_card_count_down_start_format), times);
            if (rechargeShow) {
                showText += getString(StringResources.string_call_card_count_down_cent);
                dataBinding.tvCardCountDown.setText(showText);
                dataBinding.tvCardCountDownRecharge.setVisibility(View.VISIBLE);
            } else {
                dataBinding.tvCardCountDown.setText(showText);
                dataBinding.tvCardCountDownRecharge.setVisibility(View.GONE);
            }
            rechargeHandler.postDelayed(() -> countDownRecharge(times - 1, rechargeShow), 1000L);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // During a call, back opens the close confirmation instead of leaving; in other phases the
        // default back handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && dataBinding.rlInCall.getVisibility() == View.VISIBLE) {
            showCloseWindow();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 申请相机和录音权限
     */
    private void requestPermission() {
        PermissionHelper.request(new PermissionListener() {
            /**
             * 所有权限已经授权
             */
            @Override
            public void onGranted() {
                // Camera and microphone are requested together. On grant, only a caller still in
                // the ready layout initialises the preview camera.
                if (isSend && dataBinding.rlReadyCall.getVisibility() == View.VISIBLE) {
                    viewModel.initCamera(CallActivity.this, dataBinding.preview);
                }
            }

            /**
             * 权限被永久拒绝
             */
            @Override
            public void onForeverDenied(List<String> deniedForeverPermissions) {
                // The denied names are copied into an array for the permission dialog; the
                // onDenied callback below does the same.
                String[] strs = new String[deniedForeverPermissions.size()];
                for (int i = 0; i < deniedForeverPermissions.size(); i++) {
                    strs[i] = deniedForeverPermissions.get(i);
                }
                PermissionDialog.showPermissionDialog(CallActivity.this, null, strs);
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                String[] strs = new String[deniedPermissions.size()];
                for (int i = 0; i < deniedPermissions.size(); i++) {
                    strs[i] = deniedPermissions.get(i);
                }
                PermissionDialog.showPermissionDialog(CallActivity.this, null, strs);
            }
        }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

    }

}
