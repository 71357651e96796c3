/*
 * Builds the Retrofit ApiService from a lenient Gson converter, an RxJava2 call adapter and an
 * OkHttp client with 180-second timeouts. The base URL is a system property, or a default host
 * when that property is unset, with the API path appended.
 */
package api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiClientFactory {

    @JvmStatic
    fun createApiService(): ApiService {

        // Lenient mode lets Gson accept slightly malformed JSON, such as unquoted names, instead
        // of throwing.
        val gson: Gson =
            GsonBuilder()
                .setLenient()
                .create()

        val retrofitBuilder = Retrofit.Builder()
            .baseUrl((System.getProperty("aol.api.host") ?: "https://api.app-backend.example") + "/api/v10/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())


        val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }


        val okHttpClientBuilder = OkHttpClient().newBuilder()

        with(okHttpClientBuilder) {

            // Each timeout is set separately, so connect, write and read can each take up to three
            // minutes.
            connectTimeout(180, TimeUnit.SECONDS)
            writeTimeout(180, TimeUnit.SECONDS)
            readTimeout(180, TimeUnit.SECONDS)
            // No decrypting interceptor: a response's "result" stays encrypted, and each caller
            // opens it with Decryptor.
        }

        retrofitBuilder.client(okHttpClientBuilder.build())

        val retrofit = retrofitBuilder.build()

        return retrofit.create(ApiService::class.java)
    }

}
