/*
 * Rewrites each request's URL host to the host parsed from baseUrl and leaves the scheme, port,
 * path and query unchanged. baseUrl is parsed with java.net.URL on each call, so an invalid value
 * throws MalformedURLException here.
 */
package com.zoho.bm.chat.network

import java.net.URL
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

/** Sends every request to the host of the given base URL. */
class HostOverrideInterceptor(private val baseUrl: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val chain1 = chain as RealInterceptorChain?
        var request = chain1!!.request()
        val url = request.url
        if (!url.host.equals(URL(baseUrl).host)) {
            val newUrl = url.newBuilder().host(URL(baseUrl).host).build()
            val builder = request.newBuilder()
            builder.url(newUrl)
            request = builder.build()
        }
        return chain1.proceed(request)
    }
}
