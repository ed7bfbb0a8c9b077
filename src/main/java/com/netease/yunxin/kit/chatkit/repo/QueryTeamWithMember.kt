/*
 * Pairs a team with the given account's member record and the stick flag, returning null when no
 * team is passed.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.Team
import com.netease.yunxin.kit.chatkit.model.TeamWithCurrentMember
import com.netease.yunxin.kit.corekit.im.provider.TeamProvider

internal suspend fun queryTeamWithMember(
    team: Team?,
    teamId: String,
    accId: String,
    stick: Boolean
): TeamWithCurrentMember? {
    team ?: return null
    val teamMember = TeamProvider.queryTeamMember(teamId, accId).value
    return TeamWithCurrentMember(team, teamMember, stick)
}
