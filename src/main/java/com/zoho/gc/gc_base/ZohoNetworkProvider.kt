/*
 * Builds a configured OkHttpClient.Builder with two-minute connect, read and write timeouts,
 * HTTP/1.1 only, and a BASIC logging interceptor that feeds Logger.checkAndLogMessage. It also
 * adds HeaderLoggingInterceptor. Each access to clientBuilder creates a separate builder, so
 * interceptors one caller adds never reach another.
 */
package com.zoho.gc.gc_base

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor

open class ZohoNetworkProvider {


    companion object{

        val clientBuilder: OkHttpClient.Builder
            get() {
                val loggingInterceptor = HttpLoggingInterceptor { Logger.checkAndLogMessage(it) }
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
                val clientBuilder = OkHttpClient.Builder()
                clientBuilder.connectTimeout(2, TimeUnit.MINUTES)
                clientBuilder.readTimeout(2, TimeUnit.MINUTES)
                clientBuilder.writeTimeout(2, TimeUnit.MINUTES)
                val protocols = listOf(Protocol.HTTP_1_1)
                clientBuilder.protocols(protocols)
                clientBuilder.addInterceptor(loggingInterceptor)
                // This is added after the logger, so the logger sees each request before these
                // headers are applied.
                clientBuilder.addInterceptor(HeaderLoggingInterceptor(clientBuilder, loggingInterceptor))
                return clientBuilder
            }
    }
}
