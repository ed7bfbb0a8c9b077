package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.TeamMember

/**
 * Returns the given member list unchanged, including when it is null.
 */
internal suspend fun removeManagers(members: List<TeamMember>?): List<TeamMember>? {
    return members
}
