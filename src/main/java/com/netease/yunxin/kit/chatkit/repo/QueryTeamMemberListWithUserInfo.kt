/*
 * Wraps each team member in a UserInfoWithTeam and attaches that member's user info and friend
 * info. User info is fetched through TeamRepo in batches of at most maxCount accounts.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import kotlin.math.min

/**
 * Query team member with user info
 *
 * @return the members with user and friend info filled in, or null when there are no members
 */
internal suspend fun queryTeamMemberListWithUserInfo(
    members: List<TeamMember>?,
    maxCount: Int,
    friendInfoMap: Map<String, FriendInfo>
): List<UserInfoWithTeam>? {
    // A null members list returns null; an empty list is returned as is.
    val memberList = members?.asSequence()?.map { UserInfoWithTeam(it) }?.toList() ?: return null
    if (memberList.isNotEmpty()) {
        //分批次取对应的UserInfo
        val accountList = mutableListOf<String>()
        memberList.forEach {
            accountList.add(it.teamInfo.account)
        }
        var start = 0
        // For example, 5 members and maxCount 2 give batches [0,2), [2,4) and [4,5). A maxCount of
        // zero or less makes end no greater than start, so no lookup runs.
        var end = min(start + maxCount, accountList.size)
        while (start < end) {
            val userInfoMap = TeamRepo.getUserInfoMap(accountList.subList(start, end))
            for (userInfo in memberList.subList(start, end)) {
                userInfo.userInfo = userInfoMap[userInfo.teamInfo.account]
                userInfo.friendInfo = friendInfoMap[userInfo.teamInfo.account]
            }
            start = end
            end = min(start + maxCount, accountList.size)
        }
    }

    return memberList
}
