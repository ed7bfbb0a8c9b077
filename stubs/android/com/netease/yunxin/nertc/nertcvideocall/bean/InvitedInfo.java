// Stand-in for NetEase NERtcCallKit InvitedInfo: the invitation a callee receives (plain data, Gson round-trips it).
package com.netease.yunxin.nertc.nertcvideocall.bean;

import java.util.List;

public class InvitedInfo {
    public String invitor;
    /** The account of the caller, as the app reads it. */
    public String currentAccId;
    public String requestId;
    public String channelId;
    public List<String> userIds;
    public int callType;
    public String groupId;
    public int channelType;
    public String attachment;
    public String version;
    public String channelName;

    public InvitedInfo(String invitor, String currentAccId, String requestId, String channelId, List<String> userIds,
                       int callType, String groupId, int channelType, String attachment, String version, String channelName) {
        this.invitor = invitor;
        this.currentAccId = currentAccId;
        this.requestId = requestId;
        this.channelId = channelId;
        this.userIds = userIds;
        this.callType = callType;
        this.groupId = groupId;
        this.channelType = channelType;
        this.attachment = attachment;
        this.version = version;
        this.channelName = channelName;
    }

    @Override
    public String toString() {
        return "InvitedInfo{invitor=" + invitor + ", currentAccId=" + currentAccId + ", channelId=" + channelId
                + ", channelName=" + channelName + ", channelType=" + channelType + "}";
    }
}
