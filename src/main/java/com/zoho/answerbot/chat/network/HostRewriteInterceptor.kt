/*
 * OkHttp interceptor that points every request at the host of configuredUrl while keeping the
 * request's scheme, port, path and query, then passes it on down the chain.
 */
package com.zoho.answerbot.chat.network

import java.net.URL
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

internal class HostRewriteInterceptor( private val configuredUrl: String) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        var req = realChain.request()
        var originalHttpUrl: HttpUrl = req.url
        // configuredUrl is parsed on every request, so a malformed value throws
        // MalformedURLException here; when the hosts already match, the request passes through
        // unchanged.
        val newHost: String = URL(configuredUrl).getHost()
        if (originalHttpUrl.host != newHost) {
            val newFullUrl = originalHttpUrl
                .newBuilder()
                .host(newHost)
                .build()
            req = req.newBuilder()
                .url(newFullUrl)
                .build()
        }
        return realChain.proceed(req)
    }
}
