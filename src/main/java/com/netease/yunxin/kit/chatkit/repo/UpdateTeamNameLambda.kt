/*
 * Returns its Void input untouched, finishing immediately without any suspension.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun updateTeamNameLambda(v: Void?): Void? {
  return v
}
