package com.zoho.livechat.android.constants

/**
 * Stand-in for the live-chat SDK's URL helper (the SDK's core is not in this tree). The server's
 * address is the JVM system property "salesiq.api.host" (the live-chat server stand-in on this machine).
 */
object UrlUtil {
    @JvmStatic
    fun getServiceUrl(): String = System.getProperty("salesiq.api.host", "http://127.0.0.1:8081") + "/api/v1/"
}
