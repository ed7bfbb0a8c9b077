/*
 * Echoes the given Void value back; the suspend body never suspends.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun updateTeamExtensionLambda(v: Void?): Void? {
  return v
}
