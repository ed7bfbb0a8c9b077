/*
 * Hands the Void argument straight back; no suspension point exists here.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun updateTeamIntroduceLambda(v: Void?): Void? {
  return v
}
