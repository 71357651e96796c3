package com.zoho.desk.platform.sdk

import android.content.Context

/**
 * Stand-in for the screen engine's entry (the engine, a renderer, is not in the tree). Its renderer
 * stand-in (ZPlatformBaseActivity) loads no pictures, so there is no image cache to clear.
 */
object ZPlatformSDK {
    @JvmStatic
    fun clearImageCache(context: Context) {
    }
}
