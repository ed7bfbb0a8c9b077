// Stand-in for NetEase NERtcCallKit NERTCVideoCall: the one-to-one call façade over the RTC stand-in (NERtcEx).
// Signalling (invite, accept, reject, cancel, hangup, busy) leaves through sendSignal() and comes back through
// receiveSignal(); setupAppKey plugs in the IM stand-in, which carries them between accounts as custom
// notifications with the JSON content {"signal":type,"channelName":channel}.
package com.netease.yunxin.nertc.nertcvideocall.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.SingleCallParam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class NERTCVideoCall {
    public static final String SIGNAL_INVITE = "invite";
    public static final String SIGNAL_ACCEPT = "accept";
    public static final String SIGNAL_REJECT = "reject";
    public static final String SIGNAL_CANCEL = "cancel";
    public static final String SIGNAL_HANGUP = "hangup";
    public static final String SIGNAL_BUSY = "busy";

    /** Signalling transport (the IM stand-in): carries one signal to the peer account. */
    public interface SignalSender {
        void send(String type, String toAccId, String channelName);
    }

    private static final NERTCVideoCall INSTANCE = new NERTCVideoCall();
    private final List<AbsNERtcCallingDelegate> delegates = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private CallOrderListener orderListener;
    private VideoCallOptions options;
    private SignalSender signalSender;
    /** The other account of the current call (null when idle) and the RTC channel it uses. */
    private String peerAccId;
    private String channelName;
    private boolean inChannel;

    public static NERTCVideoCall sharedInstance() {
        return INSTANCE;
    }

    public void setupAppKey(Context context, String appKey, VideoCallOptions options) {
        this.options = options;
        if (signalSender == null) {
            // This stub carries call signals as IM custom notifications, unlike the call kit,
            // which exchanges invitations through the IM SDK's signalling channels.
            setSignalSender((type, to, channel) -> {
                CustomNotification n = new CustomNotification();
                n.setSessionId(to);
                n.setContent(new Gson().toJson(Map.of("signal", type, "channelName", channel)));
                NIMClient.getService(MsgService.class).sendCustomNotification(n);
            });
            NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(signalObserver, true);
        }
        try {
            NERtcEx.getInstance().init(context, appKey, rtcCallback, options.rtcOption);
        } catch (Exception e) {
            // The engine stand-in never fails to start.
        }
    }

    private final Observer<CustomNotification> signalObserver = n -> {
        JsonObject o = JsonParser.parseString(n.getContent()).getAsJsonObject();
        if (o.has("signal")) receiveSignal(o.get("signal").getAsString(), n.getFromAccount(), o.get("channelName").getAsString());
    };

    public void addDelegate(AbsNERtcCallingDelegate delegate) {
        if (!delegates.contains(delegate)) delegates.add(delegate);
    }

    public void removeDelegate(AbsNERtcCallingDelegate delegate) {
        delegates.remove(delegate);
    }

    public void setCallOrderListener(CallOrderListener listener) {
        orderListener = listener;
    }

    /** Plugs the IM signalling in. */
    public void setSignalSender(SignalSender sender) {
        signalSender = sender;
    }

    public void call(SingleCallParam param, JoinChannelCallBack callBack) {
        peerAccId = param.calledAccId;
        channelName = param.rtcChannelName;
        joinChannel(callBack);
        sendSignal(SIGNAL_INVITE, peerAccId, channelName);
    }

    public void accept(JoinChannelCallBack callBack) {
        if (peerAccId == null) {
            callBack.onJoinFail("no invitation", 20017);
            return;
        }
        joinChannel(callBack);
        sendSignal(SIGNAL_ACCEPT, peerAccId, channelName);
        // The caller is already in the channel, so its stream arrives at once.
        NERtcEx.getInstance().onRemoteUserJoined(peerAccId.hashCode());
    }

    public void reject(RequestCallback<Void> callback) {
        sendSignal(SIGNAL_REJECT, peerAccId, channelName);
        end();
        callback.onSuccess(null);
    }

    public void cancel(RequestCallback<Void> callback) {
        sendSignal(SIGNAL_CANCEL, peerAccId, channelName);
        order(5);
        end();
        callback.onSuccess(null);
    }

    /**
     * The channelId argument is ignored in this stub, which always ends the call it tracks itself,
     * unlike the kit, which closes the channel it is given.
     */
    public void hangup(String channelId, RequestCallback<Void> callback) {
        if (peerAccId != null) sendSignal(SIGNAL_HANGUP, peerAccId, channelName);
        end();
        callback.onSuccess(null);
    }

    /** The seam where IM signalling is plugged in: sends one signal to the peer. */
    protected void sendSignal(String type, String toAccId, String channelName) {
        if (signalSender != null && toAccId != null) signalSender.send(type, toAccId, channelName);
    }

    /** A signal from another account, delivered by the IM signalling; calls the app's delegates. */
    public void receiveSignal(String type, String fromAccId, String channelName) {
        main.post(() -> {
            if (SIGNAL_INVITE.equals(type)) {
                if (peerAccId != null) {
                    sendSignal(SIGNAL_BUSY, fromAccId, channelName);
                    return;
                }
                peerAccId = fromAccId;
                this.channelName = channelName;
                // In this stub, requestId is always null and the call and channel types are fixed,
                // unlike the kit, which fills them from the invitation it received.
                InvitedInfo info = new InvitedInfo(fromAccId, fromAccId, null, channelName,
                        Collections.singletonList(options == null ? null : options.currentUserAccId), 0, null,
                        ChannelType.VIDEO.getValue(), null, "1.8.2", channelName);
                for (AbsNERtcCallingDelegate d : copy()) d.onInvited(info);
                return;
            }
            if (peerAccId == null || !peerAccId.equals(fromAccId)) return;
            switch (type) {
                case SIGNAL_ACCEPT:
                    NERtcEx.getInstance().onRemoteUserJoined(fromAccId.hashCode());
                    break;
                case SIGNAL_REJECT:
                    order(3);
                    end();
                    for (AbsNERtcCallingDelegate d : copy()) d.onRejectByUserId(fromAccId);
                    break;
                case SIGNAL_CANCEL:
                    end();
                    for (AbsNERtcCallingDelegate d : copy()) d.onCancelByUserId(fromAccId);
                    break;
                case SIGNAL_BUSY:
                    end();
                    for (AbsNERtcCallingDelegate d : copy()) d.onUserBusy(fromAccId);
                    break;
                case SIGNAL_HANGUP:
                    end();
                    for (AbsNERtcCallingDelegate d : copy()) d.onCallEnd(fromAccId);
                    break;
                default:
                    break;
            }
        });
    }

    public void setupLocalView(NERtcVideoView view) {
        NERtcEx.getInstance().setupLocalVideoCanvas(view);
    }

    public void setupRemoteView(NERtcVideoView view, String accId) {
        NERtcEx.getInstance().setupRemoteVideoCanvas(view, accId == null ? 0 : accId.hashCode());
    }

    public void enableLocalVideo(boolean enable) {
        NERtcEx.getInstance().enableLocalVideo(enable);
    }

    public void muteLocalAudio(boolean mute) {
        NERtcEx.getInstance().muteLocalAudioStream(mute);
    }

    public void muteLocalVideo(boolean mute) {
        NERtcEx.getInstance().muteLocalVideoStream(mute);
    }

    public void switchCamera() {
        NERtcEx.getInstance().switchCamera();
    }

    private void joinChannel(JoinChannelCallBack callBack) {
        long uid = options == null ? 0 : options.currentUserRtcUId;
        int result = NERtcEx.getInstance().joinChannel(null, channelName, uid);
        if (result != 0) {
            callBack.onJoinFail("join channel failed", result);
            return;
        }
        inChannel = true;
        callBack.onJoinChannel(new ChannelFullInfo(channelName, channelName, ChannelType.VIDEO, null));
    }

    private void end() {
        peerAccId = null;
        if (inChannel) {
            inChannel = false;
            NERtcEx.getInstance().leaveChannel();
        }
    }

    private void order(int status) {
        if (orderListener != null && peerAccId != null) orderListener.onOrder(ChannelType.VIDEO, peerAccId, status);
    }

    private List<AbsNERtcCallingDelegate> copy() {
        return new ArrayList<>(delegates);
    }

    private final NERtcCallback rtcCallback = new NERtcCallback() {
        @Override
        public void onJoinChannel(int result, long channelId, long elapsed, long uid) { }

        @Override
        public void onLeaveChannel(int result) { }

        @Override
        public void onUserJoined(long uid) {
            String peer = peerAccId;
            if (peer != null) for (AbsNERtcCallingDelegate d : copy()) d.onUserEnter(peer);
        }

        @Override
        public void onUserLeave(long uid, int reason) {
            String peer = peerAccId;
            end();
            if (peer != null) for (AbsNERtcCallingDelegate d : copy()) d.onUserLeave(peer);
        }

        @Override
        public void onDisconnect(int reason) {
            String peer = peerAccId;
            end();
            if (peer != null) for (AbsNERtcCallingDelegate d : copy()) d.onUserDisconnect(peer);
        }

        @Override
        public void onUserAudioStart(long uid) { }

        @Override
        public void onUserAudioStop(long uid) { }

        @Override
        public void onUserJoined(long uid, com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo info) { onUserJoined(uid); }

        @Override
        public void onClientRoleChange(int oldRole, int newRole) { }

        @Override
        public void onUserVideoStart(long uid, int maxProfile) { }

        @Override
        public void onUserVideoStop(long uid) { }

        @Override
        public void onUserLeave(long uid, int reason, com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo info) { onUserLeave(uid, reason); }
    };
}
