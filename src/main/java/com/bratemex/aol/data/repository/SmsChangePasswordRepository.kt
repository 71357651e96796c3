/*
 * Changes the user's password through an API call and retries once with a refreshed access token
 * when the first reply signals a token problem. changePassword picks a starting token from
 * SmsAuthRepository, sends it through requestChangePassword, and only if the result's
 * shouldRefreshToken is set asks for a new token and repeats the request. requestChangePassword
 * builds the final URL, turns HTTP failures and parsed error bodies into a ChangePasswordResult,
 * and leaves the refresh decision to SmsApiErrorMapper. Fallback error text comes from app string
 * resources read through the application context holder.
 */
package com.bratemex.aol.data.repository

import android.net.Uri
import api.ApiClientFactory
import com.google.gson.Gson
import com.bratemex.aol.R
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.login.ChangePasswordRequest
import com.bratemex.aol.model.login.LookUpResponses

class SmsChangePasswordRepository(
    private val prefManager: PrefManager = AppClass.AppContextHolder.get().let(::PrefManager)
) {
    /**
     * shouldRefreshToken is the only signal changePassword uses to decide on a retry; response can
     * be null when a successful reply has no body.
     */
    data class ChangePasswordResult(
        val response: LookUpResponses?,
        val shouldRefreshToken: Boolean = false
    )

    suspend fun changePassword(
        url: String,
        fallbackAccessToken: String?,
        oldPassword: String,
        newPassword: String
    ): ChangePasswordResult {
        val request = ChangePasswordRequest(
            oldPassword = oldPassword,
            newPassword = newPassword
        )
        val authRepository = SmsAuthRepository(prefManager)
        val initialToken = authRepository.preferredAccessToken(fallbackAccessToken)
        val initialResult = requestChangePassword(url, initialToken, request)
        if (!initialResult.shouldRefreshToken) return initialResult

        /**
         * When no new token is obtained, the first result is returned with its refresh flag still
         * true, and a missing response becomes code 103 with the mapped message.
         */
        val refreshedToken = authRepository.refreshAccessToken() ?: return initialResult.copy(
            response = initialResult.response ?: LookUpResponses(
                code = 103,
                message = SmsApiErrorMapper.message(103)
            )
        )
        /**
         * The retry's result is returned as is, even if it asks for a refresh again, so at most
         * two requests are sent.
         */
        return requestChangePassword(url, refreshedToken, request)
    }

    private suspend fun requestChangePassword(
        url: String,
        accessToken: String?,
        request: ChangePasswordRequest
    ): ChangePasswordResult {
        val requestUrl = changePasswordUrl(url)
        logChangePassword(
            "request url=${maskTokenInUrl(requestUrl)} " +
                "hasAccessToken=${!accessToken.isNullOrBlank()} " +
                "oldPasswordLength=${request.oldPassword.orEmpty().length} " +
                "newPasswordLength=${request.newPassword.orEmpty().length}"
        )
        // A null service ends the attempt with code 0, the generic message and no refresh flag.
        val response = ApiClientFactory.createApiService()
            ?.changePassword(requestUrl, accessToken.orEmpty(), request)
            ?: return ChangePasswordResult(
                LookUpResponses(code = 0, message = CHANGE_PASSWORD_ERROR_MESSAGE)
            )

        if (!response.isSuccessful) {
            // An unparseable error body gives null, so the fallback response below is built from
            // the HTTP code.
            val body = response.errorBody()?.string()?.let(::parseErrorBody)
            logChangePassword(
                "error httpCode=${response.code()} code=${body?.code} " +
                    "msg=${body?.msg} error=${body?.error}"
            )
            // HTTP 400 or 401 always requests a refresh, even without a body; for other codes the
            // parsed body decides.
            return ChangePasswordResult(
                response = body ?: LookUpResponses(
                    code = response.code(),
                    message = SmsApiErrorMapper.message(response.code(), defaultMessage = CHANGE_PASSWORD_ERROR_MESSAGE)
                ),
                shouldRefreshToken = response.code() == 400 ||
                    response.code() == 401 ||
                    isInvalidToken(body)
            )
        }

        val body = response.body()
        logChangePassword("success httpCode=${response.code()} code=${body?.code} msg=${body?.msg}")
        // A 2xx reply still requests a refresh when its body carries a token error recognised by
        // SmsApiErrorMapper.
        return ChangePasswordResult(
            response = body,
            shouldRefreshToken = isInvalidToken(body)
        )
    }

    private fun parseErrorBody(errorBody: String): LookUpResponses? =
        runCatching { Gson().fromJson(errorBody, LookUpResponses::class.java) }.getOrNull()

    /**
     * Example: "…/:device/:platform" has ":device" replaced by "mobile" and ":platform" by the
     * Android platform value; a URL already holding "/device/" and "/platform/" is kept; any other
     * URL gets four appended segments: the DEVICE key path, "mobile", "platform", and the platform
     * value.
     */
    private fun changePasswordUrl(url: String): String {
        val effectivePlatform = Platform.ANDROID
        return when {
            url.contains(":device") || url.contains(":platform") -> {
                val devicePath = Uri.encode("mobile")
                val platformPath = Uri.encode(effectivePlatform.value)
                url.replace(":device", devicePath).replace(":platform", platformPath)
            }
            url.contains("/device/") && url.contains("/platform/") -> url
            else -> Uri.parse(url).buildUpon()
                .appendPath(ApiPathKeys.DEVICE.path)
                .appendPath("mobile")
                .appendPath("platform")
                .appendPath(effectivePlatform.value)
                .build()
                .toString()
        }
    }

    private fun isInvalidToken(lookUp: LookUpResponses?): Boolean =
        SmsApiErrorMapper.shouldRefreshToken(
            code = lookUp?.code,
            error = lookUp?.error,
            msg = lookUp?.msg,
            message = lookUp?.message
        )

    // Intentionally a no-op.
    private fun logChangePassword(message: String) {}

    /**
     * The regex matches "/token/" plus the next path segment, capturing "/token/" as group 1.
     */
    private fun maskTokenInUrl(url: String): String =
        @Suppress("UNCHECKED_CAST")
        url.replace(Regex("(/token/)[^/]+"), ChangePasswordMatchMapper() as (MatchResult) -> CharSequence)

    private companion object {
        @JvmStatic
        fun maskMatch(match: MatchResult): CharSequence = "${match.groupValues[1]}$MASKED_VALUE"

        const val TAG = "ChangePasswordAPI"
        const val MASKED_VALUE = "***"
        // Read on every access, so it needs the context holder to be ready whenever an error
        // result is built.
        val CHANGE_PASSWORD_ERROR_MESSAGE: String
            get() = AppClass.AppContextHolder.get().getString(R.string.unable_to_change_password)
    }
}
