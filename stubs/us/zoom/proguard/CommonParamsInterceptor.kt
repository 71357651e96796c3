package us.zoom.proguard

import java.util.concurrent.ConcurrentHashMap
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Stand-in for the meeting SDK's common-parameter interceptor (not in this tree): the parameters
 * set on the shared table by name go out as headers on every request.
 */
class CommonParamsInterceptor : Interceptor {
    class Params {
        private val values = ConcurrentHashMap<String, String>()

        fun headers(): Map<String, String> = HashMap(values)

        fun add(name: String, value: String) {
            values[name] = value
        }

        fun remove(name: String) {
            values.remove(name)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        shared.headers().forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }

    companion object {
        @JvmStatic
        val shared = Params()
    }
}
