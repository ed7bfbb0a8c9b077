package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.TeamInfoResult

/**
 * Returns the given search result unchanged, including when it is null.
 */
internal suspend fun searchTeamList(result: TeamInfoResult?): TeamInfoResult? {
    return result
}
