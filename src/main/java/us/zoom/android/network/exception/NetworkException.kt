package us.zoom.android.network.exception

import android.annotation.SuppressLint

/**
 * Network Exception Sealed Class
 * 
 * Unified network exception type for precise error handling
 */
sealed class NetworkException(
    message: String,
    val code: Int = -1,
    cause: Throwable? = null
) : Exception(message, cause) {

    /**
     * Renders as "class <full name>[<message>;<code>]@<identity hash>". Subclasses that take no
     * code report -1, e.g. a TimeoutError prints "[Connection timeout;-1]". The trailing hash
     * tells apart instances that have the same text.
     */
    override fun toString(): String = "${javaClass}[${message};${code}]@${hashCode()}"
    
    /**
     * Network error (connection failed, unknown host, etc.)
     */
    class NetworkError(
        message: String,
        code: Int,
        cause: Throwable? = null
    ) : NetworkException(message, code, cause)
    
    /**
     * Timeout error
     */
    class TimeoutError(
        message: String,
        cause: Throwable? = null
    ) : NetworkException(message, cause = cause)
    
    /**
     * Parse error
     */
    class ParseError(
        message: String,
        cause: Throwable? = null
    ) : NetworkException(message, cause = cause)
    
    /**
     * Authentication error
     */
    class AuthError(
        message: String,
        code: Int = 401
    ) : NetworkException(message, code)
    
    /**
     * Business logic error
     */
    class BusinessError(
        message: String,
        code: Int,
        @SuppressLint("SerializableCheck") val data: Any? = null
    ) : NetworkException(message, code)
    
    /**
     * Server error
     */
    class ServerError(
        message: String,
        code: Int = 500
    ) : NetworkException(message, code)
    
    /**
     * Upload specific error
     */
    class UploadError(
        message: String,
        cause: Throwable? = null
    ) : NetworkException(message, cause = cause)
    
    /**
     * Unknown error
     */
    class UnknownError(
        message: String,
        code: Int = -1,
        cause: Throwable? = null
    ) : NetworkException(message, code, cause)

}
