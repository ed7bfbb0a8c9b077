/*
 * Hosts the text and gift chat overlay shown during a call and keeps its toggles in step with the
 * call screen. initView wires the adapter, send button, emoji panel, gift grid and the in-call
 * audio, video and camera toggles, which drive the activity's own controls. initInput moves the
 * input bar above the soft keyboard and updates the send icon. initData starts the view model's
 * static message observer and, one second later, filters each received batch to this peer's text
 * and gift messages, plays incoming gift animations and appends the kept messages to the adapter.
 * Sent messages are appended locally at once, and onDetach stops the observer.
 */
package com.selmevel.android.ui.chat;

import app.res.StringResources;

import app.chat.resources.LayoutRes;

import common.BannedTextChecker;
import app.common.EventLogger;
import app.common.ToastUtil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selmevel.android.databinding.FragmentVideoChatBinding;
import com.selmevel.android.ui.call.CallActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.lanmelix.util.base.BaseFragment;
import com.lanmelix.util.http.entity.other.GiftAttachment;
import com.lanmelix.util.http.entity.other.GiftAttachmentData;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.R;

import java.util.ArrayList;
import java.util.List;

import app.cache.ImSession;
import com.google.gson.Gson;
import app.svga.dialog.SvgaDialog;
import keyboard.SoftKeyBoardUtil;

public class VideoChatFragment extends BaseFragment<FragmentVideoChatBinding, VideoChatViewModel> {
    /**
     * Held directly so the in-call toggles and the camera switch act on the call screen's views
     * and methods.
     */
    private final CallActivity callActivity;
    private VideoChatAdapter videoChatAdapter;
    /**
     * Attached in initInput; its callbacks move llRealInput with the keyboard.
     */
    private final SoftKeyBoardUtil softKeyBoardUtil = new SoftKeyBoardUtil();
    /**
     * Peer IM account: outgoing messages go to it, and incoming messages whose session id differs
     * are dropped.
     */
    private final String targetAccid;
    private final String targetName;

    public VideoChatFragment(CallActivity callActivity, String targetAccid, String targetName) {
        this.callActivity = callActivity;
        this.targetAccid = targetAccid;
        this.targetName = targetName;
    }

    /**
     * Replaces whatever sits in the activity's fcvVideoChat container. The peer name is read from
     * the call screen's in-call name label (filled on both sides) at creation time.
     */
    public static void createVideoChatFragment(CallActivity callActivity) {
        FragmentManager childFragmentManager = callActivity.getSupportFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        VideoChatFragment videoChatFragment = new VideoChatFragment(callActivity, callActivity.targetAccount, callActivity.dataBinding.tvInCallName.getText().toString());
        transaction.replace(callActivity.dataBinding.fcvVideoChat.getId(), videoChatFragment);
        // The commit is scheduled rather than run at once, so the fragment's views exist only
        // after the transaction executes.
        transaction.commit();
    }

    private void hideEmoji() {
        dataBinding.evEmoji.setVisibility(View.GONE);
        dataBinding.cbEmoji.setChecked(false);
    }

    /**
     * Closes the whole input state in one call: panels, mask, input bar, focus and keyboard. It
     * runs for taps on the mask, the input bar and the message area, and after each send.
     */
    private void hideRealInput() {
        hideEmoji();
        hideGift();
        dataBinding.vMask.setVisibility(View.GONE);
        dataBinding.llRealInput.setVisibility(View.GONE);
        dataBinding.etContent.clearFocus();
        SoftKeyBoardUtil.hideKeyboard(dataBinding.etContent);
        hideAll();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initInput() {
        // Keep the input bar above the soft keyboard
        softKeyBoardUtil.attachTo((Activity) dataBinding.getRoot().getContext(), new SoftKeyBoardUtil.KeyboardListener() {
            @Override
            public void onKeyboardHeightChanged(int height) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.llRealInput.getLayoutParams();
                // The margin is the keyboard height minus the navigation and status bar heights.
                // For example, a 900 px keyboard with a 120 px navigation bar and a 60 px status
                // bar gives 720 px. The result is not clamped, so a height below the two bars
                // gives a negative margin.
                layoutParams.bottomMargin = height - ImmersionBar.getNavigationBarHeight(VideoChatFragment.this) - ImmersionBar.getStatusBarHeight(VideoChatFragment.this);
                dataBinding.llRealInput.setLayoutParams(layoutParams);
            }

            @Override
            public void onKeyboardHidden() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.llRealInput.getLayoutParams();
                // Returns the bar to the bottom of its parent when the keyboard closes.
                layoutParams.bottomMargin = 0;
                dataBinding.llRealInput.setLayoutParams(layoutParams);
            }
        });

        dataBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The icon only reflects whether there is text; the send handler checks emptiness
                // on its own.
                dataBinding.ivSend.setImageResource(s.length() == 0 ? R.drawable.ic_chat_un_send : R.drawable.ic_chat_send);
            }
        });

        // Returning false passes the touch on to the EditText so it still places the cursor. On
        // ACTION_DOWN the emoji panel closes and the full input bar opens.
        dataBinding.etContent.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hideEmoji();
                showRealInput();
            }
            return false;
        });
    }

    private void showEmoji() {
        dataBinding.evEmoji.setVisibility(View.VISIBLE);
        dataBinding.cbEmoji.setChecked(true);
    }

    private void showGift() {
        dataBinding.vMask.setVisibility(View.VISIBLE);
        dataBinding.gvGift.setVisibility(View.VISIBLE);
    }

    private void showRealInput() {
        hideEmoji();
        hideGift();
        dataBinding.vMask.setVisibility(View.VISIBLE);
        dataBinding.llRealInput.setVisibility(View.VISIBLE);
        dataBinding.etContent.requestFocus();
        SoftKeyBoardUtil.showKeyboard(dataBinding.etContent);
    }

    /**
     * When the checkbox itself is tapped, its checked state has already toggled before this runs.
     * Checked opens the emoji panel, and unchecked goes back to keyboard input.
     */
    private void switchEmoji() {
        boolean checked = dataBinding.cbEmoji.isChecked();
        if (checked) {
            showEmoji();
        } else {
            hideEmoji();
            showRealInput();
        }
    }

    private void switchGift() {
        // Toggles on the gift grid's visibility rather than on a flag: a hidden grid means open
        // it.
        boolean mask = dataBinding.gvGift.getVisibility() == View.GONE;
        if (mask) {
            showGift();
        } else {
            hideGift();
        }
    }

    @Override
    public int getLayoutResID() {
        return LayoutRes.fragment_video_chat;
    }

    @Override
    public void initData() {
        // Registers first; startObserveMsg clears any earlier registration itself.
        VideoChatViewModel.startObserveMsg();
        // Observation of the static LiveData begins one second after registration. LiveData hands
        // its latest value to a new observer, so the first callback may carry the batch received
        // before this fragment existed.
        handler.postDelayed(() -> {
            VideoChatViewModel.receiveMessageData.observe(this, (messageList) -> {
                List<IMMessage> validMessageList = new ArrayList<>();
                for (IMMessage message : messageList) {
                    // Every received message is logged as JSON before any filtering.
                    EventLogger.logEvent("tag_msg", new Gson().toJson(message));
                    if (!targetAccid.equals(message.getSessionId())) {
                        continue;
                    }
                    // Only text and custom gift messages are shown; all other types are skipped.
                    if (message.getMsgType() != MsgTypeEnum.text && message.getMsgType() != MsgTypeEnum.custom) {
                        continue;
                    }
                    // Skip a message that was already delivered for this conversation
                    if (ImSession.getMessageLastUuid(targetAccid).equals(message.getUuid())) {
                        continue;
                    }
                    // Stored before the message is added, so later checks compare against the
                    // newest kept message.
                    ImSession.setMessageLastUuid(targetAccid, message.getUuid());
                    validMessageList.add(message);
                    if (message.getMsgType() == MsgTypeEnum.custom) {
                        // Only gifts from the peer are animated here; the user's own gift
                        // animation plays in the gift grid callback when it is sent.
                        if (!ImSession.getImAccount().equals(message.getFromAccount())) {
                            GiftAttachmentData giftAttachmentData = GiftAttachment.parserGiftAttachment((GiftAttachment) message.getAttachment(), message.getAttachStr());
                            SvgaDialog svgaDialog = new SvgaDialog(dataBinding.getRoot().getContext());
                            svgaDialog.showSvgaAnimation(giftAttachmentData.data.giftType);
                        }
                    }
                }
                // The whole batch is filtered first and then appended in arrival order, so the
                // adapter refreshes once per batch.
                videoChatAdapter.dataList.addAll(validMessageList);
                videoChatAdapter.updateData();
            });
        }, 1000);
        dataBinding.gvGift.loadGiftList();
    }

    @Override
    public void initView(View view) {
        // Both toggles start with the call screen's state; after that, changes flow one way only,
        // from these toggles to the activity's checkboxes.
        dataBinding.cbInCallAudio.setChecked(callActivity.dataBinding.cbAudio.isChecked());
        dataBinding.cbInCallVideo.setChecked(callActivity.dataBinding.cbVideo.isChecked());
        // Each change switches the camera, whatever the new checked value is.
        dataBinding.cbInCallCamera.setOnCheckedChangeListener((v, checked) -> {
            callActivity.switchCamera();
        });
        dataBinding.cbInCallAudio.setOnCheckedChangeListener((v, checked) -> {
            callActivity.dataBinding.cbAudio.setChecked(checked);
        });
        dataBinding.cbInCallVideo.setOnCheckedChangeListener((v, checked) -> {
            callActivity.dataBinding.cbVideo.setChecked(checked);
        });

        videoChatAdapter = new VideoChatAdapter(getContext(), targetName);
        dataBinding.rvVideoChat.setAdapter(videoChatAdapter);
        // Empty text returns silently, and banned text shows a toast and keeps the input.
        // Otherwise the message is sent, appended without waiting for the send result, and the
        // input is cleared and closed.
        dataBinding.ivSend.setOnClickListener((v) -> {
            String text = dataBinding.etContent.getText().toString();
            if (text.isEmpty()) {
                return;
            }
            boolean ban = BannedTextChecker.containsBannedText(text);
            if (ban) {
                ToastUtil.showToastRes(StringResources.string_msg_send_ban_text);
                return;
            }
            IMMessage message = viewModel.sendTextMessage(targetAccid, text);
            videoChatAdapter.dataList.add(message);
            videoChatAdapter.updateData();
            dataBinding.etContent.setText("");
            hideRealInput();
        });
        dataBinding.llBottomInput.setOnClickListener((v) -> {
            showRealInput();
        });
        dataBinding.cbEmoji.setOnClickListener((v) -> {
            switchEmoji();
        });
        dataBinding.evEmoji.setOnEmojiSelectListener((emoji) -> {
            Editable editable = dataBinding.etContent.getText();
            int start = dataBinding.etContent.getSelectionStart();
            int end = dataBinding.etContent.getSelectionEnd();
            // A selection of -1 means no cursor, so the emoji is inserted at 0. A backwards
            // selection is ordered before replacing.
            editable.replace(Math.max(Math.min(start, end), 0), Math.max(Math.max(start, end), 0), emoji);
        });
        dataBinding.ivSendGift.setOnClickListener((v) -> {
            switchGift();
        });
        dataBinding.vMask.setOnClickListener((v) -> {
            hideRealInput();
        });
        dataBinding.llRealInput.setOnClickListener((v) -> {
            hideRealInput();
        });
        dataBinding.rlMsg.setOnClickListener((v) -> {
            hideRealInput();
        });

        // The wider row areas forward taps to the controls inside them by running those controls'
        // click listeners.
        dataBinding.rlEmoji.setOnClickListener((v) -> {
            dataBinding.cbEmoji.callOnClick();
        });
        dataBinding.rlSend.setOnClickListener((v) -> {
            dataBinding.ivSend.callOnClick();
        });

        initInput();
        // Sends a custom message with a fixed "*1" field and the gift name as content, plays the
        // animation locally and appends the message at once.
        dataBinding.gvGift.setTarget(targetAccid, (giftVo) -> {
            IMMessage message = viewModel.sendGiftMessage(targetAccid, new GiftAttachment(giftVo.name, giftVo.url, "*1", giftVo.type), giftVo.name);

            SvgaDialog svgaDialog = new SvgaDialog(dataBinding.getRoot().getContext());
            svgaDialog.showSvgaAnimation(giftVo.type);
            videoChatAdapter.dataList.add(message);
            videoChatAdapter.updateData();
        });
    }

    @Override
    public void onDetach() {
        // Unregisters the static observer before the base class detaches; the LiveData keeps its
        // last batch for the next observer.
        VideoChatViewModel.stopObserveMsg();
        super.onDetach();
    }

    private void hideAll() {
        hideEmoji();
    }

    private void hideGift() {
        dataBinding.gvGift.setVisibility(View.GONE);
    }
}
