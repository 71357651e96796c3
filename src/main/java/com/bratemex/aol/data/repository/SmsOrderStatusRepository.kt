/*
 * Checks an SMS order's payment status against a backend endpoint, either by order token alone or
 * as a Razorpay order, and turns the reply into an OrderStatusResult. Both public methods check
 * their inputs and pick the request URL. They call requestOrderStatus with the preferred access
 * token and, if that result asks for it, refresh the token and retry once. On a reply with code 1,
 * the result payload is parsed from a JSON object or a plain or encrypted string. The returned
 * tokens and the user data decoded from the access token are saved to preferences before the order
 * is returned.
 */
package com.bratemex.aol.data.repository

import android.net.Uri
import api.ApiClientFactory
import crypto.Decryptor
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.bratemex.aol.R
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.login.SignInUserResponse
import com.bratemex.aol.model.subscriptionplan.CompleteOrderResponse
import com.bratemex.aol.model.subscriptionplan.SmsOrderStatusApiResponse
import com.bratemex.aol.model.subscriptionplan.SmsOrderStatusDecryptedResponse
import com.bratemex.aol.model.subscriptionplan.SmsOrderStatusRazorpay
import com.bratemex.aol.model.subscriptionplan.SmsOrderStatusRequest
import com.bratemex.aol.model.subscriptionplan.SmsOrderStatusResult
import com.bratemex.aol.utils.AuthTokenManager
import com.bratemex.aol.utils.JwtUtils

class SmsOrderStatusRepository(
    private val prefManager: PrefManager = PrefManager(AppClass.instance())
) {
    /**
     * The messages are getters, so each access reads the string resource again instead of caching
     * it.
     */
    private companion object {
        const val RAZORPAY = "razorpay"
        val ORDER_ID_ERROR_MESSAGE: String
            get() = AppClass.instance().getString(R.string.payment_order_id_missing)
        val ORDER_TOKEN_ERROR_MESSAGE: String
            get() = AppClass.instance().getString(R.string.payment_status_token_missing)
        val RAZORPAY_ORDER_ID_ERROR_MESSAGE: String
            get() = AppClass.instance().getString(R.string.razorpay_order_id_missing)
        val ORDER_STATUS_ERROR_MESSAGE: String
            get() = AppClass.instance().getString(R.string.unable_to_verify_payment_status)
    }

    /**
     * Carries either an order (success only) or a message. The public methods read
     * shouldRefreshToken to decide on their single retry.
     */
    data class OrderStatusResult(
        val code: Int? = null,
        val order: CompleteOrderResponse? = null,
        val message: String? = null,
        val shouldRefreshToken: Boolean = false
    )

    /**
     * Both isInvalidToken overloads hand the same four fields to the shared mapper: this one for a
     * successful body, the next for a parsed error body.
     */
    private fun SmsOrderStatusApiResponse?.isInvalidToken(): Boolean =
        SmsApiErrorMapper.shouldRefreshToken(
            code = this?.code,
            error = this?.error,
            msg = this?.msg,
            message = this?.message
        )

    private fun LookUpResponses?.isInvalidToken(): Boolean =
        SmsApiErrorMapper.shouldRefreshToken(
            code = this?.code,
            error = this?.error,
            msg = this?.msg,
            message = this?.message
        )

    private fun SmsOrderStatusApiResponse?.orderStatusMessage(defaultMessage: String): String =
        SmsApiErrorMapper.message(
            code = this?.code,
            error = this?.error,
            msg = this?.msg,
            message = this?.message,
            defaultMessage = defaultMessage
        )

    /**
     * fallbackCode stands in when the error body has no code or could not be parsed, so the HTTP
     * status still drives the message.
     */
    private fun LookUpResponses?.orderStatusMessage(defaultMessage: String, fallbackCode: Int? = null): String =
        SmsApiErrorMapper.message(
            code = this?.code ?: fallbackCode,
            error = this?.error,
            msg = this?.msg,
            message = this?.message,
            defaultMessage = defaultMessage
        )

    suspend fun orderStatus(
        url: String?,
        fallbackAccessToken: String?,
        orderToken: String?
    ): OrderStatusResult {
        // A null or blank token fails here, before any URL lookup or network call.
        val token = orderToken
            ?.takeIf { it.isNotBlank() }
            ?: return OrderStatusResult(message = ORDER_TOKEN_ERROR_MESSAGE)
        val request = SmsOrderStatusRequest(orderToken = token)
        val authRepository = SmsAuthRepository(prefManager)
        // A non-blank caller URL wins; otherwise one is built from the fetched config, and an
        // empty build means no request is possible.
        val requestUrl = url?.takeIf { it.isNotBlank() } ?: orderStatusUrl()
        if (requestUrl.isBlank()) return OrderStatusResult(message = ORDER_STATUS_ERROR_MESSAGE)
        val firstResult = requestOrderStatus(
            statusUrl = requestUrl,
            accessToken = authRepository.preferredAccessToken(fallbackAccessToken),
            request = request
        )
        // Only one retry is made, so a second invalid-token reply is returned as is.
        if (!firstResult.shouldRefreshToken) return firstResult

        // If refresh yields no token, the first message is kept, or the code-103 message is used
        // when there was none.
        val newAccessToken = authRepository.refreshAccessToken()
            ?: return firstResult.copy(message = firstResult.message ?: SmsApiErrorMapper.message(code = 103))
        return requestOrderStatus(requestUrl, newAccessToken, request)
    }

    suspend fun razorpayOrderStatus(
        url: String?,
        fallbackAccessToken: String?,
        orderToken: String?,
        orderId: String?,
        razorpayOrderId: String?
    ): OrderStatusResult {
        // Blank IDs count as missing, like null ones.
        val normalizedOrderId = orderId?.takeIf { it.isNotBlank() }
        val normalizedRazorpayOrderId = razorpayOrderId?.takeIf { it.isNotBlank() }
        val hasOrderToken = !orderToken.isNullOrBlank()
        // An order token stands in for both IDs. Example: orderId "A", razorpayOrderId null, no
        // token fails the second check with the Razorpay message; with any token both checks pass.
        if (normalizedOrderId == null && !hasOrderToken) {
            return OrderStatusResult(message = ORDER_ID_ERROR_MESSAGE)
        }
        if (normalizedRazorpayOrderId == null && !hasOrderToken) {
            return OrderStatusResult(message = RAZORPAY_ORDER_ID_ERROR_MESSAGE)
        }

        // A blank token becomes null, and the razorpay object is only sent when its ID is present.
        val request = SmsOrderStatusRequest(
            orderToken = orderToken?.takeIf { it.isNotBlank() },
            orderId = normalizedOrderId,
            gateway = RAZORPAY,
            razorpay = normalizedRazorpayOrderId?.let { SmsOrderStatusRazorpay(razorpayOrderId = it) }
        )
        val authRepository = SmsAuthRepository(prefManager)
        val requestUrl = url?.takeIf { it.isNotBlank() } ?: orderStatusUrl()
        if (requestUrl.isBlank()) return OrderStatusResult(message = ORDER_STATUS_ERROR_MESSAGE)
        val firstResult = requestOrderStatus(
            statusUrl = requestUrl,
            accessToken = authRepository.preferredAccessToken(fallbackAccessToken),
            request = request
        )
        if (!firstResult.shouldRefreshToken) return firstResult

        val newAccessToken = authRepository.refreshAccessToken()
            ?: return firstResult.copy(message = firstResult.message ?: SmsApiErrorMapper.message(code = 103))
        return requestOrderStatus(requestUrl, newAccessToken, request)
    }

    private suspend fun requestOrderStatus(
        statusUrl: String,
        accessToken: String?,
        request: SmsOrderStatusRequest
    ): OrderStatusResult {
        // The same token fills both headers, as an empty string when null. A null API service ends
        // with the generic status error.
        val response = ApiClientFactory.createApiService()?.checkSmsOrderStatus(
            url = statusUrl,
            accessTokenHeader = accessToken.orEmpty(),
            authHeader = accessToken.orEmpty(),
            request = request
        ) ?: return OrderStatusResult(message = ORDER_STATUS_ERROR_MESSAGE)

        // Failed HTTP replies never return an order. Example: a 401 with an unparsable body gives
        // code 401, a message mapped from 401, and a refresh request.
        if (!response.isSuccessful) {
            val errorResponse = response.errorBody()?.string()?.let(::parseErrorBody)
            val errorCode = errorResponse?.code ?: response.code()
            return OrderStatusResult(
                code = errorCode,
                message = errorResponse.orderStatusMessage(ORDER_STATUS_ERROR_MESSAGE, response.code()),
                shouldRefreshToken = response.code() == 400 ||
                    response.code() == 401 ||
                    errorResponse.isInvalidToken()
            )
        }

        val body = response.body()
        // An HTTP success can still carry an invalid-token body, which also triggers the caller's
        // refresh.
        if (body.isInvalidToken()) {
            return OrderStatusResult(
                code = body?.code,
                message = body.orderStatusMessage(SmsApiErrorMapper.message(code = 103)),
                shouldRefreshToken = true
            )
        }
        // Success needs code 1, a result, and a result that parses. Otherwise control falls
        // through to the generic message below.
        if (body?.code == 1 && body.result != null) {
            val result = parseOrderStatusResult(body.result)
            if (result != null) {
                // Tokens are stored before user data is derived from the same access token.
                AuthTokenManager.saveTokens(
                    prefManager = prefManager,
                    accessToken = result.tokens?.accessToken,
                    refreshToken = result.tokens?.refreshToken
                )
                saveUserDataFromAccessToken(result.tokens?.accessToken, result.tokens?.refreshToken)
                return OrderStatusResult(
                    code = body.code,
                    order = result.toCompleteOrderResponse()
                )
            }
        }

        return OrderStatusResult(
            code = body?.code,
            message = body.orderStatusMessage(ORDER_STATUS_ERROR_MESSAGE)
        )
    }

    /**
     * Returns null for arrays, JSON null, blank strings, or anything neither model can read.
     */
    private fun parseOrderStatusResult(result: JsonElement): SmsOrderStatusResult? {
        // An object is first read as the wrapper holding result, then as the result itself.
        if (result.isJsonObject) {
            val decryptedResponse = runCatching {
                Gson().fromJson(result, SmsOrderStatusDecryptedResponse::class.java)
            }.getOrNull()
            if (decryptedResponse?.result != null) return decryptedResponse.result

            return runCatching {
                Gson().fromJson(result, SmsOrderStatusResult::class.java)
            }.getOrNull()
        }

        if (result.isJsonPrimitive) {
            val encrypted = result.asString.trim()
            if (encrypted.isNotBlank()) {
                // A string result that is not plain JSON has to be decrypted first
                val json = if (encrypted.startsWith("{")) {
                    encrypted
                } else {
                    // A decrypt failure becomes an empty string, so neither parse below yields a
                    // result and the method returns null.
                    val decrypted = try {
                        Decryptor().decrypt(encrypted).toString(Charsets.UTF_8)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    (decrypted ?: "").trim { it <= ' ' }
                }

                // The wrapper form is tried first, and the bare result only when the wrapper's
                // result is null or parsing throws.
                return runCatching {
                    Gson().fromJson(json, SmsOrderStatusDecryptedResponse::class.java)
                }.getOrNull()?.result ?: runCatching {
                    Gson().fromJson(json, SmsOrderStatusResult::class.java)
                }.getOrNull()
            }
        }

        return null
    }

    private fun parseErrorBody(errorBody: String): LookUpResponses? =
        runCatching { Gson().fromJson(errorBody, LookUpResponses::class.java) }.getOrNull()

    private fun orderStatusUrl(): String =
        ResultRepository.fetchResult(AppClass)?.orderStatusSms?.toString()?.takeIf { it.isNotBlank() }?.let { base ->
            Uri.parse(base)
                .buildUpon()
                .appendPath(ApiPathKeys.DEVICE.path)
                .appendPath("mobile")
                .appendPath("platform")
                .appendPath(Platform.ANDROID.value)
                .build()
                .toString()
        }.orEmpty()

    /**
     * Nothing is written unless the access token yields a user. The stored id is converted with
     * toInt before becoming a string.
     */
    private fun saveUserDataFromAccessToken(accessToken: String?, refreshToken: String?) {
        val userData = getUserDataFromAccessToken(accessToken, refreshToken) ?: return
        prefManager.setPrefData("user_data", Gson().toJson(userData))
        userData.id?.let { userId ->
            prefManager.setPrefData("user_id", userId.toInt().toString())
        }
    }

    private fun getUserDataFromAccessToken(
        accessToken: String?,
        refreshToken: String?
    ): SignInUserResponse? {
        // Verifies and decodes the JWT, then copies both tokens into the user, so the saved
        // user_data holds them too.
        if (accessToken.isNullOrBlank()) return null
        val jwtUser = JwtUtils.verifyAndParseUser(accessToken)
        return jwtUser?.copy(
            accessToken = accessToken,
            refreshToken = refreshToken
        )
    }
}
