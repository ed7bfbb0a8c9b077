/*
 * Searches the user's friends and teams for a text on an IO coroutine, then delivers the matches
 * to a FetchCallback on the main dispatcher. Friend search gets its candidates from
 * getSearchContactList, which joins friend records with user info by account. It then tests alias,
 * name and account in that order and records which field matched. Group and team search differ
 * only in team type, Normal versus Advanced, and both match on the team name. Every search shares
 * one SearchEngine, and each call starts a fresh CoroutineScope rather than joining the caller's.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.constant.TeamTypeEnum
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.chatkit.model.FriendSearchInfo
import com.netease.yunxin.kit.chatkit.model.HitType
import com.netease.yunxin.kit.chatkit.model.TeamSearchInfo
import com.netease.yunxin.kit.chatkit.utils.SearchEngine
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.netease.yunxin.kit.corekit.im.provider.FriendProvider
import com.netease.yunxin.kit.corekit.im.provider.TeamProvider
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SearchRepo {
  private const val TAG = "SearchRepo"
  private const val LIB_TAG = "SearchKit"

  /**
   * A single engine is reused by every search; a null result from searchText is treated as no
   * match.
   */
  private val searchEngine = SearchEngine()

  @JvmStatic
  fun searchFriend(text: String, callback: FetchCallback<List<FriendSearchInfo>>) {
    ALog.d(LIB_TAG, TAG, "searchFriend:$text")
    // Runs the provider lookups off the main thread, and only this coroutine touches
    // searchResults.
    CoroutineScope(Dispatchers.IO).launch {
      val allList = getSearchContactList()
      val searchResults = mutableListOf<FriendSearchInfo>()
      allList.forEach { info ->
        //搜索别名
        info.alias?.let { alias ->
          searchEngine.searchText(alias, text)?.let { hitInfo ->
            val friendInfo = FriendSearchInfo(info)
            friendInfo.hitInfo = hitInfo
            friendInfo.hitType = HitType.Alias
            searchResults.add(friendInfo)
            // return@forEach skips the remaining fields, so each contact adds at most one result
            // and alias takes priority over name and account.
            return@forEach
          }
        }
        //搜索昵称
        info.userInfo?.name?.let {
          searchEngine.searchText(info.userInfo?.name!!, text)?.let { hitInfo ->
            val friendInfo = FriendSearchInfo(info)
            friendInfo.hitInfo = hitInfo
            friendInfo.hitType = HitType.UserName
            searchResults.add(friendInfo)
            return@forEach
          }
        }
        //搜索账号
        searchEngine.searchText(info.account, text)?.let { hitInfo ->
          val friendInfo = FriendSearchInfo(info)
          friendInfo.hitInfo = hitInfo
          friendInfo.hitType = HitType.Account
          searchResults.add(friendInfo)
          return@forEach
        }
      }
      ALog.d(LIB_TAG, TAG, "searchFriend,result:${searchResults.size}")
      // The callback runs on the main dispatcher, even when the list is empty.
      CoroutineScope(Dispatchers.Main).launch { callback.onSuccess(searchResults) }
    }
  }

  /**
   * Returns friends whose account also has user info, with that user info attached. When there are
   * no friend accounts it returns an empty list without querying the friend list.
   */
  fun getSearchContactList(): List<FriendInfo> {
    ALog.d(LIB_TAG, TAG, "getContactList")
    val friendAccounts = FriendProvider.getMyFriendAccounts()
    val contacts = mutableListOf<FriendInfo>()
    if (friendAccounts.isEmpty()) {
      return contacts
    }
    val friends = FriendProvider.getFriendList()
    // Indexes friends by account for the join below; if an account repeats, the last entry wins.
    val friendMap = friends.associateBy { it.account }
    val userInfoList = UserInfoProvider.getUserInfo(friendAccounts)
    // The result order follows userInfoList, and user info without a matching friend record is
    // dropped.
    userInfoList.map { userInfo ->
      friendMap[userInfo.account]?.let {
        // Attaching the user info lets searchFriend match on userInfo.name.
        it.userInfo = userInfo
        contacts.add(it)
      }
    }
    ALog.d(LIB_TAG, TAG, "getContactList,result:${contacts.size}")
    return contacts
  }

  // 搜索群聊
  @JvmStatic
  fun searchGroup(text: String, callback: FetchCallback<List<TeamSearchInfo>>) {
    ALog.d(LIB_TAG, TAG, "searchGroup:$text")
    CoroutineScope(Dispatchers.IO).launch {
      // Only Normal teams are searched here; a null team list yields an empty result.
      val myTeamList = TeamProvider.getMyTeamListByType(TeamTypeEnum.Normal)
      val searchResults = mutableListOf<TeamSearchInfo>()
      myTeamList?.forEach { info ->
        //搜索群名称
        searchEngine.searchText(info.name, text)?.let { hitInfo ->
          val teamSearchInfo = TeamSearchInfo(info)
          teamSearchInfo.hitInfo = hitInfo
          teamSearchInfo.hitType = HitType.TeamName
          searchResults.add(teamSearchInfo)
        }
      }
      ALog.d(LIB_TAG, TAG, "searchGroup,result:${searchResults.size}")
      CoroutineScope(Dispatchers.Main).launch { callback.onSuccess(searchResults) }
    }
  }

  // 搜索群组
  @JvmStatic
  fun searchTeam(text: String, callback: FetchCallback<List<TeamSearchInfo>>) {
    ALog.d(LIB_TAG, TAG, "searchTeam:$text")
    CoroutineScope(Dispatchers.IO).launch {
      // Identical to searchGroup except that Advanced teams are searched.
      val myTeamList = TeamProvider.getMyTeamListByType(TeamTypeEnum.Advanced)
      val searchResults = mutableListOf<TeamSearchInfo>()
      myTeamList?.forEach { info ->
        //搜索群名称
        searchEngine.searchText(info.name, text)?.let { hitInfo ->
          val teamSearchInfo = TeamSearchInfo(info)
          teamSearchInfo.hitInfo = hitInfo
          teamSearchInfo.hitType = HitType.TeamName
          searchResults.add(teamSearchInfo)
        }
      }
      ALog.d(LIB_TAG, TAG, "searchTeam,result:${searchResults.size}")
      CoroutineScope(Dispatchers.Main).launch { callback.onSuccess(searchResults) }
    }
  }
}
