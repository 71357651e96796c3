/*
 * Maps API result codes and error texts to localized user messages and to yes/no decisions about
 * token refresh, logout and OTP failure. Callers either pass a raw error body to messageFromJson,
 * which pulls out the code, error, msg, message and result fields and hands them to message, or
 * they pass the fields directly. message and shouldRefreshToken share one token-text test, so any
 * text about an invalid or expired token counts as a session problem, whatever the code. All local
 * text is resolved through the AppClass instance.
 */
package com.bratemex.aol.data.repository

import com.bratemex.aol.R
import com.bratemex.aol.base.AppClass
import org.json.JSONObject

object SmsApiErrorMapper {
    const val CODE_FAILURE = 0
    const val CODE_SUCCESS = 1
    const val CODE_OTP_EXPIRED_OR_INVALID = 12
    const val CODE_OTP_EXPIRED = 19
    const val CODE_OTP_SENT = 11
    const val CODE_OTP_VERIFIED_PENDING = 14
    const val CODE_USER_ACCOUNT_NOT_FOUND = 17
    const val CODE_INVALID_CREDENTIALS = 18
    const val CODE_MAX_DEVICE_LIMIT_REACHED = 16
    const val CODE_ADD_DEVICE_FAILED = 122
    const val CODE_LOOKUP_INACTIVE = 2
    const val CODE_LOOKUP_DELETED = 3
    const val CODE_ACCESS_TOKEN_EXPIRED = 101
    const val CODE_DEVICE_ID_MISMATCH = 102
    const val CODE_INVALID_TOKEN = 103
    const val CODE_PAYLOAD_ERROR = 400

    /**
     * message also matches these values against the body's code field, so a body code of 401 or
     * 500 selects the session text or the server text.
     */
    private const val HTTP_UNAUTHORIZED = 401
    private const val HTTP_SERVER_ERROR = 500

    fun shouldRefreshToken(
        httpCode: Int? = null,
        code: Int? = null,
        error: String? = null,
        msg: String? = null,
        message: String? = null
    ): Boolean {
        // Any one signal is enough: HTTP 401, body code 101 or 103, or any of the three texts
        // passing isTokenErrorText. Code 102 (device mismatch) does not trigger a refresh.
        return httpCode == HTTP_UNAUTHORIZED ||
            code == CODE_ACCESS_TOKEN_EXPIRED ||
            code == CODE_INVALID_TOKEN ||
            listOf(error, msg, message).any(::isTokenErrorText)
    }

    fun isLogoutSuccess(code: Int?): Boolean {
        // A device-ID mismatch (102) is reported as a successful logout, the same as code 1.
        return code == CODE_SUCCESS || code == CODE_DEVICE_ID_MISMATCH
    }

    fun isOtpExpiredOrInvalid(
        code: Int?,
        error: String? = null,
        msg: String? = null,
        message: String? = null
    ): Boolean {
        if (code == CODE_OTP_EXPIRED_OR_INVALID || code == CODE_OTP_EXPIRED) return true
        // The text fallback needs an OTP word and a failure word in the same field: "OTP has
        // expired" passes, while "Invalid password" fails because it has no OTP word.
        return listOf(error, msg, message).any { value ->
            val text = value.orEmpty().lowercase()
            isOtpMessage(text) && isInvalidOrExpiredOtpMessage(text)
        }
    }

    fun messageFromJson(errorBody: String?, defaultMessage: String = defaultErrorMessage()): String? {
        // Null here means there was no body or the JSON could not be parsed. It is never the
        // default text.
        if (errorBody.isNullOrBlank()) return null
        // JSONObject throws on malformed input, and runCatching turns that into null.
        return runCatching {
            val json = JSONObject(errorBody)
            message(
                code = json.intOrNull("code"),
                error = json.stringOrNull("error"),
                msg = json.stringOrNull("msg"),
                message = json.stringOrNull("message"),
                resultMessage = json.resultMessageOrNull(),
                defaultMessage = defaultMessage
            )
        }.getOrNull()
    }

    fun message(
        code: Int? = null,
        error: String? = null,
        msg: String? = null,
        message: String? = null,
        resultMessage: String? = null,
        defaultMessage: String = defaultErrorMessage()
    ): String {
        // The fields are tried in the order error, msg, message, then result, and the chosen text
        // is trimmed.
        val serverMessage = firstNonBlank(error, msg, message, resultMessage)
        // This check runs before the code switch. For example, code 12 with "Reset token invalid"
        // gives the session-expired text, not invalid_otp.
        if (isTokenErrorText(serverMessage)) return string(R.string.session_expired_try_again)

        // For most codes the server message wins, and the local string is only a fallback when no
        // field has text.
        return when (code) {
            CODE_ACCESS_TOKEN_EXPIRED,
            CODE_INVALID_TOKEN,
            HTTP_UNAUTHORIZED -> serverMessage ?: string(R.string.session_expired_try_again)
            CODE_DEVICE_ID_MISMATCH -> serverMessage ?: string(R.string.device_session_mismatch)
            CODE_ADD_DEVICE_FAILED -> serverMessage ?: string(R.string.add_device_failed)
            CODE_LOOKUP_INACTIVE -> serverMessage ?: string(R.string.inactive_user)
            CODE_LOOKUP_DELETED -> serverMessage ?: string(R.string.deleted_user)
            // OTP codes always use the local text, ignoring the server message
            CODE_OTP_EXPIRED_OR_INVALID -> string(R.string.invalid_otp)
            CODE_OTP_EXPIRED -> string(R.string.otp_expired_or_invalid)
            CODE_OTP_SENT -> serverMessage ?: string(R.string.otp_sent_successfully)
            CODE_OTP_VERIFIED_PENDING -> serverMessage ?: string(R.string.otp_verified_continue)
            CODE_MAX_DEVICE_LIMIT_REACHED -> serverMessage ?: string(R.string.maximum_device_limit_reached_try_logout)
            CODE_USER_ACCOUNT_NOT_FOUND -> serverMessage ?: string(R.string.user_account_not_found)
            CODE_INVALID_CREDENTIALS -> serverMessage ?: string(R.string.invalid_credentials_try_again)
            CODE_PAYLOAD_ERROR -> serverMessage ?: string(R.string.invalid_request_try_again)
            HTTP_SERVER_ERROR -> serverMessage ?: string(R.string.server_error_try_again)
            else -> serverMessage ?: defaultMessage
        }
    }

    fun defaultErrorMessage(): String = string(R.string.something_went_wrong)

    private fun firstNonBlank(vararg values: String?): String? {
        // Returns null when every value is null or contains only whitespace.
        return values.firstOrNull { !it.isNullOrBlank() }?.trim()
    }

    private fun isInvalidOrExpiredOtpMessage(value: String): Boolean {
        // These are plain substring checks on lowercased text, so a phrase like "verification
        // failed" matches through "failed".
        return value.contains("invalid") ||
            value.contains("expired") ||
            value.contains("expire") ||
            value.contains("wrong") ||
            value.contains("incorrect") ||
            value.contains("not valid") ||
            value.contains("mismatch") ||
            value.contains("not match") ||
            value.contains("does not match") ||
            value.contains("failed") ||
            value.contains("corrupt")
    }

    private fun isOtpMessage(value: String): Boolean {
        // Texts about a "reset token" also count as OTP texts, and they can match isTokenErrorText
        // as well.
        return value.contains("otp") ||
            value.contains("verification code") ||
            value.contains("reset token")
    }

    private fun isTokenErrorText(value: String?): Boolean {
        // Example: "Access token expired" contains "token" and "expired", so it returns true.
        // "Token required" returns false.
        val text = value.orEmpty().lowercase()
        return text.contains("token") && (
            text.contains("invalid") ||
                text.contains("expired") ||
                text.contains("expire")
            )
    }

    private fun string(resId: Int): String {
        return AppClass.getInstance().getString(resId)
    }

    private fun JSONObject.intOrNull(name: String): Int? {
        // Only keys that are present and non-null count. A non-numeric value becomes 0 through
        // optInt, which equals CODE_FAILURE.
        return if (has(name) && !isNull(name)) optInt(name) else null
    }

    private fun JSONObject.stringOrNull(name: String): String? {
        // Blank strings are treated as absent, so firstNonBlank moves on to the next field.
        return if (has(name) && !isNull(name)) optString(name).takeUnless { it.isNullOrBlank() } else null
    }

    private fun JSONObject.resultMessageOrNull(): String? {
        if (!has("result") || isNull("result")) return null

        val resultObject = optJSONObject("result")
        // When result is an object with a non-blank msg, that msg is returned.
        resultObject?.stringOrNull("msg")?.let { return it }

        val resultText = optString("result")
        // A plain string result is returned as is, but blank text and the literal text "null" are
        // both rejected.
        return resultText.takeUnless { it.isNullOrBlank() || it == "null" }
    }
}
