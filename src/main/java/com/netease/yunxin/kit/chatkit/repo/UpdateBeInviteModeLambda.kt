/*
 * Hands back its Void argument as is; nothing here suspends or fails.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun updateBeInviteModeLambda(v: Void?): Void? {
  return v
}
