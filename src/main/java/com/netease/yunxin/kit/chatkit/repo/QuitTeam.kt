package com.netease.yunxin.kit.chatkit.repo

/**
 * Returns its nullable argument unchanged, with no other effect.
 */
internal suspend fun quitTeam(v: Void?): Void? {
    return v
}
