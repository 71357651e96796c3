/*
 * Cancels an SMS subscription by calling a URL taken from saved app data, with device and platform
 * values filled in, and turns the HTTP outcome into a CancelSubscriptionResult. cancelSubscription
 * builds the URL, picks an access token through SmsAuthRepository and calls requestCancellation.
 * If that result asks for a token refresh, it refreshes once and calls again. requestCancellation
 * sorts failed HTTP responses, invalid-token bodies and success codes apart, and responseMessage
 * picks the text to show. The only state held is the PrefManager handed to the auth repository.
 */
package com.bratemex.aol.data.repository

import android.net.Uri

import api.ApiClientFactory

import com.google.gson.Gson
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.subscriptionplan.SmsCancelSubscriptionResponse
import com.bratemex.aol.utils.AppUtils

class SmsCancelSubscriptionRepository(
    private val prefManager: PrefManager = PrefManager(AppClass.AppContextHolder.getInstance())
) {
    /**
     * Makes at most two requests, the second only when the first sets shouldRefreshToken. If the
     * refresh yields null, the first result is returned with its own message, or the mapper's text
     * for code 103 when it had none.
     */
    suspend fun cancelSubscription(fallbackAccessToken: String?): CancelSubscriptionResult {
        // Without a usable saved URL, no request is made at all.
        val cancelUrl = cancelSubscriptionUrl()
            ?: return CancelSubscriptionResult(message = MISSING_CANCEL_URL)

        val authRepository = SmsAuthRepository(prefManager)
        val currentAccessToken = authRepository.preferredAccessToken(fallbackAccessToken)
        val firstAttempt = requestCancellation(cancelUrl, currentAccessToken)
        if (!firstAttempt.shouldRefreshToken) {
            return firstAttempt
        }

        // Retry once with a refreshed access token
        val refreshedAccessToken = authRepository.refreshAccessToken()
            ?: return firstAttempt.copy(
                message = firstAttempt.message ?: SmsApiErrorMapper.message(103)
            )

        return requestCancellation(cancelUrl, refreshedAccessToken)
    }

    private suspend fun requestCancellation(url: String, accessToken: String?): CancelSubscriptionResult {
        logCancellation("request url=${maskTokenInUrl(url)} hasAccessToken=${!accessToken.isNullOrBlank()}")
        val apiService = ApiClientFactory.createApiService()
            ?: return CancelSubscriptionResult(message = CANCEL_SUBSCRIPTION_ERROR)
        // The same token is passed in both token arguments, as an empty string when it is null.
        val httpResponse = apiService.cancelSmsSubscription(url, accessToken.orEmpty(), accessToken.orEmpty())
            ?: return CancelSubscriptionResult(message = CANCEL_SUBSCRIPTION_ERROR)
        if (!httpResponse.isSuccessful) {
            val errorBody = httpResponse.errorBody()?.string()
            logCancellation("failureResponse code=${httpResponse.code()} errorBody=${errorBody.orEmpty()}")
            val errorResponse = errorBody?.let(::parseErrorBody)
            // A 400 or 401 status asks the caller to refresh, as does an error body that the
            // mapper reports as an invalid token. A body that fails to parse gives a null response
            // and the default message.
            return CancelSubscriptionResult(
                response = errorResponse,
                message = responseMessage(errorResponse, CANCEL_SUBSCRIPTION_ERROR),
                shouldRefreshToken = httpResponse.code() == 400 ||
                    httpResponse.code() == 401 ||
                    isInvalidToken(errorResponse)
            )
        }
        val response = httpResponse.body()
        logCancellation("httpResponse code=${httpResponse.code()} body=${Gson().toJson(response)}")

        // A successful HTTP status can still carry an invalid-token body, so this is checked
        // before the code field to make it trigger the retry.
        if (isInvalidToken(response)) {
            return CancelSubscriptionResult(
                response = response,
                message = responseMessage(response, CANCEL_SUBSCRIPTION_ERROR),
                shouldRefreshToken = true
            )
        }

        val statusCode = response?.code
        // Code 1 means success. A null body falls through to the failure result below.
        if (response != null && statusCode == 1) {
            return CancelSubscriptionResult(response = response, isSuccess = true)
        }

        // Code 0 still counts as success when msg or response holds non-blank text: code 0 with
        // msg set returns isSuccess true, while code 0 with both blank is a failure.
        val hasPortalMessage = statusCode == 0 &&
            listOf(response?.msg, response?.response).any { !it.isNullOrBlank() }
        if (hasPortalMessage) {
            return CancelSubscriptionResult(response = response, isSuccess = true)
        }

        return CancelSubscriptionResult(
            response = response,
            message = responseMessage(response, CANCEL_SUBSCRIPTION_ERROR)
        )
    }

    private fun isInvalidToken(response: SmsCancelSubscriptionResponse?): Boolean {
        return SmsApiErrorMapper.shouldRefreshToken(
            code = response?.code,
            error = response?.error,
            msg = response?.msg,
            message = response?.message
        )
    }

    private fun cancelSubscriptionUrl(): String? {
        // The stored value is trimmed of whitespace, quote characters and a leading or trailing
        // %27. It is then rejected if it is empty, the literal text null, or not an http or https
        // URL, and the method returns null in that case.
        val savedUrl = AppUtils.fetchResult(AppClass.AppContextHolder)
            ?.cancelSubsSMS
            ?.trim()
            ?.trim('\'', '"')
            ?.removePrefix("%27")
            ?.removeSuffix("%27")
            ?.trim()
            ?.takeIf { it.isNotEmpty() && it != "null" }
            ?.takeIf { url ->
                Uri.parse(url).scheme.equals("http", ignoreCase = true) ||
                    Uri.parse(url).scheme.equals("https", ignoreCase = true)
            }
            ?: return null

        // Fill in device and platform via placeholders, existing path segments, or appended segments
        return when {
            ":device" in savedUrl || ":platform" in savedUrl -> {
                // Placeholder form: for example, .../:device/:platform becomes .../mobile/
                // followed by the Android platform value.
                savedUrl
                    .replace(":device", Uri.encode("mobile"))
                    .replace(":platform", Uri.encode(Platform.ANDROID.platformValue))
            }
            "/device/" in savedUrl && "/platform/" in savedUrl -> {
                // Existing segments are overwritten up to the next slash or question mark, so
                // /device/tab/platform/ios becomes /device/mobile/platform/ followed by the
                // Android value. Any other URL gets four path segments appended: the DEVICE path
                // key, mobile, platform and the Android value.
                savedUrl
                    .replace(Regex("/device/[^/?]+"), "/device/mobile")
                    .replace(Regex("/platform/[^/?]+"), "/platform/${Platform.ANDROID.platformValue}")
            }
            else -> Uri.parse(savedUrl)
                .buildUpon()
                .appendPath(ApiPathKeys.DEVICE.path)
                .appendPath("mobile")
                .appendPath("platform")
                .appendPath(Platform.ANDROID.platformValue)
                .toString()
        }
    }

    /**
     * Returns null instead of throwing when the body is not valid JSON for the response type.
     */
    private fun parseErrorBody(errorBody: String): SmsCancelSubscriptionResponse? {
        return runCatching {
            Gson().fromJson(errorBody, SmsCancelSubscriptionResponse::class.java)
        }.getOrNull()
    }

    private fun responseMessage(
        response: SmsCancelSubscriptionResponse?,
        defaultMessage: String
    ): String {
        // The order of preference is msg, message, response, then error, and blank strings are
        // skipped, so a body with only error text shows that text.
        return response?.msg?.takeIf { it.isNotBlank() }
            ?: response?.message?.takeIf { it.isNotBlank() }
            ?: response?.response?.takeIf { it.isNotBlank() }
            ?: response?.error?.takeIf { it.isNotBlank() }
            ?: defaultMessage
    }

    /**
     * The regex matches /token/ plus the following segment up to the next slash, with /token/
     * captured as group 1.
     */
    private fun maskTokenInUrl(url: String): String {
        @Suppress("UNCHECKED_CAST")
        return url.replace(Regex("(/token/)[^/]+"), CancelSubscriptionMatchMapper() as (MatchResult) -> CharSequence)
    }

    private fun logCancellation(message: String) {}

    /**
     * A success carries no message, while every failure built here carries one. Within this class,
     * shouldRefreshToken is read only by cancelSubscription to decide on its single retry.
     */
    data class CancelSubscriptionResult(
        val response: SmsCancelSubscriptionResponse? = null,
        val isSuccess: Boolean = false,
        val message: String? = null,
        val shouldRefreshToken: Boolean = false
    )

    private companion object {
        @JvmStatic
        fun maskMatch(match: MatchResult): CharSequence = "${match.groupValues[1]}***"

        const val TAG = "CancelSubscriptionAPI"
        const val MISSING_CANCEL_URL = "Cancel subscription URL is unavailable"
        const val CANCEL_SUBSCRIPTION_ERROR = "Unable to cancel subscription"
        const val MASKED_VALUE = "***"
    }
}
