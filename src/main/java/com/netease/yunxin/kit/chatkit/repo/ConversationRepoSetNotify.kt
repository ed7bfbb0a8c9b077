/*
 * Suspending function that returns its nullable Void argument unchanged.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun ConversationRepoSetNotify(
    value: Void?,
) = value
