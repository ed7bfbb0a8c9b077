/*
 * Records the timing and outcome of one operation for reporting. Construction marks the start, and
 * setResult marks the end and stores the result. toMap then flattens all of this, plus any added
 * params, into a map.
 */
package com.netease.yunxin.kit.corekit.report

import android.os.SystemClock

abstract class TimeConsumingOperation {

    private val startTime = System.currentTimeMillis()
    /**
     * Elapsed realtime is monotonic, so duration is unaffected by wall-clock changes; startTime
     * serves only as a timestamp.
     */
    private var startElapsedRealtime = SystemClock.elapsedRealtime()

    private var code = 0
    private var endTime: Long = 0
    private var duration: Long = 0
    private var msg: String? = null
    private var requestId: String? = null
    private var serverCost: Long = 0

    private val params = mutableMapOf<String, Any>()

    fun addParam(key: String, obj: Any?) = apply {
        if (obj != null) {
            params[key] = obj
        }
    }

    fun removeParam(key: String) = apply { params.remove(key) }

    fun setParams(params: Map<String, Any>) = apply {
        this.params.clear()
        this.params.putAll(params)
    }

    open fun setResult(
        code: Int,
        msg: String? = null,
        requestId: String? = null,
        serverCost: Long = 0
    ): TimeConsumingOperation =
        apply {
            // Only the first call records a result; later calls are ignored because endTime is
            // already set.
            if (endTime != 0L) {
                return@apply
            }
            this.code = code
            this.msg = msg
            this.requestId = requestId
            this.serverCost = serverCost
            endTime = System.currentTimeMillis()
            // For example, an operation created at elapsed 1000 ms and finished at 1350 ms gets a
            // duration of 350.
            duration = SystemClock.elapsedRealtime() - startElapsedRealtime
        }

    /**
     * Before setResult is called, endTime, duration and code are all 0.
     */
    open fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["timeStamp"] = startTime
        map["startTime"] = startTime
        map["endTime"] = endTime
        map["duration"] = duration
        map["code"] = code
        map.putIfNotNull("message", msg)
        map.putIfNotNull("requestId", requestId)
        if (serverCost != 0L) {
            map["serverCost"] = serverCost
        }
        if (params.isNotEmpty()) {
            map["params"] = params
        }
        return map
    }
}
