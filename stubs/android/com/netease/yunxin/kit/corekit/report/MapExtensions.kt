// Stand-in for the NetEase kit report helper putIfNotNull (com.netease.yunxin.kit.corekit.report): puts only non-null values.
package com.netease.yunxin.kit.corekit.report

fun MutableMap<String, Any>.putIfNotNull(key: String, value: Any?) {
    if (value != null) {
        this[key] = value
    }
}
