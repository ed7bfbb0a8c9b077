// Stand-in for NetEase NERtc SDK Http3Callback: only the members the app calls or overrides.
package com.netease.lava.api.http3;

import java.nio.ByteBuffer;


public interface Http3Callback {
    void callback(int type, String header, String response);
    void sessResumeInfoCallback(ByteBuffer data, int ret);
}
