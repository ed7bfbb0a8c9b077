// Stand-in for NetEase NERtc SDK NERtcPacketObserver: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.encryption;


public interface NERtcPacketObserver {
    boolean onReceiveAudioPacket(NERtcPacket p0);
    boolean onReceiveVideoPacket(NERtcPacket p0);
    boolean onSendAudioPacket(NERtcPacket p0);
    boolean onSendVideoPacket(NERtcPacket p0);
}
