/*
 * Sends peer-to-peer text and gift messages through the IM SDK and relays incoming message batches
 * into a static LiveData. The receive observer and the LiveData are static, so one registration is
 * shared by every instance. A consumer pairs startObserveMsg and stopObserveMsg with its own
 * lifecycle. Each send method returns the built message at once, before sending finishes.
 */
package com.selmevel.android.ui.chat;

import androidx.lifecycle.MutableLiveData;

import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.http.entity.other.GiftAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallbackImpl;

import java.util.List;

public class VideoChatViewModel extends BaseViewModel {
    /**
     * Holds only the latest batch; each delivery replaces the previous list, so a consumer must
     * handle every emission.
     */
    public static MutableLiveData<List<IMMessage>> receiveMessageData = new MutableLiveData<>();

    /**
     * The same instance is passed to register and to unregister, which lets stopObserveMsg remove
     * it.
     */
    private static final Observer<List<IMMessage>> messageObserver = (messageList) -> {
        receiveMessageData.setValue(messageList);
    };

    public IMMessage sendGiftMessage(String targetAccid, GiftAttachment attachment, String content) {
        IMMessage message = MessageBuilder.createCustomMessage(targetAccid, SessionTypeEnum.P2P, content, attachment);
        // The callback takes no action on any outcome; the caller only gets the message object.
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {

            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
        return message;
    }

    public IMMessage sendTextMessage(String targetAccid, String text) {
        IMMessage message = MessageBuilder.createTextMessage(targetAccid, SessionTypeEnum.P2P, text);
        // Text goes through ChatRepo, while gifts go through MsgService directly, each with an
        // empty callback.
        ChatRepo.sendMessage(message, false, new FetchCallbackImpl() {
        });
        return message;
    }

    public static void startObserveMsg() {
        // Unregister first so the observer is never registered twice
        stopObserveMsg();
        NIMClient.getService(MsgServiceObserve.class)
                .observeReceiveMessage(messageObserver, true);
    }

    public static void stopObserveMsg() {
        // Passing false unregisters the shared observer.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, false);
    }
}
