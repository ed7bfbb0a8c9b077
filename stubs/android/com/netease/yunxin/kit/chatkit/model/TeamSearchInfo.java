// Stand-in for the NetEase chat kit's team search result (com.netease.yunxin.kit.chatkit.model.TeamSearchInfo).
package com.netease.yunxin.kit.chatkit.model;

import com.netease.nimlib.sdk.team.model.Team;

public class TeamSearchInfo {
    private final Team team;
    private RecordHitInfo hitInfo;
    private HitType hitType;

    public TeamSearchInfo(Team team) { this.team = team; }

    public Team getTeam() { return team; }

    public RecordHitInfo getHitInfo() { return hitInfo; }

    public void setHitInfo(RecordHitInfo hitInfo) { this.hitInfo = hitInfo; }

    public HitType getHitType() { return hitType; }

    public void setHitType(HitType hitType) { this.hitType = hitType; }
}
