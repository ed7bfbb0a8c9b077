// Stand-in for NetEase NERtc SDK RTCVideoCorrectionConfiguration: only the members the app calls or overrides.
package com.netease.lava.api.model;


/**
 * This setter discards its argument in this stub.
 */
public class RTCVideoCorrectionConfiguration {
    public void setAvailable(boolean p0) {}
}
