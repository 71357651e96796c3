package com.zoho.livechat.android.constants

/**
 * Stand-in for the live-chat SDK's URL helper (the SDK's core is not in this tree). The server's
 * address is the JVM system property "salesiq.api.host" (the live-chat server stand-in on this machine).
 */
object UrlUtil {
    @JvmStatic
    fun getServiceUrl(): String = System.getProperty("salesiq.api.host", "http://127.0.0.1:8081") + "/api/v1/"

    /** The image of the attender with [key] (an image key or id), a bot's or an operator's. */
    @JvmStatic
    fun getAttenderImageUrl(key: String?, isBot: Boolean): String = getServiceUrl() + (if (isBot) "bots/" else "operators/") + key + "/image"

    /**
     * A connection to [urlBuilder]'s address (a GET; none where no address is given). The two flags
     * are the callers' request options (the server stand-in takes every request alike, so they do not
     * change the connection).
     */
    @JvmStatic
    fun openConnection(urlBuilder: okhttp3.HttpUrl.Builder?, flag1: Boolean, flag2: Boolean): java.net.HttpURLConnection =
        (urlBuilder ?: throw java.io.IOException("no address")).build().toUrl().openConnection() as java.net.HttpURLConnection
}
