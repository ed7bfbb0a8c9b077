// Stand-in for the NetEase IM signalling channel (com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo): its id, name and type.
package com.netease.nimlib.sdk.avsignalling.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

import java.io.Serializable;
import java.util.List;

public class ChannelFullInfo implements Serializable {
    private final String channelId;
    private final String channelName;
    private final ChannelType type;

    /**
     * The members argument is dropped here; the SDK class keeps the list for getMembers.
     */
    public ChannelFullInfo(String channelId, String channelName, ChannelType type, List<MemberInfo> members) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.type = type;
    }

    public String getChannelId() { return channelId; }

    public String getChannelName() { return channelName; }

    public ChannelType getType() { return type; }
}
