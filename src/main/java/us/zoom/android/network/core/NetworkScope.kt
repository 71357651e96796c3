package us.zoom.android.network.core

import java.io.IOException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import us.zoom.android.network.exception.NetworkException
import us.zoom.android.network.exception.NetworkExceptionMapper
import us.zoom.proguard.BackgroundExecutor
import us.zoom.proguard.NetworkListener
import us.zoom.proguard.NetworkResult

/**
 * Network Scope Management
 * Provides coroutine scope for network operations
 * Uses BackgroundExecutor for background tasks and Dispatchers.Main for callbacks
 */
object NetworkScope {

    /**
     * IO-bound dispatcher for network operations.
     * Derived from BackgroundExecutor's IO executor.
     */
    private val ioDispatcher: ExecutorCoroutineDispatcher =
        BackgroundExecutor.io().asCoroutineDispatcher()

    /**
     * This is the scope's only parent job, and both cancelAll and shutdown act on it.
     */
    private val supervisorJob = SupervisorJob()

    /**
     * Coroutine scope for network operations.
     * Uses SupervisorJob so that child coroutine failures don't cancel siblings.
     */
    val scope = CoroutineScope(
        ioDispatcher + supervisorJob + CoroutineName("NetworkScope")
    )

    /**
     * Execute suspending operation with automatic error handling.
     * Background work executes on IO dispatcher.
     * Result callbacks are dispatched to Dispatchers.Main.
     */
    fun <T> execute(
        operation: suspend () -> NetworkResult<T>,
        onResult: (NetworkResult<T>) -> Unit
    ): Job {
        return scope.launch {
            // A cancellation while operation suspends is caught here too. The withContext below
            // then rethrows it because the job is cancelled, so onResult is not called.
            var delivered = false
            try {
                val result = operation()
                // Dispatch callback to Dispatchers.Main
                withContext(Dispatchers.Main) {
                    // If onResult throws, the catch below rethrows instead of calling onResult
                    // a second time.
                    delivered = true
                    onResult(result)
                }
            } catch (e: Exception) {
                if (delivered) throw e
                // Convert generic exception to NetworkException for consistent error handling
                val networkException = NetworkExceptionMapper.toNetworkException(e)
                val errorResult = NetworkResult.Failure(networkException)
                // Dispatch callback to Dispatchers.Main
                withContext(Dispatchers.Main) {
                    onResult(errorResult)
                }
            }
        }
    }

    /**
     * run: Execute suspending operation with automatic listener management.
     * Creates a NetworkListener, invokes onListener to allow caller to set callbacks,
     * then executes the operation and dispatches results to appropriate listener callbacks.
     *
     * @param operation The suspending operation that returns NetworkResult<T>
     * @param onListener Callback that receives NetworkListener for setting event handlers
     * @return Job representing the coroutine
     */
    fun <T> run(
        operation: suspend () -> NetworkResult<T>,
        onListener: (NetworkListener<T>) -> Unit
    ): Job {
        return scope.launch {
            // Create listener with no callbacks set
            val listener = NetworkListener<T>()
            
            // Allow caller to configure listener callbacks
            onListener(listener)
            
            // Only the operation and the dispatch are guarded. A throw from onListener above skips
            // every listener callback and leaves the job uncaught.
            try {
                // Execute the operation
                val result = operation()
                withContext(Dispatchers.Main) {
                    if (result.isSuccess) {
                        // This cast relies on isSuccess holding only for Success. A
                        // ClassCastException here is caught below and reported through onError.
                        listener.onSuccess?.invoke(result as NetworkResult.Success<T>)
                    } else if (result.isLoading) {
                        listener.onLoading?.invoke(NetworkResult.Loading)
                    } else if (result is NetworkResult.Failure) {
                        listener.onError?.invoke(result.exception)
                    } else {
                        // Every other result that is neither success nor loading reaches onError
                        // as this UnknownError.
                        listener.onError?.invoke(
                            NetworkException.UnknownError("result target class type is not success.")
                        )
                    }
                }
            } catch (e: Exception) {
                // Convert generic exception to NetworkException
                val networkException = NetworkExceptionMapper.toNetworkException(e)
                withContext(Dispatchers.Main) {
                    listener.onError?.invoke(networkException)
                }
            }
        }
    }

    /**
     * Execute suspending operation with all three states handled independently.
     * Background work executes on IO dispatcher.
     * Callbacks are dispatched to Dispatchers.Main.
     * @param operation The suspending operation that returns NetworkResult<T>
     * @param onLoading Optional callback invoked before the operation starts
     * @param onSuccess Optional callback invoked when operation succeeds with data
     * @param onError Optional callback invoked when operation fails with an exception
     */
    fun <T> executeWithStates(
        operation: suspend () -> NetworkResult<T>,
        onLoading: (() -> Unit)? = null,
        onSuccess: ((T) -> Unit)? = null,
        onError: ((Exception) -> Unit)? = null
    ): Job {
        return scope.launch {
            try {
                // Dispatch loading callback to Main before running the operation
                if (onLoading != null) {
                    withContext(Dispatchers.Main) {
                        // A throw from onLoading skips the operation and goes to onError. A throw
                        // from onSuccess also ends up in onError.
                        onLoading()
                    }
                }

                // Execute operation on IO dispatcher
                val result = operation()

                // Dispatch appropriate callback to Main based on result type
                withContext(Dispatchers.Main) {
                    when (result) {
                        is NetworkResult.Success -> {
                            onSuccess?.invoke(result.data)
                        }
                        is NetworkResult.Failure -> {
                            onError?.invoke(result.exception)
                        }
                        is NetworkResult.Loading -> {
                            // Loading is not a terminal result; nothing to report
                        }
                    }
                }
            } catch (e: Exception) {
                // Handle exceptions thrown during operation execution
                withContext(Dispatchers.Main) {
                    // Unlike the other methods, this passes the raw exception without
                    // NetworkExceptionMapper.
                    onError?.invoke(e)
                }
            }
        }
    }

    /**
     * Execute Flow-based operation with automatic error handling.
     * Flow upstream work executes on IO dispatcher.
     * Collected results are dispatched to Dispatchers.Main.
     */
    fun <T> executeFlow(
        flow: Flow<NetworkResult<T>>,
        onResult: (NetworkResult<T>) -> Unit
    ): Job {
        return scope.launch {
            // Upstream emission and the catch run on Dispatchers.IO because of flowOn, while
            // collect runs on ioDispatcher. The catch handles only upstream errors. A throw inside
            // onResult during collect ends the job.
            flow
                .catch { e ->
                    // Convert error to failure result and dispatch to Main
                    val networkException = NetworkExceptionMapper.toNetworkException(e)
                    val errorResult = NetworkResult.Failure(networkException)
                    withContext(Dispatchers.Main) {
                        onResult(errorResult)
                    }
                }
                .flowOn(Dispatchers.IO)
                .collect { result ->
                    // Dispatch each result to Main dispatcher
                    withContext(Dispatchers.Main) {
                        onResult(result)
                    }
                }
        }
    }

    /**
     * Execute suspending operation blocking until result with a configurable timeout.
     * Uses IO dispatcher for background work.
     * @param operation The suspending operation that returns NetworkResult<T>
     * @param timeoutMs Maximum time to wait in milliseconds (default 30000ms)
     * @return NetworkResult<T> containing the operation result or error
     * @throws InterruptedException if the calling thread is interrupted while blocking
     */
    @Throws(InterruptedException::class)
    fun <T> executeBlocking(
        operation: suspend () -> NetworkResult<T>,
        timeoutMs: Long = 30000L
    ): NetworkResult<T> {
        // The calling thread blocks until the block finishes; the block itself runs on
        // ioDispatcher. This job is not a child of supervisorJob, so cancelAll does not reach it.
        return runBlocking(ioDispatcher) {
            // With the default of 30000 ms, the caller waits at most about 30 s plus scheduling
            // delay.
            try {
                withTimeout(timeoutMs) {
                    try {
                        operation()
                    } catch (e: Exception) {
                        // Convert generic exception to NetworkException for consistent error handling
                        val networkException = NetworkExceptionMapper.toNetworkException(e)
                        NetworkResult.Failure(networkException)
                    }
                }
            } catch (e: TimeoutCancellationException) {
                NetworkResult.Failure(NetworkException.TimeoutError("Request timeout", e))
            }
        }
    }

    /**
     * Execute suspending operation on a caller-specified dispatcher.
     * Background work executes on the provided dispatcher.
     * Result callbacks are dispatched to Dispatchers.Main.
     */
    fun <T> executeOn(
        dispatcher: CoroutineDispatcher,
        operation: suspend () -> NetworkResult<T>,
        onResult: (NetworkResult<T>) -> Unit
    ): Job {
        return scope.launch {
            var delivered = false
            try {
                // Only operation runs on the given dispatcher; the launch itself starts on
                // ioDispatcher.
                val result = withContext(dispatcher) { operation() }
                withContext(Dispatchers.Main) {
                    delivered = true
                    onResult(result)
                }
            } catch (e: Exception) {
                if (delivered) throw e
                val networkException = NetworkExceptionMapper.toNetworkException(e)
                val errorResult = NetworkResult.Failure(networkException)
                withContext(Dispatchers.Main) { onResult(errorResult) }
            }
        }
    }

    /**
     * Cancel all network operations
     */
    fun cancelAll() {
        // Only the children are cancelled, so the supervisor stays active and the scope still
        // accepts new work afterwards.
        supervisorJob.children.forEach { it.cancel() }
    }

    /**
     * Check if scope is active
     */
    fun isActive(): Boolean = scope.isActive

    /**
     * Shutdown the network scope and release the IO dispatcher resources.
     * After calling this, new operations cannot be submitted.
     */
    @Throws(IOException::class)
    fun shutdown() {
        // Cancelling the parent job first lets running children see cancellation before their
        // executor stops. Any launch on the scope after this starts already cancelled.
        supervisorJob.cancel()
        // close() also shuts down the executor returned by BackgroundExecutor.io(), so any other
        // code that submits to that same executor is rejected from now on, and so is
        // executeBlocking.
        ioDispatcher.close()
    }
}
