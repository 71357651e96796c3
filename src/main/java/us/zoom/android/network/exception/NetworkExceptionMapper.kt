/*
 * Converts any Throwable into the sealed NetworkException hierarchy, then derives a user-facing
 * message and a retry decision from the resulting subtype. Callers are expected to run
 * toNetworkException first and pass its result to toUserMessage or isRetryable. The object keeps
 * no state, so the functions can be called in any order.
 */
package us.zoom.android.network.exception

import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Exception Mapper
 * 
 * Maps various exceptions to NetworkException
 */
object NetworkExceptionMapper {
    
    /**
     * Map Throwable to NetworkException
     */
    fun toNetworkException(throwable: Throwable): NetworkException {
        // Branch order matters because the first match wins. SocketTimeoutException,
        // ConnectException and UnknownHostException are all IOException subclasses, so they must
        // come before the IOException branch. JsonSyntaxException extends JsonParseException, so
        // it must come before that branch too. An existing NetworkException is returned unchanged,
        // so mapping twice yields the same object.
        return when (throwable) {
            is NetworkException -> throwable
            is SocketTimeoutException -> NetworkException.TimeoutError(
                "Connection timeout", throwable
            )
            is ConnectException -> NetworkException.NetworkError(
                "Connection failed: ${throwable.message}", -1, throwable
            )
            is UnknownHostException -> NetworkException.NetworkError(
                "Unknown host: ${throwable.message}", -1, throwable
            )
            is IOException -> NetworkException.NetworkError(
                "Network error: ${throwable.message}", -1, throwable
            )
            is JsonSyntaxException -> NetworkException.ParseError(
                "Json Syntax issue: ${throwable.message}", throwable
            )
            is JsonParseException -> NetworkException.ParseError(
                "JSON parse error: ${throwable.message}", throwable
            )
            else -> NetworkException.UnknownError(
                "Unknown error: ${throwable.message}", cause = throwable
            )
        }
    }
    
    /**
     * Get user-friendly error message
     */
    fun toUserMessage(exception: NetworkException): String {
        // There is no else branch, so adding a NetworkException subclass makes this when fail to
        // compile until it is handled. BusinessError shows the server's own message. The elvis
        // fallback is needed only because Throwable.message is typed String?.
        return when (exception) {
            is NetworkException.NetworkError -> "Network connection error, please check your network"
            is NetworkException.TimeoutError -> "Request timeout, please try again"
            is NetworkException.ParseError -> "Data parsing error"
            is NetworkException.AuthError -> "Authentication failed, please login again"
            is NetworkException.ServerError -> "Server error, please try again later"
            is NetworkException.BusinessError -> exception.message ?: "Business logic error"
            is NetworkException.UploadError -> "Upload failed, please try again"
            is NetworkException.UnknownError -> "Unknown error, please try again"
        }
    }
    
    /**
     * Whether the error is retryable
     */
    fun isRetryable(exception: NetworkException): Boolean {
        // ServerError is retryable only when its code lies in 500..599. For example, the default
        // 500 gives true, but a ServerError built with code 404 gives false. AuthError,
        // ParseError, BusinessError and UnknownError are never retried.
        return when (exception) {
            is NetworkException.TimeoutError -> true
            is NetworkException.NetworkError -> true
            is NetworkException.ServerError -> exception.code in 500..599
            is NetworkException.UploadError -> true
            else -> false
        }
    }
}
