/*
 * Passes the Void value straight through without suspending or inspecting it.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun updateMemberNickLambda(v: Void?): Void? {
  return v
}
