package us.zoom.proguard

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Stand-in for the team chat's API client hook (not in this tree): an interceptor on the notification actions'
 * client that logs each request and the status that comes back.
 */
class ApiClientHook : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        Logger4.i("ApiClientHook", "${request.method} ${request.url} -> ${response.code}")
        return response
    }
}
