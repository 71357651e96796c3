package us.zoom.hybrid.cookie

import android.webkit.CookieManager

/**
 * Stand-in for the meeting SDK's hybrid cookie manager (not in this tree): sets and flushes cookies
 * through the system web view's CookieManager.
 */
class HybridCookieManager private constructor() {

    fun setCookie(url: String, value: String) {
        CookieManager.getInstance().setCookie(url, value)
    }

    fun flush() {
        CookieManager.getInstance().flush()
    }

    companion object {
        private val instance = HybridCookieManager()

        @JvmStatic
        fun getInstance(): HybridCookieManager = instance
    }
}
