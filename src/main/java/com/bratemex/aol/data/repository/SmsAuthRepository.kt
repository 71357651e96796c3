/*
 * Manages the SMS service's access tokens stored in PrefManager, and retries a request once when
 * its token is rejected. withFreshAccessTokenRetry runs the request with preferredAccessToken. It
 * decides whether to refresh from the response predicate or from an HttpException's status and
 * parsed error body. refreshAccessToken then sends the stored refresh token to the URL built by
 * refreshTokenUrl and saves the new tokens before the second attempt.
 */
package com.bratemex.aol.data.repository

import android.net.Uri
import com.google.gson.Gson
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.AuthTokenManager
import api.ApiClientFactory
import retrofit2.HttpException

class SmsAuthRepository(private val prefManager: PrefManager) {

    fun isInvalidToken(
        code: Int?,
        error: String?,
        msg: String? = null,
        message: String? = null
    ): Boolean {
        return SmsApiErrorMapper.shouldRefreshToken(
            code = code,
            error = error,
            msg = msg,
            message = message
        )
    }
    private fun isTokenExpiryHttpException(throwable: Throwable): Boolean {
        val httpException = throwable as? HttpException ?: return false

        // The status code is checked first; the error body is read and parsed only when the status
        // alone does not call for a refresh.
        if (shouldRefreshToken(httpCode = httpException.code())) {
            return true
        }

        val errorBody = httpException.response()?.errorBody()?.string()
        val lookUpResponse = errorBody
            ?.let { raw -> parseErrorBody(raw) }

        return isInvalidToken(
            code = lookUpResponse?.code,
            error = lookUpResponse?.error,
            msg = lookUpResponse?.msg,
            message = lookUpResponse?.message
        )
    }

    private fun parseErrorBody(errorBody: String): LookUpResponses? {
        // Malformed or non-matching JSON gives null instead of throwing, so isInvalidToken then
        // receives all-null fields.
        return runCatching { Gson().fromJson(errorBody, LookUpResponses::class.java) }.getOrNull()
    }

    fun preferredAccessToken(fallbackAccessToken: String? = null): String? {
        // A blank stored token counts as absent: stored "" with fallback "abc" gives "abc", and a
        // blank fallback gives null.
        return prefManager.getPrefData("sms_access_token")
            ?.takeUnless { it.isBlank() }
            ?: fallbackAccessToken?.takeUnless { it.isBlank() }
    }
    // Runs the request and retries it once with a refreshed token when the token is rejected.
    suspend fun <T> withFreshAccessTokenRetry(
        fallbackAccessToken: String? = null,
        request: suspend (String?) -> T,
        isInvalidTokenResponse: (T) -> Boolean
    ): T {
        val firstAttempt = runCatching {
            request(preferredAccessToken(fallbackAccessToken))
        }

        val firstResponse = firstAttempt.getOrNull()
        // takeIf turns a false predicate into null, so the elvis still checks for a thrown
        // exception; a successful response judged valid ends as false.
        val shouldRefresh = firstResponse?.let(isInvalidTokenResponse)?.takeIf { it }
            ?: (firstAttempt.exceptionOrNull()?.let { isTokenExpiryHttpException(it) } ?: false)

        if (!shouldRefresh) {
            return firstAttempt.getOrThrow()
        }

        val refreshedAccessToken = refreshAccessToken()
        if (refreshedAccessToken.isNullOrBlank()) {
            // When refresh yields nothing, the first attempt's value is returned or its exception
            // rethrown unchanged.
            return firstAttempt.getOrThrow()
        }

        // The retry is not wrapped in runCatching, so its exceptions propagate and no second
        // refresh is tried.
        return request(refreshedAccessToken)
    }

    private fun refreshTokenUrl(): String {
        val result = AppUtils.getMasterResult(AppClass.instance)
        val authUrl = result?.refreshTokenSms.toString()

        // Adds device and platform query parameters to the refresh endpoint taken from the master
        // result.
        return Uri.parse(authUrl)
            .buildUpon()
            .appendQueryParameter(ApiPathKeys.DEVICE.path, "mobile")
            .appendQueryParameter("platform", Platform.ANDROID.value)
            .build()
            .toString()
    }

    fun shouldRefreshToken(
        httpCode: Int? = null,
        code: Int? = null,
        error: String? = null,
        msg: String? = null,
        message: String? = null
    ): Boolean {
        return SmsApiErrorMapper.shouldRefreshToken(
            httpCode = httpCode,
            code = code,
            error = error,
            msg = msg,
            message = message
        )
    }

    suspend fun refreshAccessToken(): String? {
        val refreshToken = prefManager.getPrefData("sms_refresh_token")
            ?.takeUnless { it.isBlank() }
            ?: return null

        val response = ApiClientFactory.createApiService()
            ?.refreshAccessToken(refreshTokenUrl(), refreshToken)
            ?: return null

        // Fields nested under result are tried before top-level ones; the refresh token falls back
        // to the one just sent.
        val newAccessToken = response.result?.accessToken?.token
            ?: response.accessToken?.token
            ?: response.result?.token

        val newRefreshToken = response.result?.refreshToken?.token
            ?: response.refreshToken?.token
            ?: refreshToken

        AuthTokenManager.saveTokens(
            prefManager = prefManager,
            accessToken = newAccessToken,
            refreshToken = newRefreshToken
        )

        return newAccessToken
    }
}
