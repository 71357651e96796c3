package us.zoom.proguard

import us.zoom.android.network.exception.NetworkException

/**
 * Stand-in for the meeting SDK's request listener (not in this tree): the callbacks that a caller
 * sets for a request's success, loading and error; an unset one is skipped.
 */
class NetworkListener<T> {
    var onSuccess: ((NetworkResult.Success<T>) -> Unit)? = null
    var onLoading: ((NetworkResult.Loading) -> Unit)? = null
    var onError: ((NetworkException) -> Unit)? = null

    /** Sets the callbacks in the builder form that a caller's block uses. */
    fun onResult(block: (NetworkResult.Success<T>) -> Unit) { onSuccess = block }

    fun onStart(block: (NetworkResult.Loading) -> Unit) { onLoading = block }

    fun onError(block: (NetworkException) -> Unit) { onError = block }
}
