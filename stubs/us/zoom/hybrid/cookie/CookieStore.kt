package us.zoom.hybrid.cookie

import android.webkit.CookieManager

/**
 * Stand-in for the hybrid layer's cookie store (not in this tree): a page's cookies, kept in the web
 * view's cookie jar (`CookieManager`), which all pages share; a named store is that same jar.
 */
class CookieStore private constructor(val name: String) {

    object Factory {
        private val stores = HashMap<String, CookieStore>()

        @JvmStatic
        fun get(): CookieStore = get("")

        @JvmStatic
        fun get(name: String): CookieStore = synchronized(stores) { stores.getOrPut(name) { CookieStore(name) } }
    }

    private val manager: CookieManager get() = CookieManager.getInstance()

    fun removeAllCookies() {
        manager.removeAllCookies(null)
        manager.flush()
    }

    /** Expires every cookie the URL sends. */
    fun clearCookies(url: String) {
        if (url.isEmpty()) return
        manager.getCookie(url)?.split(';')?.map { it.substringBefore('=').trim() }?.filter { it.isNotEmpty() }?.forEach {
            manager.setCookie(url, "$it=; Max-Age=0")
        }
        manager.flush()
    }

    fun deleteCookie(url: String, name: String, domain: String, path: String) {
        manager.setCookie(url, "$name=; Max-Age=0" + attributes(domain, path))
        manager.flush()
    }

    fun addOrUpdateCookie(url: String, name: String, value: String, domain: String, path: String, httpOnly: Boolean, isStrictSameSite: Boolean) {
        var cookie = "$name=$value" + attributes(domain, path)
        if (httpOnly) cookie += "; HttpOnly"
        if (isStrictSameSite) cookie += "; SameSite=Strict"
        manager.setCookie(url, cookie)
        manager.flush()
    }

    private fun attributes(domain: String, path: String): String =
        (if (domain.isNotEmpty()) "; Domain=$domain" else "") + (if (path.isNotEmpty()) "; Path=$path" else "")
}
