package us.zoom.proguard

import us.zoom.android.network.exception.NetworkException

/** Stand-in for the meeting SDK's request outcome (not in this tree): loading, success with data, or failure. */
sealed class NetworkResult<out T> {
    object Loading : NetworkResult<Nothing>()

    data class Success<out T>(val data: T) : NetworkResult<T>()

    data class Failure(val exception: NetworkException) : NetworkResult<Nothing>()

    /** A success's data transformed; loading and failure as they are. */
    fun <R> map(transform: (T) -> R): NetworkResult<R> = when (this) {
        is Success -> Success(transform(data))
        is Failure -> this
        Loading -> Loading
    }
}
