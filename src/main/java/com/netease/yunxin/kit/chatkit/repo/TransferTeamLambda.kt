/*
 * Returns the given nullable member list as the same reference, never copying, filtering or
 * suspending.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.TeamMember

internal suspend fun transferTeamLambda(list: List<TeamMember?>?): List<TeamMember?>? {
  return list
}
