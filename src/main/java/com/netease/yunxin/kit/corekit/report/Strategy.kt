/*
 * Reporting strategy made of a global switch, per-priority switches, and component black and white
 * lists.
 */
package com.netease.yunxin.kit.corekit.report

data class Strategy(
    val enabled: Boolean,
    val lowPriorityEnabled: Boolean = false,
    val normalPriorityEnabled: Boolean = false,
    val highPriorityEnabled: Boolean = false,
    val blacklist: List<String> = emptyList(),
    val whitelist: List<String> = emptyList()
) {
    fun inBlacklist(component: String) = (blacklist as List<String>?)?.contains(component) == true

    /**
     * A null or empty whitelist allows every component. The nullable casts cover lists that Gson
     * can leave null when the JSON omits them.
     */
    fun inWhitelist(component: String) = (whitelist as List<String>?).let { it.isNullOrEmpty() || it.contains(component) }
}
