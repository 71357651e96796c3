package com.belrozo.videobox.login.error

import android.content.Context
import us.zoom.proguard.ErrorMessageUtils
import us.zoom.videomeetings.R

/**
 * Utility object that resolves authentication error codes to appropriate
 * AuthError instances with user-friendly messages.
 * 
 * This centralized resolver ensures consistent error handling across
 * the authentication flow.
 */
object AuthErrorResolver {
    
    /**
     * Create an AuthError from an error code
     * @param errorCode The error code from authentication
     * @param context Android context for string resources
     * @param loginType The login type for specific error messages (defaults to 102)
     * @return An AuthError instance with appropriate message and type
     */
    fun createAuthError(errorCode: Long, context: Context, loginType: Int = 102): AuthError {
        // The type and the message are derived separately from the same code. Code 1003 gets
        // ACCOUNT_BLOCKED here and the locked-account text below.
        val errorType = mapErrorType(errorCode)
        // For any code other than 1003, a null result from the message lookup throws
        // NullPointerException here.
        val message = getErrorMessage(context, errorCode, loginType)
        
        // The stored errorCode is the original Long, not the truncated Int used for matching.
        return AuthError(
            errorType = errorType,
            message = message,
            errorCode = errorCode
        )
    }
    
    /**
     * Get user-friendly error message
     * @param context Android context for string resources
     * @param errorCode The error code from authentication
     * @param loginType The login type for specific error messages
     * @return A user-friendly error message
     */
    fun getErrorMessage(context: Context, errorCode: Long, loginType: Int = 102): String {
        // Special case for error code 1003
        if (errorCode.toInt() == 1003) {
            // The locked-account text may be null or empty. Both cases fall through to the fixed
            // inactive-or-locked string.
            val msg = ErrorMessageUtils.getLockedAccountMessage(context)
            if (!msg.isNullOrEmpty()) {
                return msg
            }
            // This is reached only for code 1003 when no locked-account text is available.
            return context.resources.getString(R.string.zm_alert_account_inactive_or_locked_126436)
        }
        
        // Look up the message for the error code and login type
        val msg = ErrorMessageUtils.getErrorMessage(context, errorCode, loginType)!!
        
        // If empty message returned, provide generic error message
        return if (msg.isEmpty()) {
            // The lookup returned an empty string, so the generic message is used, with the full
            // Long code formatted into it.
            context.resources.getString(R.string.zm_alert_auth_error_code_msg, errorCode)
        } else {
            msg
        }
    }
    
    /**
     * Map error codes to error types
     * @param errorCode The error code from authentication
     * @return The corresponding ErrorType
     */
    fun mapErrorType(errorCode: Long): AuthError.ErrorType {
        // Codes are compared after truncation to Int, so a Long outside the Int range wraps before
        // matching. For example, 4294967296 + 1003 = 4294968299 becomes 1003 and maps to
        // ACCOUNT_BLOCKED.
        return when (errorCode.toInt()) {
            // Invalid credentials
            1000,
            1001,
            1002,
            1006,
            1007,
            1103,
            1105,
            1106,
            1223,
            5502,
            5513,
            300,
            1023,
            5505 -> AuthError.ErrorType.INVALID_CREDENTIALS
            
            // Account blocked/disabled
            1003,
            1042,
            1107,
            1019,
            2025,
            2026,
            5507,
            2029,
            2104 -> AuthError.ErrorType.ACCOUNT_BLOCKED
            
            // Password expired
            1054 -> AuthError.ErrorType.PASSWORD_EXPIRED
            
            // Incompatible client
            1038,
            1037 -> AuthError.ErrorType.INCOMPATIBLE_CLIENT
            
            // OTP required
            1230 -> AuthError.ErrorType.OTP_REQUIRED
            
            // OTP notification required
            1245 -> AuthError.ErrorType.OTP_NOTIFY_REQUIRED
            
            // Network errors
            5003,
            5004,
            10056728,
            10107000,
            100006000,
            1006007000 -> AuthError.ErrorType.NETWORK_ERROR
            
            // Server errors
            2,
            3,
            404,
            429,
            5000,
            5002 -> AuthError.ErrorType.SERVER_ERROR
            
            // Unknown errors
            else -> AuthError.ErrorType.UNKNOWN_ERROR
        }
    }
    
    /**
     * Helper method to check if an error code indicates invalid credentials
     * @param errorCode The error code to check
     * @return true if the error indicates invalid credentials
     */
    fun isInvalidCredentials(errorCode: Long): Boolean {
        // All the isX helpers go through mapErrorType. They share its Int truncation, and each
        // returns false for any code that maps to another type.
        return mapErrorType(errorCode) == AuthError.ErrorType.INVALID_CREDENTIALS
    }
    
    /**
     * Helper method to check if an error code indicates account blocked
     * @param errorCode The error code to check
     * @return true if the error indicates account blocked
     */
    fun isAccountBlocked(errorCode: Long): Boolean {
        return mapErrorType(errorCode) == AuthError.ErrorType.ACCOUNT_BLOCKED
    }
    
    /**
     * Helper method to check if an error code indicates network error
     * @param errorCode The error code to check
     * @return true if the error indicates network error
     */
    fun isNetworkError(errorCode: Long): Boolean {
        return mapErrorType(errorCode) == AuthError.ErrorType.NETWORK_ERROR
    }
    
    /**
     * Helper method to check if an error code indicates password expired
     * @param errorCode The error code to check
     * @return true if the error indicates password expired
     */
    fun isPasswordExpired(errorCode: Long): Boolean {
        return mapErrorType(errorCode) == AuthError.ErrorType.PASSWORD_EXPIRED
    }
    
    /**
     * Helper method to check if an error code indicates server error
     * @param errorCode The error code to check
     * @return true if the error indicates server error
     */
    fun isServerError(errorCode: Long): Boolean {
        return mapErrorType(errorCode) == AuthError.ErrorType.SERVER_ERROR
    }
}
