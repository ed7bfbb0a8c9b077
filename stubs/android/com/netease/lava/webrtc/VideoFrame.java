// Stand-in for NetEase NERtc SDK VideoFrame: only the members the app calls or overrides.
package com.netease.lava.webrtc;


public class VideoFrame {
}
