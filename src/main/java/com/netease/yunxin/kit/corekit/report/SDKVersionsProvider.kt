/*
 * Supplies the IM and RTC SDK version strings as event properties, reading each once by reflection
 * on first use and caching the resulting map.
 */
package com.netease.yunxin.kit.corekit.report

import com.netease.lava.nertc.sdk.NERtc
import com.netease.nimlib.sdk.NIMClient

internal object SDKVersionsProvider : EventPropertyProvider {

    private const val IMClassName = "com.netease.nimlib.sdk.NIMClient"
    private const val IMMethodName = "getSDKVersion"

    private const val RTCClassName = "com.netease.lava.nertc.sdk.NERtc"
    private const val RTCMethodName = "version"
    private const val RTCFieldName = "versionName"

    /**
     * Both keys are always present; a version that cannot be read becomes an empty string.
     */
    private val sdkVersions by lazy {
        mapOf(
            "imVersion" to getIMVersion(),
            "nertcVersion" to getRTCVersion()
        )
    }

    private fun getIMVersion(): String {
        return try {
            // Invokes the static no-argument method, hence the null receiver.
            NIMClient::class.java.getDeclaredMethod(IMMethodName)
                .invoke(null)
                ?.toString() ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    private fun getRTCVersion(): String {
        return try {
            val clz = NERtc::class.java
            val versionInfo = clz.getDeclaredMethod(RTCMethodName).invoke(null)
            // The version method returns an object whose versionName field is then read
            // reflectively.
            val versionField = versionInfo?.javaClass?.getDeclaredField(RTCFieldName)
            versionField?.get(versionInfo)?.toString() ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    override fun provideProperties(): Map<String, Any> {
        return sdkVersions
    }
}
