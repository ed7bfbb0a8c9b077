// Stand-in for NetEase NERtcCallKit NERtcCallbackProxyMgr: only the members the app calls or overrides.
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo;
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;


public class NERtcCallbackProxyMgr {
    private static final NERtcCallbackProxyMgr INSTANCE = new NERtcCallbackProxyMgr();
    private final List<NERtcCallbackExTemp> callbacks = new ArrayList<>();
    public static NERtcCallbackProxyMgr getInstance() { return INSTANCE; }
    public void addCallback(NERtcCallbackExTemp callback) { callbacks.add(callback); }
    public void removeCallback(NERtcCallbackExTemp callback) { callbacks.remove(callback); }
    /** The one callback the engine is given: it passes each event on to every added callback. */
    public NERtcCallback getMainInnerCallback() { return mainCallback; }
    private final NERtcCallback mainCallback = new NERtcCallback() {
        @Override public void onJoinChannel(int result, long channelId, long elapsed, long uid) { each(c -> c.onJoinChannel(result, channelId, elapsed, uid)); }
        @Override public void onLeaveChannel(int result) { each(c -> c.onLeaveChannel(result)); }
        @Override public void onDisconnect(int reason) { each(c -> c.onDisconnect(reason)); }
        @Override public void onUserJoined(long uid) { each(c -> c.onUserJoined(uid)); }
        @Override public void onUserJoined(long uid, NERtcUserJoinExtraInfo info) { onUserJoined(uid); }
        @Override public void onUserLeave(long uid, int reason) { each(c -> c.onUserLeave(uid, reason)); }
        @Override public void onUserLeave(long uid, int reason, NERtcUserLeaveExtraInfo info) { onUserLeave(uid, reason); }
        @Override public void onUserAudioStart(long uid) { each(c -> c.onUserAudioStart(uid)); }
        @Override public void onUserAudioStop(long uid) { each(c -> c.onUserAudioStop(uid)); }
        @Override public void onUserVideoStart(long uid, int maxProfile) { each(c -> c.onUserVideoStart(uid, maxProfile)); }
        @Override public void onUserVideoStop(long uid) { each(c -> c.onUserVideoStop(uid)); }
        @Override public void onClientRoleChange(int oldRole, int newRole) { }
    };
    /** Hands an event to each added callback; a copy, so a callback may remove itself. */
    private void each(Consumer<NERtcCallbackExTemp> event) { for (NERtcCallbackExTemp c : new ArrayList<>(callbacks)) event.accept(c); }
}
