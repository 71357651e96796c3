package us.zoom.proguard

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Stand-in for the meeting SDK's authorization interceptor (not in this tree): sends the token
 * from its provider as a bearer Authorization header; the retrying form asks the provider again
 * and repeats the request once when the server answers 401.
 */
class AuthorizationInterceptor private constructor(
    private val tokenProvider: () -> String,
    private val retryOnUnauthorized: Boolean,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(authorized(chain))
        if (!retryOnUnauthorized || response.code != 401) return response
        response.close()
        return chain.proceed(authorized(chain))
    }

    private fun authorized(chain: Interceptor.Chain) =
        chain.request().newBuilder().header("Authorization", "Bearer " + tokenProvider()).build()

    companion object {
        @JvmStatic
        fun bearer(tokenProvider: () -> String) = AuthorizationInterceptor(tokenProvider, false)

        @JvmStatic
        fun retrying(tokenProvider: () -> String) = AuthorizationInterceptor(tokenProvider, true)
    }
}
