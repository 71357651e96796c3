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
}
