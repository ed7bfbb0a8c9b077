/*
 * Serves MessageFragment in two ways: it loads match avatars and pages of video-call records, and
 * it turns incoming IM messages into an in-app sound and banner. A static observer registered with
 * MsgServiceObserve writes each received batch into the static receiveMessageData.
 * startObsReceiveMessage attaches a per-instance observer to that LiveData with observeForever, so
 * stopObsReceiveMessage must be called to detach it and unregister from the IM service. The
 * per-instance observer filters each batch and throttles the sound and the banner through two
 * flags, which delayed posts on the caller's handler set back to true. Record pages are handed
 * back through RtcRecordCallback rather than LiveData.
 */
package com.selmevel.android.ui.home.message;

import app.common.EventLogger;
import app.common.SoundPlayer;
import app.common.ToastUtil;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.schedulers.Schedulers;
import client.ApiClient;
import app.network.ApiResponseObserver;

import com.selmevel.android.ui.home.HomeActivity;
import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.BaseViewModel;
import com.lanmelix.util.base.MyApplication;
import com.lanmelix.util.http.entity.response.GetMatchAvatarsEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.http.entity.response.RtcRecordEntity;
import com.lanmelix.util.ui.dialog.MessageBannerDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.cache.ImSession;
import app.cache.UserSession;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MessageViewModel extends BaseViewModel {

    /**
     * Static, so every instance and the static IM observer share it; it keeps only the latest
     * batch.
     */
    public static MutableLiveData<List<IMMessage>> receiveMessageData = new MutableLiveData<>();
    /**
     * A single static instance, so startObserveMsg and stopObserveMsg register and unregister the
     * same observer object.
     */
    private static final Observer<List<IMMessage>> messageObserver = messages -> {
         receiveMessageData.setValue(messages);
    };

    /**
     * Non-null while this instance is observing; set back to null by stopObsReceiveMessage.
     */
    private androidx.lifecycle.Observer<List<IMMessage>> receiveMessageObserver;
    public MutableLiveData<List<String>> avatarsData = new MutableLiveData<>();

    /**
     * Each flag is true when a sound or banner may fire. Each is cleared on use and restored by a
     * delayed post.
     */
    private boolean isHandleReceiveMessageAudio;
    private boolean isHandleReceiveMessageDialog;

    public void getAvatars(){
        ApiClient.getInstance().getService().getMatchAvatars().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiResponseObserver() {
            @Override
            public void onSuccess(InternalResponseEntity response) {
                handleAvatars(((GetMatchAvatarsEntity)response));
            }
            @Override
            public void onSuccess(Object data) {
                handleAvatars(((GetMatchAvatarsEntity)data));
            }
            public void handleAvatars(GetMatchAvatarsEntity data){
                avatarsData.setValue(data.data);
            }
        });
    }

    /**
     * The request shows the activity's loading dialog and is disposed when that activity is
     * destroyed. On success the callback gets the next cursor and the row list from data.data. On
     * failure only a toast is shown, and the callback is not called.
     */
    public void loadRtcRecord(BaseActivity<?, ?> activity, String cursor, int pageSize, RtcRecordCallback callback){
        ApiClient.getInstance().getService().getRtcRecords(cursor, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(activity.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ApiResponseObserver(activity.getLoadingDialog()){
            @Override
            public void onSuccess(InternalResponseEntity response) {
                handleRtcRecords(((RtcRecordEntity)response));
            }

            @Override
            public void onSuccess(Object data) {
                handleRtcRecords(((RtcRecordEntity)data));
            }

            @Override
            public void onFail(String code, String message, Throwable e) {
                ToastUtil.showToast(message);
            }

            public void handleRtcRecords(RtcRecordEntity data){
                callback.onRecordsLoaded(data.data.cursor, data.data.list);
            }
        });
    }

    public void startObsReceiveMessage(Handler handler){
        EventLogger.logEvent("tag_msg", "开始监听");
        // The old observer is removed first, so a repeated start never leaves two observers
        // reacting to the same message.
        if(receiveMessageObserver != null){
            stopObsReceiveMessage();
        }
        receiveMessageObserver = createReceiveMessageObserver(handler);
        // Both throttles are reset, so the first message after a start can play a sound and show a
        // banner at once.
        isHandleReceiveMessageAudio = true;
        isHandleReceiveMessageDialog = true;
        MessageViewModel.startObserveMsg();
        // observeForever ignores lifecycles, which is why stopObsReceiveMessage has to remove the
        // observer explicitly.
        MessageViewModel.receiveMessageData.observeForever(receiveMessageObserver);
    }

    public void stopObsReceiveMessage(){
        EventLogger.logEvent("tag_msg", "停止监听");
        // The LiveData observer is detached before the IM registration is dropped, and the field
        // is cleared so the next start begins fresh.
        MessageViewModel.receiveMessageData.removeObserver(receiveMessageObserver);
        MessageViewModel.stopObserveMsg();
        receiveMessageObserver = null;
    }

    /// ============================= 对象 =====================================================

    // The receive sound is played at most once per 3 seconds, the banner at most once per 10 seconds
    private androidx.lifecycle.Observer<List<IMMessage>> createReceiveMessageObserver(Handler handler){
        // Null or empty batches are only logged. Only single-message batches are handled; a batch
        // of two or more does nothing.
        return imMessages -> {
            if(imMessages == null || imMessages.size() == 0) {
                EventLogger.logEvent("tag_msg", "没有消息");
                return;
            }
            if(imMessages.size() == 1) {
                EventLogger.logEvent("tag_msg", "有一条消息");
                IMMessage message = imMessages.get(0);
                // The last UUID is remembered per sender, and a message with the same UUID is
                // treated as a repeated delivery and dropped. equals is called on the stored
                // value, so it must not be null for a sender that has not been seen yet.
                if(ImSession.getMessageLastUuidChat(message.getFromAccount()).equals(message.getUuid())) {
                    EventLogger.logEvent("tag_msg", "重复消息,im的bug");
                    return;
                }
                // The UUID is stored before the own-message check, so messages from this account
                // are recorded for deduplication too.
                ImSession.setMessageLastUuidChat(message.getFromAccount(), message.getUuid());
                if(message.getFromAccount().equals(ImSession.getImAccount())) {
                    EventLogger.logEvent("tag_msg", "自己发的消息");
                    return;
                }
                // Sender info is looked up by session id; a missing avatar or missing content
                // skips the alert entirely.
                UserInfo userInfo = ChatRepo.getUserInfo(message.getSessionId());
                if(userInfo == null || userInfo.getAvatar() == null || message.getContent() == null) {
                    EventLogger.logEvent("tag_msg", "用户信息不正确");
                    return;
                }
                // Alerts fire only while the home activity is on top.
                if(!(MyApplication.getInstance().getTopActivity() instanceof HomeActivity)) {
                    EventLogger.logEvent("tag_msg", "不在首页不需要处理");
                    return;
                }
                // The flag is consumed even when the tone setting is off. For messages at 0 s, 1 s
                // and 4 s, only the ones at 0 s and 4 s can play a sound.
                if(isHandleReceiveMessageAudio) {
                    isHandleReceiveMessageAudio = false;
                    handler.postDelayed(() -> isHandleReceiveMessageAudio = true, 3000);
                    if(UserSession.isSettingNotifyBannerTone()){
                        SoundPlayer.playReceiveSound();
                    }
                }
                // Same throttle with a 10 s window; the banner shows the sender's avatar, name,
                // content and account.
                if(isHandleReceiveMessageDialog) {
                    isHandleReceiveMessageDialog = false;
                    handler.postDelayed(() -> isHandleReceiveMessageDialog = true, 10000);
                    if(UserSession.isSettingNotifyBanner()) {
                        new MessageBannerDialog(MyApplication.getInstance().getTopActivity()).showMessage(userInfo.getAvatar(), userInfo.getName(), message.getContent(), message.getFromAccount());
                    }
                }
                return;
            }
        };
    }

    public static void startObserveMsg(){
        // Unregistering first keeps a repeated call from registering the static observer twice.
        stopObserveMsg();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, true);
    }

    public static void stopObserveMsg(){
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, false);
    }

    /**
     * list is a raw List, so MessageFragment adds its entries to the adapter without a type check.
     */
    public interface RtcRecordCallback {
        void onRecordsLoaded(String cursor, List list);
    }
}
