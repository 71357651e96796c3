package com.zoho.desk.platform.sdk

import android.content.Context

/**
 * Stand-in for the screen engine's entry (the engine, a renderer, is not in the tree). Its renderer
 * stand-in (ZPlatformBaseActivity) loads no pictures, so there is no image cache to clear.
 */
object ZPlatformSDK {
    private val configurations = HashMap<String, ZPlatformConfiguration>()

    /** The configuration that a host's app id runs with: the defaults until the host changes them. */
    @JvmStatic
    fun getConfiguration(appId: String): ZPlatformConfiguration =
        configurations.getOrPut(appId) { ZPlatformConfiguration() }

    @JvmStatic
    fun clearImageCache(context: Context) {
    }
}
