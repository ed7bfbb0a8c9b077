// Stand-in for NetEase NERtc SDK NERtcPacket: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.encryption;


public class NERtcPacket {
    public Object getSize() { return null; }
    public NERtcPacket(ByteBuffer p0, int p1) {}
    public static class ByteBuffer {
    }
}
