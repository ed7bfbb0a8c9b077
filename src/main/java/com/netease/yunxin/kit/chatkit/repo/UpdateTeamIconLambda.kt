/*
 * Returns the Void argument as received, with no work or suspension.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun updateTeamIconLambda(v: Void?): Void? {
  return v
}
