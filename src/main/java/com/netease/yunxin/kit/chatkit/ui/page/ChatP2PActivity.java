/*
 * Runs a one-to-one chat with the account read from the intent. initView inflates the chat view
 * into the activity container and wires the input, emoji and gift panels. initData registers for
 * incoming messages, loads history and asks the server whether the chat is locked. Every shown
 * message goes through add, whether it comes from history, a send, a gift or onReceive.
 * queryChatAuth runs again after each text send and after the unlock dialog, and chooses between
 * the input bar and the unlock bar.
 */
package com.netease.yunxin.kit.chatkit.ui.page;

import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.events.MessageEvents;
import com.lanmelix.util.http.entity.other.GiftAttachment;
import com.lanmelix.util.http.entity.other.GiftAttachmentData;
import com.lanmelix.util.http.entity.response.ChatAuthEntity;
import com.lanmelix.util.ui.dialog.UnlockDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatActivityLayoutBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatFragmentBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatMessageBottomViewBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatViewBinding;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.selmevel.android.ui.chat.VideoChatAdapter;
import com.selmevel.android.ui.chat.VideoChatViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.network.ApiResponseObserver;
import app.svga.dialog.SvgaDialog;
import client.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The one-to-one chat page the route imkit://chat/p2pChat.page opens with the param chat_account
 * (a UserInfo): the peer's top card, the messages, text with emoji, gifts paid with coins, and the
 * unlock bar in place of the input once the free messages are used up.
 */
public class ChatP2PActivity extends BaseActivity<ChatActivityLayoutBinding, VideoChatViewModel> {
    public static final String ROUTE = "imkit://chat/p2pChat.page";
    /** Shown in the unlock dialog; the server charges its own price. */
    private static final String CHAT_UNLOCK_PRICE = "50";

    public NormalChatViewBinding chatBinding;
    public NormalChatMessageBottomViewBinding inputBinding;
    public VideoChatAdapter adapter;
    /**
     * The peer account: the session id of every message sent or filtered here, and the key of the
     * auth query.
     */
    private String accid;
    private String name;
    /**
     * Kept as one field so that registering and removing pass the same instance; a new method
     * reference in onDestroy would not match the registered one.
     */
    private final Observer<List<IMMessage>> receiveObserver = this::onReceive;

    @Override
    public int getLayoutResId() {
        return R.layout.chat_activity_layout;
    }

    @Override
    public void initView() {
        // The extra chat_account is required; if it is missing, user is null and the next line
        // throws.
        UserInfo user = (UserInfo) getIntent().getSerializableExtra("chat_account");
        accid = user.getAccount();
        name = user.getName() == null ? accid : user.getName();
        // The fragment layout is attached to dataBinding.container, and chatBinding and
        // inputBinding come from the custom views inside it; both must be set before the listeners
        // below use them.
        chatBinding = NormalChatFragmentBinding.inflate(getLayoutInflater(), dataBinding.container, true).chatView.getBinding();
        inputBinding = chatBinding.inputView.getBinding();

        chatBinding.ctvTitle.getCenterTextView().setText(name);
        chatBinding.ctvTitle.getLeftImageView().setOnClickListener(v -> finish());
        chatBinding.flTopCard.setAccount(accid);
        adapter = new VideoChatAdapter(this, name);
        chatBinding.messageView.setLayoutManager(new LinearLayoutManager(this));
        chatBinding.messageView.setAdapter(adapter);
        // The dialog gets queryChatAuth as its callback, so after an unlock the bars are evaluated
        // again.
        chatBinding.tvUnLock.setOnClickListener(v ->
                new UnlockDialog(this, name, CHAT_UNLOCK_PRICE, accid, 0, this::queryChatAuth).show());

        inputBinding.ivSendChat.setOnClickListener(v -> sendText());
        inputBinding.cbEmoji.setOnClickListener(v -> {
            // The emoji and gift panels exclude each other: opening either one hides the other.
            inputBinding.chatMessageGift.setVisibility(View.GONE);
            inputBinding.chatMessageEmoji.setVisibility(inputBinding.cbEmoji.isChecked() ? View.VISIBLE : View.GONE);
        });
        inputBinding.chatMessageEmoji.setOnEmojiSelectListener(emoji -> {
            Editable editable = inputBinding.chatMessageInputEt.getText();
            // getSelectionStart is -1 when the field has no cursor, so it is clamped to 0, and the
            // end is kept no lower than the start; with no cursor the emoji goes in at 0, and with
            // characters 3 to 7 selected it replaces those four characters.
            int start = Math.max(inputBinding.chatMessageInputEt.getSelectionStart(), 0);
            editable.replace(start, Math.max(inputBinding.chatMessageInputEt.getSelectionEnd(), start), emoji);
        });
        inputBinding.ivSendGift.setOnClickListener(v -> {
            boolean show = inputBinding.chatMessageGift.getVisibility() != View.VISIBLE;
            inputBinding.cbEmoji.setChecked(false);
            inputBinding.chatMessageEmoji.setVisibility(View.GONE);
            inputBinding.chatMessageGift.setVisibility(show ? View.VISIBLE : View.GONE);
            if (show) {
                // The list is loaded each time the panel opens, not when it closes.
                inputBinding.chatMessageGift.loadGiftList();
            }
        });
        inputBinding.chatMessageGift.setTarget(accid, gift -> {
            // The coins are charged by gift/give first; only then goes the gift message.
            add(viewModel.sendGiftMessage(accid, new GiftAttachment(gift.name, gift.url, "*1", gift.type), gift.name));
            new SvgaDialog(this).showSvgaAnimation(gift.type);
        });
        // Only the message, here the peer account, is set; context and prefix stay null.
        inputBinding.ivSendVideo.setOnClickListener(v -> EventBus.getDefault().post(new MessageEvents.OpenCallActivityEvent(accid)));
    }

    @Override
    public void initData() {
        // The observer is registered before history is queried, so a message that arrives during
        // the query still reaches onReceive.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiveObserver, true);
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(MessageBuilder.createEmptyMessage(accid, SessionTypeEnum.P2P, 0), QueryDirectionEnum.QUERY_OLD, 100, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (result != null) {
                            // History goes in at index 0, ahead of any message that add already
                            // appended while the query ran.
                            adapter.dataList.addAll(0, result);
                            adapter.updateData();
                        }
                    }
                });
        NIMClient.getService(MsgService.class).clearUnreadCount(accid, SessionTypeEnum.P2P);
        queryChatAuth();
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy, using the same instance that was registered.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiveObserver, false);
        super.onDestroy();
    }

    private void sendText() {
        String text = inputBinding.chatMessageInputEt.getText().toString();
        // Blank or whitespace-only text is not sent; other text goes out untrimmed.
        if (text.trim().isEmpty()) {
            return;
        }
        add(viewModel.sendTextMessage(accid, text));
        inputBinding.chatMessageInputEt.setText("");
        // The free messages count down with each one sent.
        handler.postDelayed(this::queryChatAuth, 500);
    }

    private void add(IMMessage message) {
        adapter.dataList.add(message);
        adapter.updateData();
        chatBinding.messageView.scrollToPosition(adapter.dataList.size() - 1);
    }

    /** Messages of this conversation are shown and read; a gift from the peer plays its animation. */
    private void onReceive(List<IMMessage> messages) {
        boolean mine = false;
        for (IMMessage message : messages) {
            // Messages from other sessions, and types other than text and custom, are skipped; in
            // a batch of three where one belongs to another account, two are shown.
            if (!accid.equals(message.getSessionId())
                    || (message.getMsgType() != MsgTypeEnum.text && message.getMsgType() != MsgTypeEnum.custom)) {
                continue;
            }
            mine = true;
            add(message);
            if (message.getMsgType() == MsgTypeEnum.custom) {
                // Every kept custom message is cast to GiftAttachment, so each custom message of
                // this session is treated as a gift.
                GiftAttachmentData gift = GiftAttachment.parserGiftAttachment((GiftAttachment) message.getAttachment(), message.getAttachStr());
                new SvgaDialog(this).showSvgaAnimation(gift.data.giftType);
            }
        }
        // Unread is cleared once per batch, and only when at least one message of this session was
        // shown.
        if (mine) {
            NIMClient.getService(MsgService.class).clearUnreadCount(accid, SessionTypeEnum.P2P);
        }
    }

    /** Free chat or free messages left: the input; otherwise the unlock bar. */
    public void queryChatAuth() {
        // The request runs on the io scheduler and the result arrives on the main thread, where
        // the views are changed; this class touches them only in onSuccess.
        ApiClient.getInstance().getService().getChatAuth(accid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver<ChatAuthEntity>() {
                    @Override
                    public void onSuccess(ChatAuthEntity entity) {
                        // For example, free false with remaining 0 gives locked, so the unlock bar
                        // shows and the input hides; remaining 2, or free true, shows the input.
                        boolean locked = !entity.data.free && entity.data.remaining <= 0;
                        chatBinding.tvUnLock.setVisibility(locked ? View.VISIBLE : View.GONE);
                        chatBinding.chatViewBottom.setVisibility(locked ? View.GONE : View.VISIBLE);
                    }
                });
    }
}
