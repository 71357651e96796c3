package us.zoom.hybrid.cookie

import android.webkit.CookieManager

/** Stand-in for the hybrid SDK's cookie helper (not in this tree): the web views' cookie store. */
class CookieHelper private constructor() {
    /** Writes the cookies kept in memory to storage, so a page loaded next sees them. */
    fun flush() {
        CookieManager.getInstance().flush()
    }

    /** Removes the cookies of the page kept under [url]. */
    fun removeCookies(url: String) {
        val manager = CookieManager.getInstance()
        manager.getCookie(url)?.split(";")?.forEach { cookie ->
            val name = cookie.substringBefore("=").trim()
            if (name.isNotEmpty()) manager.setCookie(url, "$name=; Max-Age=0")
        }
    }

    companion object {
        private val instance = CookieHelper()

        @JvmStatic
        fun getInstance(): CookieHelper = instance
    }
}
