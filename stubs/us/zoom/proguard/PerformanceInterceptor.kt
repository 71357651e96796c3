package us.zoom.proguard

import java.util.concurrent.atomic.AtomicLong
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Stand-in for the meeting SDK's performance interceptor (not in this tree): counts requests and
 * failures and their total time, and logs each request when asked.
 */
class PerformanceInterceptor(private val logRequests: Boolean, private val countFailures: Boolean) : Interceptor {
    data class Stats(val requests: Long, val failures: Long, val totalTimeMs: Long) {
        val averageTimeMs: Long get() = if (requests == 0L) 0L else totalTimeMs / requests
        val summary: String get() = "requests=$requests, failures=$failures, average=${averageTimeMs}ms"
    }

    private val requests = AtomicLong()
    private val failures = AtomicLong()
    private val totalTimeMs = AtomicLong()

    override fun intercept(chain: Interceptor.Chain): Response {
        val start = System.currentTimeMillis()
        requests.incrementAndGet()
        try {
            val response = chain.proceed(chain.request())
            if (countFailures && !response.isSuccessful) failures.incrementAndGet()
            return response
        } catch (e: Exception) {
            if (countFailures) failures.incrementAndGet()
            throw e
        } finally {
            val elapsed = System.currentTimeMillis() - start
            totalTimeMs.addAndGet(elapsed)
            if (logRequests) Logger4.d(TAG, "${chain.request().url} took ${elapsed}ms")
        }
    }

    fun stats(): Stats = Stats(requests.get(), failures.get(), totalTimeMs.get())

    fun reset() {
        requests.set(0)
        failures.set(0)
        totalTimeMs.set(0)
    }

    private companion object {
        const val TAG = "PerformanceInterceptor"
    }
}
