/*
 * Decides whether an analytics event may be reported, based on a strategy fetched once from a
 * remote configuration endpoint. ensureStrategyReady downloads and parses the strategy with
 * retries and stores it through setStrategy. Until then, or if every attempt fails, the disabled
 * default stays in force, so shouldReportEvent rejects every event.
 */
package com.netease.yunxin.kit.corekit.report

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.netease.yunxin.kit.alog.ALog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

internal class ReportStrategy(val appKey: String) {

    companion object {
        private const val ONLINE_URL = "https://config.example/report_conf"
        private const val TEST_URL = "https://config-qa.example/report_conf"

        private const val MAX_RETRY = 3

        /**
         * Fallback with enabled set to false, so no event passes shouldReportEvent while it is in
         * use.
         */
        private val DEFAULT = Strategy(false)
    }

    private val initialized = AtomicBoolean(false)

    private var strategy: Strategy = DEFAULT

    suspend fun ensureStrategyReady() {
        // Only the first caller fetches. Later calls return at once, even while that fetch is
        // still running or after it failed, so a failed fetch is never repeated on this instance.
        if (!initialized.compareAndSet(false, true)) {
            return
        }

        val request = Request.Builder()
            .url(ONLINE_URL)
            .get()
            .header("appKey", appKey)
            .header("platform", "Android")
            .build()
        val client = OkHttpClient.Builder().build()

        // Retries with a delay that grows with each attempt
        for (i in 1..MAX_RETRY) {
            // An exception from the network call or from JSON parsing becomes null, which counts
            // as a failed attempt, the same as a non-200 or empty response.
            val s = kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
                    val body = response.body()?.string()
                    ALog.d(
                        "XKitReporter",
                        "Get report strategy: appKey=$appKey, code=${response.code()}, data=$body"
                    )
                    if (response.code() == 200 && !body.isNullOrEmpty()) {
                        Gson().fromJson(body, Strategy::class.java)
                    } else {
                        null
                    }
                }
            }.getOrNull()

            if (s != null) {
                setStrategy(s)
                break
            }

            if (i < MAX_RETRY) {
                // Waits 2000 ms after attempt 1 and 4000 ms after attempt 2; no wait follows the
                // last attempt.
                delay(2000L * i)
            }
        }
        ALog.d("XKitReporter", "Use report strategy: appKey=$appKey, strategy=$strategy")
    }

    fun setStrategy(strategy: Strategy) {
        this.strategy = strategy
    }

    fun shouldReportEvent(appKey: String, component: String, priority: EventPriority): Boolean {
        // Reads the field once so all checks below use the same strategy, even if setStrategy
        // replaces it meanwhile.
        val strategy = this.strategy
        if (!strategy.enabled ||
            this.appKey != appKey ||
            !(priority == EventPriority.LOW && strategy.lowPriorityEnabled ||
                priority == EventPriority.NORMAL && strategy.normalPriorityEnabled ||
                priority == EventPriority.HIGH && strategy.highPriorityEnabled)
        ) {
            return false
        }

        // A blacklisted component is rejected even when the whitelist also names it.
        if (strategy.inBlacklist(component)) {
            return false
        }

        return strategy.inWhitelist(component)
    }
}
