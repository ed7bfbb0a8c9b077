/*
 * Returns the Void argument unchanged; despite the suspend modifier, no suspension happens.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun updateInviteModeLambda(v: Void?): Void? {
  return v
}
