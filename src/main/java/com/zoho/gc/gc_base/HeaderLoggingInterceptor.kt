/*
 * Adds user-agent, referer and X-ZOHO-SERVICE headers to every outgoing request, then passes it
 * down the OkHttp chain. The referer text comes from ZInternalUtil.getReferer() and is cached in
 * NodeIndexResolver.defaultKeyB. Once that cache holds a value, later referer changes no longer
 * reach the header.
 */
package com.zoho.gc.gc_base

import android.text.TextUtils

import androidx.datastore.preferences.protobuf.o_2

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class HeaderLoggingInterceptor(
    private val clientBuilder: OkHttpClient.Builder,
    private val loggingInterceptor: HttpLoggingInterceptor
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        try {

            requestBuilder.addHeader("user-agent",o_2.userAgent())

            // The value is rebuilt only while the cache is empty. For example, a given referer of
            // "X" yields "IM_SDK_ANDROID X v2.0.0".
            if(TextUtils.isEmpty(NodeIndexResolver.defaultKeyB)) {
                NodeIndexResolver.defaultKeyB = "${ZInternalUtil.getReferer()} v2.0.0"
            }
            requestBuilder.addHeader("referer", NodeIndexResolver.defaultKeyB!!)

            requestBuilder.addHeader("X-ZOHO-SERVICE","gc-android-sdk")
        } catch (e: IllegalArgumentException) {
            // Invalid header values are skipped; the request still proceeds.
        }

        // The contains check keeps the passed-in builder from gaining another copy of the logging
        // interceptor on each request.
        if (Logger.isLogsEnabled && !clientBuilder.interceptors().contains(loggingInterceptor)) {
            clientBuilder.addInterceptor(loggingInterceptor)
        }
        return chain.proceed(requestBuilder.build())
    }
}
