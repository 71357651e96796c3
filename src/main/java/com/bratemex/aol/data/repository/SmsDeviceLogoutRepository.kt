/*
 * Sends a device logout request to the SMS backend and retries once with a refreshed access token
 * when the reply looks like a rejected token. logoutDevice gets a token from SmsAuthRepository and
 * calls requestLogout. requestLogout builds the URL from the fetched Result's logoutSms base and
 * turns each failure into a LookUpResponses with a localized message. It also decides whether a
 * refresh is worth trying.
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
import com.bratemex.aol.model.login.LogoutDeviceRequest
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.master.Result
import java.net.HttpURLConnection

class SmsDeviceLogoutRepository(
    private val prefManager: PrefManager = PrefManager(AppClass.appContext())
) {

    suspend fun logoutDevice(
        fallbackAccessToken: String?,
        request: LogoutDeviceRequest
    ): LookUpResponses? {
        val authRepository = SmsAuthRepository(prefManager)
        val accessToken = authRepository.preferredAccessToken(fallbackAccessToken)
        var result = requestLogout(accessToken, request)

        // Refresh the token once and retry when the server rejects the current one.
        if (result.shouldRefreshToken) {
            val refreshedToken = authRepository.refreshAccessToken()
            // If the refresh returns null, the first failed result is returned unchanged.
            if (refreshedToken != null) {
                result = requestLogout(refreshedToken, request)
            }
        }

        return result.response
    }

    private suspend fun requestLogout(
        accessToken: String?,
        request: LogoutDeviceRequest
    ): LogoutRequestResult {
        // Each failure before an HTTP response exists yields code 0 with the generic message and
        // no refresh flag.
        val apiService = ApiClientFactory.createApiService()
            ?: return LogoutRequestResult(errorResponse(0, DEVICE_LOGOUT_ERROR_MESSAGE))
        // The value is discarded; this only checks that a logoutSms base is present before
        // building the URL.
        ResultRepository.fetchResult(AppClass)?.logoutSms
            ?: return LogoutRequestResult(errorResponse(0, DEVICE_LOGOUT_ERROR_MESSAGE))
        val response = apiService.logoutDevice(
            logoutUrl(),
            accessToken,
            accessToken,
            request
        ) ?: return LogoutRequestResult(errorResponse(0, DEVICE_LOGOUT_ERROR_MESSAGE))

        if (!response.isSuccessful) {
            // A body that is not valid JSON parses to null, so a 500 with an HTML body becomes
            // LookUpResponses(code = 500, message = generic text).
            val parsedError = response.errorBody()?.string()
                ?.let { parseErrorBody(it) }
            val errorBody = parsedError
                ?: errorResponse(response.code(), DEVICE_LOGOUT_ERROR_MESSAGE)

            // A 400 or 401 requests a refresh whatever the body says; other statuses request one
            // only when the parsed body matches the mapper's token rule.
            return LogoutRequestResult(
                response = withLogoutMessage(errorBody),
                shouldRefreshToken = response.code() == HttpURLConnection.HTTP_BAD_REQUEST ||
                    response.code() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                    isInvalidToken(parsedError)
            )
        }

        // A successful HTTP call can still request a refresh if its body reports an invalid token;
        // a null body gives a null response.
        val body = response.body()
        return LogoutRequestResult(
            response = withLogoutMessage(body),
            shouldRefreshToken = isInvalidToken(body)
        )
    }

    private fun logoutUrl(): String {
        val result: Result? = ResultRepository.fetchResult(AppClass)
        // The device path keys and then the Android platform segment are appended to the logoutSms
        // base.
        val builder = Uri.parse(result?.logoutSms.toString()).buildUpon()
        ApiUrlBuilder.appendPaths(ApiPathKeys.DEVICE, builder, "mobile", "platform")
        return builder.appendPlatformPath(Platform.ANDROID)
    }

    private fun parseErrorBody(errorBody: String): LookUpResponses? {
        return runCatching { Gson().fromJson(errorBody, LookUpResponses::class.java) }.getOrNull()
    }

    private fun isInvalidToken(response: LookUpResponses?): Boolean {
        return SmsApiErrorMapper.shouldRefreshToken(
            code = response?.code,
            error = response?.error,
            msg = response?.msg,
            message = response?.message
        )
    }

    private fun withLogoutMessage(response: LookUpResponses?): LookUpResponses? {
        // Code 1 is left as is; any other code gets its message rebuilt by the mapper, falling
        // back to the generic text.
        if (response != null && response.code != 1) {
            return response.copy(
                message = SmsApiErrorMapper.message(
                    response.code,
                    response.error,
                    response.msg,
                    response.message,
                    response.result,
                    DEVICE_LOGOUT_ERROR_MESSAGE
                )
            )
        }
        return response
    }

    private fun errorResponse(code: Int, message: String): LookUpResponses {
        return LookUpResponses(code = code, message = message)
    }

    /**
     * Pairs the reply with whether logoutDevice should refresh the token and send the request
     * again.
     */
    data class LogoutRequestResult(
        val response: LookUpResponses?,
        val shouldRefreshToken: Boolean = false
    )

    private companion object {
        /**
         * The getter reads the string resource on every access rather than caching it.
         */
        val DEVICE_LOGOUT_ERROR_MESSAGE: String
            get() = AppClass.appContext().getString(R.string.unable_to_logout_device_try_again)
    }
}
