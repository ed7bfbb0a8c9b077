/*
 * Returns its Void input unchanged, completing immediately with no suspension point.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun updateTeamAnnouncementLambda(v: Void?): Void? {
  return v
}
