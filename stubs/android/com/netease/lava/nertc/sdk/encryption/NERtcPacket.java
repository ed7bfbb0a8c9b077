// Stand-in for NetEase NERtc SDK NERtcPacket: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.encryption;

import java.nio.ByteBuffer;


public class NERtcPacket {
    private final ByteBuffer data;
    private int size;
    public NERtcPacket(ByteBuffer data, int size) { this.data = data; this.size = size; }
    public ByteBuffer getData() { return data; }
    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }
}
