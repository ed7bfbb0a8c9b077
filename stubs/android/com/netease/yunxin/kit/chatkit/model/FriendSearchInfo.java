// Stand-in for the NetEase chat kit's friend search result (com.netease.yunxin.kit.chatkit.model.FriendSearchInfo).
package com.netease.yunxin.kit.chatkit.model;

import com.netease.yunxin.kit.corekit.im.model.FriendInfo;

public class FriendSearchInfo {
    private final FriendInfo friendInfo;
    private RecordHitInfo hitInfo;
    private HitType hitType;

    public FriendSearchInfo(FriendInfo friendInfo) { this.friendInfo = friendInfo; }

    public FriendInfo getFriendInfo() { return friendInfo; }

    public RecordHitInfo getHitInfo() { return hitInfo; }

    public void setHitInfo(RecordHitInfo hitInfo) { this.hitInfo = hitInfo; }

    public HitType getHitType() { return hitType; }

    public void setHitType(HitType hitType) { this.hitType = hitType; }
}
