// Stand-in for the NetEase IM signalling channel with its members (com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo).
package com.netease.nimlib.sdk.avsignalling.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChannelFullInfo implements Serializable {
    private final String channelId;
    private final String channelName;
    private final ChannelType type;
    private final List<MemberInfo> members;

    public ChannelFullInfo(String channelId, String channelName, ChannelType type, List<MemberInfo> members) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.type = type;
        this.members = members == null ? new ArrayList<>() : members;
    }

    public String getChannelId() { return channelId; }

    public String getChannelName() { return channelName; }

    public ChannelType getType() { return type; }

    public List<MemberInfo> getMembers() { return members; }
}
