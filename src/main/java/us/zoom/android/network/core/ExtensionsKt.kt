package us.zoom.android.network.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.*

import us.zoom.android.network.exception.NetworkException
import us.zoom.android.network.exception.NetworkExceptionMapper
import us.zoom.proguard.NetworkResult
import us.zoom.proguard.ResponseCache

/**
 * Network extension functions for common patterns
 */

/**
 * Run an API call as a flow: emits Loading, then Success or Failure, on the IO dispatcher
 * 以 Flow 形式执行 API 调用
 */
fun <T> safeApiCallFlow(
    apiCall: suspend () -> T
): Flow<NetworkResult<T>> = flow {
    // Loading is always emitted before apiCall runs on the IO dispatcher set by flowOn.
    emit(NetworkResult.Loading)
    try {
        emit(NetworkResult.Success(apiCall.invoke()))
    } catch (e: Exception) {
        emit(NetworkResult.Failure(NetworkExceptionMapper.toNetworkException(e)))
    }
}.flowOn(Dispatchers.IO)

/**
 * Convert any exception to NetworkResult.Failure
 * 捕获异常并转换为 NetworkResult.Failure
 */
suspend fun <T> safeApiCall(
    apiCall: suspend () -> T
): NetworkResult<T> {
    return try {
        NetworkResult.Success(apiCall.invoke())
    } catch (e: Exception) {
        currentCoroutineContext().ensureActive()
        NetworkResult.Failure(NetworkExceptionMapper.toNetworkException(e))
    }
}

/**
 * Map the error of a NetworkResult
 * 映射失败值
 */
fun <T> Flow<NetworkResult<T>>.mapError(
    transform: (NetworkException) -> NetworkException
): Flow<NetworkResult<T>> = this.map {
    when (it) {
        is NetworkResult.Failure -> NetworkResult.Failure(
            transform.invoke(it.exception)
        )
        else -> it
    }
}

/**
 * Filter only success values
 * 过滤成功值
 */
fun <T> Flow<NetworkResult<T>>.onlySuccess(): Flow<T> = this
    .filterIsInstance<NetworkResult.Success<T>>()
    .map { it.data }

/**
 * Filter only error values
 * 过滤失败值
 */
fun <T> Flow<NetworkResult<T>>.onlyError(): Flow<NetworkException> = this
    .filterIsInstance<NetworkResult.Failure>()
    .map { it.exception }

/**
 * Map success data
 * 映射数据
 */
fun <T, R> Flow<NetworkResult<T>>.mapData(
    transform: (T) -> R
): Flow<NetworkResult<R>> = this.map { it.map(transform) }

/**
 * Retry on failure with linearly growing delay
 * 带递增延迟的重试
 */
fun <T> Flow<NetworkResult<T>>.retryOnError(
    times: Int = 3,
    delayMs: Long = 1000,
    predicate: (NetworkException) -> Boolean = { it.isRetryable() }
): Flow<NetworkResult<T>> = this.retryWhen { cause, attempt ->
    if (attempt < times && cause is NetworkException && predicate.invoke(cause)) {
        // Delay grows linearly with the zero-based attempt. With the default 1000 ms the waits are
        // 1000, 2000, then 3000 ms. Only thrown NetworkExceptions reach this check; emitted
        // Failure values pass through as data.
        delay(delayMs * (1 + attempt))
        true
    } else {
        false
    }
}

/**
 * Add timeout to network calls
 * 添加超时
 */
fun <T> Flow<NetworkResult<T>>.timeoutWithError(
    timeoutMs: Long
): Flow<NetworkResult<T>> = flow {
    var downstreamError: Throwable? = null
    try {
        // The timeout covers the whole upstream collection, not each item. Values emitted before
        // it expires stay delivered, followed by the timeout Failure.
        withTimeout(timeoutMs) {
            this@timeoutWithError.collect { value ->
                try {
                    emit(value)
                } catch (e: Throwable) {
                    downstreamError = e
                    throw e
                }
            }
        }
    } catch (e: TimeoutCancellationException) {
        emit(NetworkResult.Failure(
            NetworkException.TimeoutError("Request timeout")
        ))
    } catch (e: Throwable) {
        if (e === downstreamError) throw e
        emit(NetworkResult.Failure(NetworkExceptionMapper.toNetworkException(e)))
    }
}

/**
 * Emit a cached value first if not expired, then the upstream results, caching successes
 * 带过期时间的缓存
 */
fun <T> Flow<NetworkResult<T>>.cacheFirst(
    cacheKey: String,
    cacheTimeMs: Long = 5 * 60 * 1000L
): Flow<NetworkResult<T>> = flow {
    // A cached hit is emitted first, and upstream is still collected, so a collector can receive
    // two Success values.
    val cached = ResponseCache.get<T>(cacheKey, cacheTimeMs)
    if (cached != null) {
        emit(NetworkResult.Success(cached))
    }

    this@cacheFirst.collect { result ->
        if (result is NetworkResult.Success) {
            // Every Success replaces the entry stored under cacheKey.
            ResponseCache.put(cacheKey, result.data)
        }
        emit(result)
    }
}

/**
 * Combine the results of two API calls
 * 合并两个 NetworkResult
 */
suspend fun <T1, T2, R> combineNetworkResults(
    result1: suspend () -> NetworkResult<T1>,
    result2: suspend () -> NetworkResult<T2>,
    combiner: (T1, T2) -> R
): NetworkResult<R> {
    val r1 = result1.invoke()
    return when (r1) {
        is NetworkResult.Success -> {
            // The second call runs only after the first succeeds, so a first Failure or Loading
            // skips it entirely.
            val r2 = result2.invoke()
            when (r2) {
                is NetworkResult.Success -> {
                    // A throwing combiner becomes a Failure instead of escaping to the caller.
                    try {
                        NetworkResult.Success(combiner.invoke(r1.data, r2.data))
                    } catch (e: Exception) {
                        NetworkResult.Failure(NetworkExceptionMapper.toNetworkException(e))
                    }
                }
                is NetworkResult.Failure -> r2
                is NetworkResult.Loading -> NetworkResult.Loading
            }
        }
        is NetworkResult.Failure -> r1
        is NetworkResult.Loading -> NetworkResult.Loading
    }
}

/**
 * Execute multiple parallel API calls
 * 并行执行多个 API
 */
suspend fun <T> List<suspend () -> NetworkResult<T>>.executeParallel(): List<NetworkResult<T>> {
    return coroutineScope {
        // awaitAll keeps input order, and an empty list yields an empty list. If one request
        // throws, coroutineScope cancels the rest and rethrows.
        this@executeParallel.map { request ->
            async { request.invoke() }
        }.awaitAll()
    }
}

/**
 * Default retry predicate: every error is retried
 */
private fun alwaysTrue(it: NetworkException) = true

/**
 * Every NetworkException counts as retryable, so the default predicate retries all of them.
 */
private fun NetworkException.isRetryable(): Boolean = alwaysTrue(this)
