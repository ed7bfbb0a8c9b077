// Stand-in for NetEase NERtc SDK VideoSink: only the members the app calls or overrides.
package com.netease.lava.webrtc;


public interface VideoSink {
}
