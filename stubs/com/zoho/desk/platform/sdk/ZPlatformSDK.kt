package com.zoho.desk.platform.sdk

import android.content.Context
import com.zoho.desk.platform.sdk.provider.AppDataProvider

/**
 * Stand-in for the screen engine's entry (the engine, a renderer, is not in the tree): one instance
 * an app id, with that app's data provider, and each app id's configuration. Its renderer stand-in
 * (ZPlatformBaseActivity) loads no pictures, so there is no image cache to clear.
 */
class ZPlatformSDK private constructor(appId: String) {
    val appDataProvider = AppDataProvider(appId)

    companion object {
        private val instances = HashMap<String, ZPlatformSDK>()
        private val configurations = HashMap<String, ZPlatformConfiguration>()

        @JvmStatic
        fun getInstance(appId: String): ZPlatformSDK = instances.getOrPut(appId) { ZPlatformSDK(appId) }

        /** The configuration that a host's app id runs with: the defaults until the host changes them. */
        @JvmStatic
        fun getConfiguration(appId: String): ZPlatformConfiguration =
            configurations.getOrPut(appId) { ZPlatformConfiguration() }

        @JvmStatic
        fun clearImageCache(context: Context) {
        }
    }
}
