/*
 * Holds the mutable data of one point-to-point call: both users' account ids and RTC uids, IM
 * signalling channel data, RTC channel and token data, call options, and the current call state
 * object. The four state objects are built once with a reference back to this recorder. Callers
 * move between them through setCurrentState or the lock/unlock pair, and canOperate hands
 * permission checks to whichever state is current. reset clears per-call data between calls but
 * keeps the current user and config; destroy also clears those. cloneNew produces a snapshot by
 * copying each field in turn.
 */
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import android.text.TextUtils;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.state.CallOutState;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.state.CallState;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.state.DialogState;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.state.IdleState;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.state.InvitedState;
import com.netease.yunxin.nertc.nertcvideocall.utils.InfoFilterUtils;

import java.util.List;

/**
 * 点对点 呼叫属性记录器
 */
public final class P2PInfoRecorder {

    private static final String TAG = "P2PInfoRecorder";
    /**
     * Default call timeout used by ConfigInfo and restored by its reset: 30 * 1000 = 30000.
     */
    private static final long DEFAULT_TIME_OUT = 30 * 1000;

    /**
     * Each state is created once per recorder and given this recorder, so the getters below return
     * the same instance for the life of the object.
     */
    private final IdleState idleState = new IdleState(this);
    private final CallOutState calloutState = new CallOutState(this);
    private final InvitedState invitedState = new InvitedState(this);
    private final DialogState dialogState = new DialogState(this);

    public final String version = "1.8.2";

    /**
     * Volatile so that the flag written inside the synchronized lock/unlock methods is seen by
     * reset, which reads it without holding the lock.
     */
    private volatile boolean lockedState = false;//状态锁定 标记，锁定时 reset 不释放当前状态

    //accId 与 rtcUid 映射map
    final AccId2RtcUidMap memberInfoMap = new AccId2RtcUidMap();

    final UserInfo otherUser = new UserInfo();//当前呼叫中的 另一方用户
    final UserInfo currentUser = new UserInfo();//当前用户信息
    final ConfigInfo configInfo = new ConfigInfo();//配置
    final RtcInfo rtcInfo = new RtcInfo();//rtc相关信息
    final IMInfo imInfo = new IMInfo();//im相关信息
    /******************通话公共属性********************/
    String appKey;//当前应用 appKey
    String callId;//通话id
    boolean isCaller;//当前用户是否为主叫方

    /**
     * Starts as idleState and is replaced by setCurrentState, lockCurrentState and
     * unlockCurrentState.
     */
    CallState currentState;

    public P2PInfoRecorder() {
        currentState = getIdleState();
    }

    /**
     * 更新 rtcUid
     *
     * @param memberInfoList 成员对象
     */
    public void batchUpdateRtcUid(List<MemberInfo> memberInfoList) {
        // A null list is ignored, and null entries are skipped one by one, so one bad entry does
        // not stop the others from being recorded.
        if (memberInfoList == null) {
            return;
        }
        for (MemberInfo memberInfo : memberInfoList) {
            if (memberInfo == null) {
                continue;
            }
            String accId = memberInfo.getAccountId();
            // Every non-null member goes into the map first, whether or not it matches either
            // user, so later getAccId and getRtcUid lookups can also resolve other members.
            memberInfoMap.record(accId, memberInfo.getUid());
            // The current user is checked first; because of the else-if, a member matching it
            // never updates otherUser.
            if (TextUtils.equals(accId, currentUser.accId)) {
                currentUser.rtcUid = memberInfo.getUid();
            } else if (TextUtils.equals(accId, otherUser.accId)) {
                otherUser.rtcUid = memberInfo.getUid();
            }
        }
    }

    /**
     * 复制模拟一个新的recoder
     *
     * @return new recoder
     */
    public P2PInfoRecorder cloneNew() {
        // The new recorder builds its own four state objects bound to itself.
        P2PInfoRecorder newRecoder = new P2PInfoRecorder();

        newRecoder.appKey = appKey;
        newRecoder.callId = callId;
        newRecoder.isCaller = isCaller;
        // The state object is shared by reference, so the copy's current state is one built with
        // the source recorder, not one of the copy's own state instances.
        newRecoder.currentState = currentState;

        // Nested holders are copied field by field into the copy's own holder objects.
        newRecoder.rtcInfo.updateForNew(rtcInfo);
        newRecoder.imInfo.updateForNew(imInfo);
        newRecoder.configInfo.updateForNew(configInfo);

        newRecoder.otherUser.updateForNew(otherUser);
        newRecoder.currentUser.updateForNew(currentUser);
        newRecoder.lockedState = lockedState;
        newRecoder.memberInfoMap.updateForNew(memberInfoMap);

        return newRecoder;
    }

    /**
     * 销毁清理恢复 成默认状态
     */
    public void destroy() {
        // reset runs first and may release the current state; currentUser and configInfo are then
        // cleared, because reset leaves them untouched.
        reset();
        this.currentUser.reset();
        this.configInfo.reset();
    }

    /**
     * 锁定状态
     *
     * @param state 要锁定到的状态
     */
    public synchronized void lockCurrentState(CallState state) {
        ALog.dApi(TAG, new ParameterMap("lockCurrentState").append("state", state.getStatus()));
        // While locked, reset still clears call data but skips currentState.release(), so the
        // locked state keeps its resources until unlockCurrentState clears the flag.
        lockedState = true;
        currentState = state;
    }

    /**
     * 恢复部分默认属性值
     */
    public void reset() {
        ALog.d(TAG, "reset");
        memberInfoMap.clear();
        this.callId = null;
        this.isCaller = false;
        this.rtcInfo.reset();
        this.imInfo.reset();
        this.otherUser.reset();

        // reset does not switch currentState back to idle; that is left to setCurrentState or
        // unlockCurrentState.
        if (!lockedState) {
            //没有锁定状态 需要释放状态持有的资源
            currentState.release();
        }
    }

    /**
     * 状态变更
     *
     * @param state 要切换到的状态
     */
    public void setCurrentState(CallState state) {
        // Does not touch lockedState: if a state is locked, the flag stays set after this switch
        // until unlockCurrentState is called.
        ALog.dApi(TAG, new ParameterMap("setCurrentState").append("currentState", state.getStatus()));
        currentState = state;
    }

    @Override
    public String toString() {
        // appKey is passed through InfoFilterUtils.subInfo instead of being printed as it is;
        // RtcInfo does the same for its token and channel-info strings.
        return "P2PInfoRecorder{" +
                ", idleState=" + idleState +
                ", calloutState=" + calloutState +
                ", invitedState=" + invitedState +
                ", dialogState=" + dialogState +
                ", version='" + version + '\'' +
                ", lockedState=" + lockedState +
                ", memberInfoMap=" + memberInfoMap +
                ", otherUser=" + otherUser +
                ", currentUser=" + currentUser +
                ", configInfo=" + configInfo +
                ", rtcInfo=" + rtcInfo +
                ", imInfo=" + imInfo +
                ", appKey='" + InfoFilterUtils.subInfo(appKey) + '\'' +
                ", callId='" + callId + '\'' +
                ", isCaller=" + isCaller +
                ", currentState=" + currentState +
                '}';
    }

    /**
     * 恢复状态锁
     */
    public synchronized void unlockCurrentState(CallState state) {
        ALog.dApi(TAG, new ParameterMap("unlockCurrentState").append("state", state.getStatus()));
        // Clearing the flag lets the next reset release whichever state is current at that time,
        // which is the state passed in here unless it is changed again.
        lockedState = false;
        currentState = state;
    }

    /****************状态读取 操作拦截 判断 读取属性********************/

    /**
     * 当前状态 是否允许操作
     *
     * @param code code标识操作类型
     * @return 错误码
     */
    public int canOperate(int code) {
        // The result comes from the current state's errorCode, so permission for an operation code
        // follows state changes.
        return currentState.errorCode(code);
    }

    //会话类型
    public ChannelType channelType() {
        return imInfo.channelType;
    }

    //当前用户accId
    public String currentUserAccId() {
        return this.currentUser.accId;
    }

    //当前用户rtc uid
    public long currentUserRtcUid() {
        return this.currentUser.rtcUid;
    }

    /**
     * 根据RtcUid获取对应accId
     *
     * @param rtcUid   rtcUid
     * @param tryLocal 是否当作当前用户尝试获取
     * @return accId
     */
    public String getAccId(long rtcUid, boolean tryLocal) {
        // Lookup goes only through memberInfoMap, which batchUpdateRtcUid fills and reset clears;
        // currentUser.rtcUid is not consulted here.
        return memberInfoMap.getAccId(rtcUid, tryLocal);
    }

    /**
     * 获取通话id
     *
     * @return callId
     */
    public String getCallId() {
        return callId;
    }

    /**
     * 呼出状态
     *
     * @return stateObj
     */
    public CallOutState getCallOutState() {
        return calloutState;
    }

    /**
     * 获取当前状态
     *
     * @return stateObj
     */
    public CallState getCurrentState() {
        return currentState;
    }

    /**
     * 通话中状态
     *
     * @return stateObj
     */
    public DialogState getDialogState() {
        return dialogState;
    }

    /**
     * idle状态
     *
     * @return stateObj
     */
    public IdleState getIdleState() {
        return idleState;
    }

    /**
     * 被叫状态
     *
     * @return stateObj
     */
    public InvitedState getInvitedState() {
        return invitedState;
    }

    /**
     * 获取rtc token
     *
     * @return token
     */
    public String getRtcToken() {
        return rtcInfo.token;
    }

    /**
     * 根据accId获取对应RtcUid
     *
     * @param accId    accId
     * @param tryLocal 是否当作当前用户尝试获取
     * @return rtcUid
     */
    public long getRtcUid(String accId, boolean tryLocal) {
        // Same map as getAccId, queried in the other direction.
        return memberInfoMap.getRtcUid(accId, tryLocal);
    }

    //im 会话id
    public String imChannelId() {
        return imInfo.channelId;
    }

    /**
     * Call options for the user; recorder reset keeps them, and only destroy restores the
     * defaults.
     */
    public static class ConfigInfo {
        boolean audio2Video = false;//是否可以audio to video
        boolean video2Audio = false;//是否可以video to audio
        boolean enableAutoJoinWhenCalled = false;//被叫时是否自动加入房间
        long timeout = DEFAULT_TIME_OUT;//呼叫超时时长

        private void reset() {
            this.audio2Video = false;
            this.video2Audio = false;
            this.enableAutoJoinWhenCalled = false;
            this.timeout = DEFAULT_TIME_OUT;
        }

        /**
         * Copies all four options, so a cloned recorder starts with the same timeout and
         * audio/video switch flags.
         */
        public void updateForNew(ConfigInfo copy) {
            this.audio2Video = copy.audio2Video;
            this.video2Audio = copy.video2Audio;
            this.enableAutoJoinWhenCalled = copy.enableAutoJoinWhenCalled;
            this.timeout = copy.timeout;
        }

        @Override
        public String toString() {
            return "ConfigInfo{" +
                    "audio2Video=" + audio2Video +
                    ", video2Audio=" + video2Audio +
                    ", enableAutoJoinWhenCalled=" + enableAutoJoinWhenCalled +
                    ", timeout=" + timeout +
                    '}';
        }
    }

    /**
     * Account id plus RTC uid for one side of the call; rtcUid stays 0 until batchUpdateRtcUid
     * matches this user's accId.
     */
    public static class UserInfo {
        String accId;
        long rtcUid = 0;

        private void reset() {
            this.accId = null;
            this.rtcUid = 0;
        }

        public void updateForNew(UserInfo copy) {
            this.rtcUid = copy.rtcUid;
            this.accId = copy.accId;
        }

        @Override
        public String toString() {
            return "UserInfo{" +
                    "accId='" + accId + '\'' +
                    ", rtcUid=" + rtcUid +
                    '}';
        }
    }

    /**
     * IM signalling data for the current call; recorder reset clears every field.
     */
    public static class IMInfo {
        String channelId;//呼叫通道id
        String requestId;//呼叫请求id
        String globalExtraCopy = null;//透传信息
        ChannelType channelType;//会话类型
        ChannelFullInfo fullInfo;//im全量信息

        private void reset() {
            this.channelId = null;
            this.requestId = null;
            this.globalExtraCopy = null;
            this.channelType = null;
            this.fullInfo = null;
        }

        public void updateForNew(IMInfo copy) {
            this.channelId = copy.channelId;
            this.requestId = copy.requestId;
            this.globalExtraCopy = copy.globalExtraCopy;
            this.channelType = copy.channelType;
            // fullInfo is assigned by reference, so the copy and the source share one
            // ChannelFullInfo object.
            this.fullInfo = copy.fullInfo;
        }

        @Override
        public String toString() {
            return "IMInfo{" +
                    "channelId='" + channelId + '\'' +
                    ", requestId='" + requestId + '\'' +
                    ", globalExtraCopy='" + globalExtraCopy + '\'' +
                    ", channelType=" + channelType +
                    ", fullInfo=" + fullInfo +
                    '}';
        }
    }

    /**
     * RTC channel and token data; channelId here is a number, unlike the IM channelId string.
     */
    public static class RtcInfo {
        // 通道名
        String channelName;
        // 通道号
        long channelId;
        // token信息
        String token;
        long tokenTTL;

        String requestForChannelInfo;
        String responseForChannelInfo;

        private void reset() {
            this.channelId = 0;
            this.channelName = null;
            this.token = null;
            this.tokenTTL = 0;
            this.requestForChannelInfo = null;
            this.responseForChannelInfo = null;
        }

        @Override
        public String toString() {
            // token goes through InfoFilterUtils.subInfo with its defaults, and the two
            // channel-info strings go through it with 0.1, instead of being printed as they are.
            return "RtcInfo{" +
                    "channelName='" + channelName + '\'' +
                    ", channelId='" + channelId + '\'' +
                    ", token='" + InfoFilterUtils.subInfo(token) + '\'' +
                    ", tokenTTL=" + tokenTTL +
                    ", requestForChannelInfo='" + InfoFilterUtils.subInfo(requestForChannelInfo, 0.1) + '\'' +
                    ", responseForChannelInfo='" + InfoFilterUtils.subInfo(responseForChannelInfo, 0.1) + '\'' +
                    '}';
        }

        /**
         * Copies every field, token included, so a cloned recorder holds the same channel and
         * token values as the source.
         */
        public void updateForNew(RtcInfo copy) {
            this.channelName = copy.channelName;
            this.channelId = copy.channelId;
            this.token = copy.token;
            this.tokenTTL = copy.tokenTTL;
            this.requestForChannelInfo = copy.requestForChannelInfo;
            this.responseForChannelInfo = copy.responseForChannelInfo;
        }
    }
}
