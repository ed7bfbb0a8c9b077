// Stand-in for the NetEase IM kit team provider (com.netease.yunxin.kit.corekit.im.provider.TeamProvider): the IM stand-in has no teams.
package com.netease.yunxin.kit.corekit.im.provider;

import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.yunxin.kit.corekit.im.model.ResultInfo;

import java.util.Collections;
import java.util.List;

public final class TeamProvider {
    private TeamProvider() {}

    public static List<Team> getMyTeamListByType(TeamTypeEnum type) { return Collections.emptyList(); }

    /**
     * Always a result whose value is null in this stub, for any team and account, unlike the
     * library, which returns the member it finds.
     */
    public static ResultInfo<TeamMember> queryTeamMember(String teamId, String account) { return new ResultInfo<>(null); }
}
