package us.zoom.proguard

import android.content.Context
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.URI

/**
 * Stand-in for the SDK's proxy settings reader (not in this tree): the proxies the system's proxy
 * selector gives for web traffic, each with its type, host and port.
 */
object ProxyConfigReader {

    class ProxyEntry(private val type: Proxy.Type, private val host: String?, private val port: Int) {
        fun type(): Proxy.Type = type
        fun host(): String? = host
        fun port(): Int = port
    }

    @JvmStatic
    fun getProxies(context: Context): List<ProxyEntry>? {
        val selector = ProxySelector.getDefault() ?: return null
        return selector.select(URI("https://example.com")).filter { it.type() != Proxy.Type.DIRECT }.map {
            val address = it.address() as? InetSocketAddress
            ProxyEntry(it.type(), address?.hostString, address?.port ?: -1)
        }
    }
}
