package com.belrozo.videobox.login.error

/**
 * Authentication error class that encapsulates error information
 * for the login authentication flow.
 * 
 * This immutable class carries the error type, human-readable message,
 * and original error code from the authentication process.
 */
data class AuthError(
    /**
     * The type of authentication error
     */
    val errorType: ErrorType,
    
    /**
     * Human-readable error message
     */
    val message: String,
    
    /**
     * Original error code from the authentication process
     */
    val errorCode: Long
) {
    /**
     * Types of authentication errors
     */
    enum class ErrorType {
        /**
         * AuthErrorResolver assigns this to codes 5003, 5004 and four large codes. networkError()
         * can also create it directly.
         */
        NETWORK_ERROR,          // Network connectivity issues
        INVALID_CREDENTIALS,    // Wrong email/password
        ACCOUNT_BLOCKED,        // Account locked/disabled
        PASSWORD_EXPIRED,       // Password needs reset
        /**
         * AuthErrorResolver assigns this only to code 1230, and OTP_NOTIFY_REQUIRED only to 1245.
         */
        OTP_REQUIRED,          // OTP verification needed
        OTP_NOTIFY_REQUIRED,   // OTP notification mode required
        /**
         * AuthErrorResolver assigns this to codes 1037 and 1038. The companion has no factory for
         * it.
         */
        INCOMPATIBLE_CLIENT,
        SERVER_ERROR,          // Server-side error
        /**
         * AuthErrorResolver falls back to this for any code it does not list, including 0 and -1.
         */
        UNKNOWN_ERROR          // Catch-all for other errors
    }
    
    /**
     * Get error message text
     */
    fun getMessageText(): String = message
    
    /**
     * Factory methods for creating AuthError instances
     */
    companion object {
        /**
         * Create a network error
         * @param message The error message
         * @param errorCode The error code (optional, defaults to -1)
         * @return A new AuthError with NETWORK_ERROR type
         */
        fun networkError(message: String, errorCode: Long = -1): AuthError {
            // The default of -1 means no code. AuthErrorResolver would map -1 to UNKNOWN_ERROR,
            // not NETWORK_ERROR, so a rebuilt error could change type.
            return AuthError(ErrorType.NETWORK_ERROR, message, errorCode)
        }
        
        /**
         * Create an invalid credentials error
         * @param message The error message
         * @param errorCode The error code
         * @return A new AuthError with INVALID_CREDENTIALS type
         */
        fun invalidCredentials(message: String, errorCode: Long): AuthError {
            // Unlike networkError and unknownError, the code is required here, so callers must
            // pass the code they received.
            return AuthError(ErrorType.INVALID_CREDENTIALS, message, errorCode)
        }
        
        /**
         * Create an account blocked error
         * @param message The error message
         * @param errorCode The error code
         * @return A new AuthError with ACCOUNT_BLOCKED type
         */
        fun accountBlocked(message: String, errorCode: Long): AuthError {
            return AuthError(ErrorType.ACCOUNT_BLOCKED, message, errorCode)
        }
        
        /**
         * Create a password expired error
         * @param message The error message
         * @param errorCode The error code
         * @return A new AuthError with PASSWORD_EXPIRED type
         */
        fun passwordExpired(message: String, errorCode: Long): AuthError {
            return AuthError(ErrorType.PASSWORD_EXPIRED, message, errorCode)
        }
        
        /**
         * Create a server error
         * @param message The error message
         * @param errorCode The error code
         * @return A new AuthError with SERVER_ERROR type
         */
        fun serverError(message: String, errorCode: Long): AuthError {
            return AuthError(ErrorType.SERVER_ERROR, message, errorCode)
        }
        
        /**
         * Create an unknown error
         * @param message The error message
         * @param errorCode The error code (optional, defaults to -1)
         * @return A new AuthError with UNKNOWN_ERROR type
         */
        fun unknownError(message: String, errorCode: Long = -1): AuthError {
            // The -1 default keeps this consistent with the resolver, which maps an unlisted code
            // to UNKNOWN_ERROR.
            return AuthError(ErrorType.UNKNOWN_ERROR, message, errorCode)
        }
    }
}
