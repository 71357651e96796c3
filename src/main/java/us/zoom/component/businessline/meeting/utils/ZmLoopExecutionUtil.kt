package us.zoom.component.businessline.meeting.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import us.zoom.proguard.Logger4

/**
 * A utility class for Loop Execution
 * use Cache to avoid unnecessary loop executions
 * use the provided CoroutineScope to run jobs that clean the cache
 */
class ZmLoopExecutionUtil<V, T>(
    private val scope: CoroutineScope,
    private val provider: (V?) -> T?,
) {
    private var cache: T? = null
    private var cacheKey: V? = null

    fun get(params: V?): T? {
        // A null result is never reused, so a provider returning null is called again on every
        // get.
        if (cache != null && cacheKey == params) {
            Logger4.log(TAG, "[get@${hashCode()}] use cache")
            return cache
        } else {
            val result = provider(params)
            Logger4.log(TAG, "[get@${hashCode()}] new cache")
            cache = result
            cacheKey = params

            // launch a job on the scope to clear the cache once it gets to run
            scope.launch {
                Logger4.log(TAG, "[get@${this@ZmLoopExecutionUtil.hashCode()}] clear cache")
                cache = null
                cacheKey = null
            }
            return result
        }
    }

    fun invalidate() {
        Logger4.log(TAG, "[invalidate@${hashCode()}]")
        cache = null
        cacheKey = null
    }

    companion object {
        private const val TAG = "ZmLoopExecutionUtil"

        /**
         * The key is always Unit, so reuse depends only on a non-null cached value that has not
         * yet been cleared.
         */
        fun <T> create2(
            scope: CoroutineScope,
            provider: () -> T?
        ): ZmLoopExecutionUtil<Unit, T> {
            return ZmLoopExecutionUtil<Unit, T>(scope) {
                provider()
            }
        }
    }
}
