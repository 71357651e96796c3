/*
 * OkHttp interceptor that points every request at the base URL's host, keeping the request's own
 * scheme, port, path and query.
 */
package com.zoho.gc.chat.network

import java.net.URL

import okhttp3.Interceptor
import okhttp3.Response

class HostRewriteInterceptor(@JvmField val baseUrl:String):Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val currentUrl = request.url
        val currentHost = currentUrl.host
        val newbaseUrl = baseUrl

        // The base URL is parsed again on each request, and a malformed one throws
        // MalformedURLException here; requests already on that host pass through unchanged.
        if(currentHost != URL(newbaseUrl).host) {
            request =
                request.newBuilder()
                    .url(currentUrl.newBuilder().host(URL(newbaseUrl).host).build())
                    .build()
        }
        return chain.proceed(request)
    }
}
