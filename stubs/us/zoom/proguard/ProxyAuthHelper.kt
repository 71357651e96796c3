package us.zoom.proguard

import android.net.Uri
import android.webkit.HttpAuthHandler

/**
 * Stand-in for the unify web view's proxy sign-in helper (not in this tree): a web page's HTTP auth
 * request is answered once with the proxy credentials its listener knows for that host; without
 * them, or when they were already refused, the listener is asked to request them from the user.
 * [reset] forgets the hosts already tried.
 */
class ProxyAuthHelper(private val listener: ProxyAuthListener) {

    class ProxyInfo(val host: String, val port: Int, val username: String, val password: String)

    interface ProxyAuthListener {
        fun getProxyInfo(): ProxyInfo?

        fun onHttpAuthRequested(handler: HttpAuthHandler?, host: String, port: Int, realm: String)
    }

    private val triedHosts = HashSet<String>()

    fun handleHttpAuthRequest(handler: HttpAuthHandler?, host: String?, realm: String?, url: String): Boolean {
        val authHost = host ?: return false
        val info = listener.getProxyInfo()
        if (info != null && info.host == authHost && triedHosts.add(authHost)) {
            handler?.proceed(info.username, info.password)
            return true
        }
        val port = info?.takeIf { it.host == authHost }?.port ?: Uri.parse(url).port
        listener.onHttpAuthRequested(handler, authHost, port, realm.orEmpty())
        return true
    }

    fun reset() {
        triedHosts.clear()
    }
}
