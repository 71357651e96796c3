/*
 * Builds an order-creation request from a string map, posts it to a URL taken from cached master
 * data, and turns the reply into a CreateOrderResult. createOrder sends once with the preferred
 * access token and, if that attempt signals an invalid token, asks SmsAuthRepository for a new
 * token and retries exactly once. Replies are judged first by HTTP status, then by the body's code
 * and error texts through SmsApiErrorMapper. A successful result field may be a JSON object or a
 * string that is decrypted before parsing. Missing request fields fall back to location JSON, then
 * to stored country data, then to fixed defaults.
 */
package com.bratemex.aol.data.repository

import android.net.Uri
import api.ApiClientFactory
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.bratemex.aol.R
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.master.Result as MasterResult
import com.bratemex.aol.model.subscriptionplan.CreateOrderResponse
import com.bratemex.aol.model.subscriptionplan.SmsCreateOrderApiResponse
import com.bratemex.aol.model.subscriptionplan.SmsCreateOrderDecryptedResponse
import com.bratemex.aol.model.subscriptionplan.SmsCreateOrderRequest
import com.bratemex.aol.utils.AppUtils
import crypto.Decryptor
import org.json.JSONObject

class SmsCreateOrderRepository(
    private val prefManager: PrefManager = PrefManager(AppClass.getInstance())
) { 

    /**
     * Outcome of one attempt: order is set only on success; otherwise message holds user-facing
     * text and shouldRefreshToken tells createOrder whether a retry with a new token is worth
     * making.
     */
    data class CreateOrderResult(
        val order: CreateOrderResponse? = null,
        val message: String? = null,
        val shouldRefreshToken: Boolean = false
    )

    suspend fun createOrder(
        url: String,
        fallbackAccessToken: String?,
        params: Map<String, String>
    ): CreateOrderResult {
        /**
         * Built once before any call, so the retry sends exactly the same body as the first
         * attempt.
         */
        val request = params.toSmsCreateOrderRequest()
        val authRepository = SmsAuthRepository(prefManager)
        logCreateOrder("params=${Gson().toJson(params)} request=${Gson().toJson(request)}")
        val firstResult = requestCreateOrder(createOrderUrl(), authRepository.preferredAccessToken(fallbackAccessToken), request)
        if (!firstResult.shouldRefreshToken) {
            return firstResult
        }
        val refreshedAccessToken = authRepository.refreshAccessToken()
        return if (refreshedAccessToken == null) {
            // With no new token, the first failure is returned as is; the code 103 message is used
            // only when that failure carried no message.
            firstResult.copy(message = firstResult.message ?: SmsApiErrorMapper.message(103))
        } else {
            // A second invalid-token reply is returned unchanged; there is no further retry.
            requestCreateOrder(createOrderUrl(), refreshedAccessToken, request)
        }
    }

    private fun createOrderUrl(): String {
        val masterResult: MasterResult? = AppUtils.getMasterResult(AppClass.getInstance())
        // Adds the device and platform query parameters to the base URL stored in master data,
        // with the device parameter always set to mobile.
        return Uri.parse(masterResult?.createOrderSms.toString())
            .buildUpon()
            .appendQueryParameter(ApiPathKeys.DEVICE.path, "mobile")
            .appendQueryParameter("platform", Platform.ANDROID.value)
            .build()
            .toString()
    }

    private suspend fun requestCreateOrder(
        url: String,
        accessToken: String?,
        request: SmsCreateOrderRequest
    ): CreateOrderResult {
        logCreateOrder("request url=$url hasAccessToken=${!accessToken.isNullOrBlank()} body=${Gson().toJson(request)}")
        // A null service means no call was made, so this is reported as the generic error without
        // asking for a refresh.
        val response = ApiClientFactory.createApiService()?.createSmsOrder(
            url = url,
            authHeader = accessToken.orEmpty(),
            accessTokenHeader = accessToken.orEmpty(),
            request = request
        ) ?: return CreateOrderResult(message = CREATE_ORDER_ERROR_MESSAGE)
        val requestUrl = response.raw().request.url.toString()
        if (!response.isSuccessful) {
            val errorResponse = response.errorBody()?.string()?.let { parseErrorBody(it) }
            logCreateOrder("response url=$requestUrl httpCode=${response.code()} code=${errorResponse?.code} msg=${errorResponse?.msg} error=${errorResponse?.error ?: errorResponse?.message}")
            // Any 400 or 401 counts as a token problem, as does an error body the mapper reads as
            // invalid-token. errorResponse is null when the body is absent or not valid JSON, and
            // the extensions then pass null fields to the mapper.
            val shouldRefreshToken =
                response.code() == 400 || response.code() == 401 ||
                    errorResponse.isInvalidToken()
            // The HTTP status is the fallback code, used only when the parsed error body has no
            // code of its own.
            return CreateOrderResult(
                message = errorResponse.createOrderMessage(CREATE_ORDER_ERROR_MESSAGE, response.code()),
                shouldRefreshToken = shouldRefreshToken
            )
        }

        val responseBody = response.body()
        logCreateOrder("response url=$requestUrl httpCode=${response.code()} code=${responseBody?.code} msg=${responseBody?.msg} error=${responseBody?.error ?: responseBody?.message}")
        // A 2xx reply can still report an invalid token in its body; this check runs before the
        // success check so such replies trigger the refresh.
        if (responseBody.isInvalidToken()) {
            return CreateOrderResult(
                message = responseBody.createOrderMessage(SmsApiErrorMapper.message(103)),
                shouldRefreshToken = true
            )
        }
        // Success needs body code 1 and a non-null result; anything else, including a null body,
        // returns the mapped message with no retry.
        if (responseBody?.code != 1 || responseBody.result == null) {
            return CreateOrderResult(
                message = responseBody.createOrderMessage(CREATE_ORDER_ERROR_MESSAGE)
            )
        }
        val parsedOrder = parseCreateOrderResult(responseBody.result)
        logCreateOrder("parsedOrder packageId=${parsedOrder?.packageId} gateway=${parsedOrder?.gateway} amount=${parsedOrder?.amount ?: parsedOrder?.total} currency=${parsedOrder?.currency} orderId=${parsedOrder?.orderId} gatewayOrderId=${parsedOrder?.gatewayOrderId} hasCheckoutKey=${!parsedOrder?.razorpayCheckoutKey().isNullOrBlank()}")
        // A result that parses to null, such as an empty string or a failed decryption, ends as
        // the generic error.
        return parsedOrder?.let { CreateOrderResult(order = it) }
            ?: CreateOrderResult(message = responseBody.createOrderMessage(CREATE_ORDER_ERROR_MESSAGE))
    }

    /**
     * Each field is resolved by a chain of ifBlank fallbacks over sanitized text, so blank or
     * literal "null" values move on to the next source. For example, state "null" with location
     * {"loc_state":"X"} gives "X"; with neither present, the stored regionName and then regionCode
     * are used.
     */
    private fun Map<String, String>.toSmsCreateOrderRequest(): SmsCreateOrderRequest {
        val fallbackCountryData = AppUtils.getCountryData(AppClass.getInstance())
        val location = parseLocation(this["location"])
        val cartPackageId = extractPackageId(this["cart"])
        return SmsCreateOrderRequest(
            packageId = cartPackageId.ifBlank {
                sanitize(this["packageId"])
            },
            gateway = sanitize(this["paymentgateway"]).ifBlank { RAZORPAY },
            couponCode = sanitize(this["coupon_code"]),
            countryCode = sanitize(this["country_code"]).ifBlank { sanitize(fallbackCountryData.countryCode) },
            state = sanitize(this["state"])
                .ifBlank { sanitize(location.optString("loc_state")) }
                .ifBlank { sanitize(fallbackCountryData.regionName) }
                .ifBlank { sanitize(fallbackCountryData.regionCode) },
            city = sanitize(location.optString("city"))
                .ifBlank { sanitize(fallbackCountryData.city) },
            profileId = DEFAULT_PROFILE_ID,
            latitude = sanitize(location.optString("lat"))
                .ifBlank { sanitize(fallbackCountryData.latitude) },
            longitude = sanitize(location.optString("long"))
                .ifBlank { sanitize(fallbackCountryData.longitude) },
            autoRenew = sanitize(this["autoRenew"]).ifBlank { DEFAULT_AUTO_RENEW },
            model = "26.10.23",
            imeiVal = ""
        )
    }

    /**
     * Reads items[0].id from the cart JSON; a null, malformed or item-less cart gives an empty
     * string instead of throwing. For example, {"items":[{"id":"p7"}]} gives "p7".
     */
    private fun extractPackageId(cart: String?): String {
        return runCatching {
            JSONObject(cart.orEmpty())
                .optJSONArray("items")
                ?.optJSONObject(0)
                ?.optString("id")
                .orEmpty()
        }.getOrDefault("")
    }

    private fun parseLocation(location: String?): JSONObject {
        // A null or malformed location becomes an empty JSONObject, so later optString calls
        // return empty strings and the country-data fallbacks apply.
        return runCatching { JSONObject(location.orEmpty()) }.getOrDefault(JSONObject())
    }

    // The result is either a JSON object or a string that may hold encrypted JSON.
    private fun parseCreateOrderResult(result: JsonElement): CreateOrderResponse? {
        when {
            result.isJsonObject -> {
                // The object may wrap the order in a result field; if that field is missing or the
                // parse fails, the same object is read directly as the order.
                runCatching { Gson().fromJson(result, SmsCreateOrderDecryptedResponse::class.java) }
                    .getOrNull()
                    ?.result
                    ?.let { return it }
                return runCatching { Gson().fromJson(result, CreateOrderResponse::class.java) }
                    .getOrNull()
            }

            result.isJsonPrimitive -> {
                var encryptedResult = result.asString.trim()
                if (encryptedResult.isEmpty()) {
                    return null
                }
                // Text that already starts with a brace is treated as plain JSON; anything else
                // goes to decryptmyapi and is decoded as UTF-8. A failed decryption becomes an
                // empty string, which yields no order below.
                if (!encryptedResult.startsWith("{")) {
                    encryptedResult = (try {
                        String(Decryptor().decryptmyapi(encryptedResult), Charsets.UTF_8)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        null
                    }).orEmpty().trim { it <= ' ' }
                }
                // Same two-step read as the object branch: the wrapped result first, then the text
                // as the order itself.
                return runCatching { Gson().fromJson(encryptedResult, SmsCreateOrderDecryptedResponse::class.java) }
                    .getOrNull()
                    ?.result
                    ?: runCatching { Gson().fromJson(encryptedResult, CreateOrderResponse::class.java) }.getOrNull()
            }

            else -> return null
        }
    }

    /**
     * Returns null instead of throwing when the error body is not JSON of the expected shape.
     */
    private fun parseErrorBody(errorBody: String): LookUpResponses? {
        return runCatching { Gson().fromJson(errorBody, LookUpResponses::class.java) }.getOrNull()
    }

    /**
     * Turns null, blank or the text "null" in any case into an empty string so callers can chain
     * ifBlank. For example, " NULL " gives "" and " 5 " gives "5".
     */
    private fun sanitize(value: Any?): String {
        val text = value?.toString()?.trim()
        return text?.takeIf { it.isNotEmpty() && !it.equals(NULL_LITERAL, ignoreCase = true) }
            ?: ""
    }

    private companion object {
        const val TAG = "CreateOrderOTTAPI"
        const val DEFAULT_PROFILE_ID = "1"
        const val RAZORPAY = "razorpay"
        const val DEFAULT_AUTO_RENEW = "0"
        const val NULL_LITERAL = "null"
        /**
         * A getter rather than a stored value, so the string resource is read from the application
         * each time it is used.
         */
        val CREATE_ORDER_ERROR_MESSAGE: String
            get() = AppClass.getInstance().getString(R.string.unable_to_create_order)
    }

    /**
     * The body's own code wins over fallbackCode; the error, msg and message fields go to
     * SmsApiErrorMapper in that order along with the default.
     */
    private fun LookUpResponses?.createOrderMessage(
        defaultMessage: String,
        fallbackCode: Int? = null
    ): String {
        return SmsApiErrorMapper.message(
            this?.code ?: fallbackCode,
            this?.error,
            this?.msg,
            this?.message,
            defaultMessage = defaultMessage
        )
    }

    /**
     * Leaves the invalid-token decision to SmsApiErrorMapper, passing null for every field when
     * there is no parsed body.
     */
    private fun LookUpResponses?.isInvalidToken(): Boolean {
        return SmsApiErrorMapper.shouldRefreshToken(
            code = this?.code,
            error = this?.error,
            msg = this?.msg,
            message = this?.message
        )
    }

    /**
     * Same mapping as for error bodies but with no HTTP fallback code; it is used for replies that
     * reached the body stage.
     */
    private fun SmsCreateOrderApiResponse?.createOrderMessage(defaultMessage: String): String {
        return SmsApiErrorMapper.message(
            this?.code,
            this?.error,
            this?.msg,
            this?.message,
            defaultMessage = defaultMessage
        )
    }

    private fun SmsCreateOrderApiResponse?.isInvalidToken(): Boolean {
        return SmsApiErrorMapper.shouldRefreshToken(
            code = this?.code,
            error = this?.error,
            msg = this?.msg,
            message = this?.message
        )
    }

    private fun logCreateOrder(message: String) {
    }
}
