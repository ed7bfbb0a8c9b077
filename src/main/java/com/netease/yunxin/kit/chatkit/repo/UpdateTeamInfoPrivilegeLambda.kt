/*
 * Passes the nullable Void value through unchanged and completes without suspending.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun updateTeamInfoPrivilegeLambda(v: Void?): Void? {
  return v
}
