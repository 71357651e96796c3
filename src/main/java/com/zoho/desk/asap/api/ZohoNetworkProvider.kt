package com.zoho.desk.asap.api

import com.zoho.desk.asap.api.util.ZohoDeskAPIImpl
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

/**
 * Provides network-related functionalities for the ZohoDesk API.
 * Includes logging, caching and timeout settings.
 */
object ZohoNetworkProvider {

    /**
     * Builds and returns an OkHttpClient builder with a logging interceptor and a second interceptor
     * that receives the builder and the logging interceptor.
     * Also sets up caching if a cache directory is specified.
     *
     * @return OkHttpClient.Builder The configured OkHttpClient builder.
     */
    @JvmStatic
    fun getClientBuilder(): OkHttpClient.Builder {
        val logging = HttpLoggingInterceptor(MessengerFactory())
        // BASIC logs only request and response lines, not headers or bodies.
        logging.level = (HttpLoggingInterceptor.Level.BASIC)

        // 5 MB response cache
        val cache = if (ZohoDeskAPIImpl.getNetworkCacheDir() != null)
            // 5242880 bytes is 5 × 1024 × 1024. Without a cache directory, cache(null) leaves the
            // client uncached.
            Cache(
                ZohoDeskAPIImpl.getNetworkCacheDir(),
                5242880L
            )
        else
            null

        // Kept in a variable because QueryParamAppender receives this same builder.
        val builder = OkHttpClient.Builder()
        return builder
            .connectTimeout(
                2L,
                TimeUnit.MINUTES
            )
            .readTimeout(2L, TimeUnit.MINUTES)
            .writeTimeout(2L, TimeUnit.MINUTES)
            .cache(cache)
            .addInterceptor(logging)
            .addInterceptor(QueryParamAppender(builder, logging))
    }

}
