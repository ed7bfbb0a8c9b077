// Stand-in for the NetEase chat kit's team with the current account's membership (com.netease.yunxin.kit.chatkit.model.TeamWithCurrentMember).
package com.netease.yunxin.kit.chatkit.model;

import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

public class TeamWithCurrentMember {
    private final Team team;
    private final boolean stickTop;

    public TeamWithCurrentMember(Team team, TeamMember teamMember, boolean stickTop) {
        this.team = team;
        this.stickTop = stickTop;
    }

    public Team getTeam() { return team; }

    public boolean isStickTop() { return stickTop; }
}
