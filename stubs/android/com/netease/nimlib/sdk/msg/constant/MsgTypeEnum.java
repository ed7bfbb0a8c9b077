// Stand-in for the NetEase IM message type (com.netease.nimlib.sdk.msg.constant.MsgTypeEnum).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef, text, image, audio, video, location, file, nrtc_netcall, notification, tip, custom
}
