/*
 * Validates a coupon code for a package against a remote endpoint and turns the reply into a
 * SmsCouponValidateResult that holds either a parsed coupon or a message. validateCoupon builds
 * one request from the package, the coupon and location data, then sends it with a preferred
 * access token. When the reply signals a token problem, it refreshes the token through
 * SmsAuthRepository and sends the same request once more. requestCoupon maps HTTP failures, token
 * errors in the body and unusable results to messages through SmsApiErrorMapper. A result may
 * arrive as a JSON object, or as a string that is decrypted first and parsed, with the raw text
 * tried as JSON if that fails.
 */
package com.bratemex.aol.data.repository

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.bratemex.aol.R
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.subscriptionplan.ResponseCouponCode
import com.bratemex.aol.model.subscriptionplan.SmsCouponValidateApiResponse
import com.bratemex.aol.model.subscriptionplan.SmsCouponValidateDecryptedResponse
import com.bratemex.aol.model.subscriptionplan.SmsCouponValidateRequest
import com.bratemex.aol.model.subscriptionplan.SmsCouponValidateResult
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.DeviceInfo
import crypto.Decryptor
import api.ApiClientFactory
import org.json.JSONObject
import java.net.HttpURLConnection

/**
 * prefManager is handed to SmsAuthRepository, so choosing and refreshing the token read the same
 * preferences; by default it is built from the application instance.
 */
class SmsCouponValidateRepository(
    private val prefManager: PrefManager = PrefManager(AppClass.getInstance()),
) {

    /**
     * A null packageId or couponCode is sent as an empty string rather than rejected. At most two
     * requests are made, and the second only when the first result has shouldRefreshToken set and
     * a new token was obtained.
     */
    suspend fun validateCoupon(
        fallbackAccessToken: String?,
        packageId: String?,
        couponCode: String?,
        packageMode: String? = null,
    ): SmsCouponValidateResult {
        val request = buildRequest(packageId.orEmpty(), couponCode.orEmpty())
        val authRepository = SmsAuthRepository(prefManager)
        // A null token from preferredAccessToken becomes an empty string, which is still sent.
        var accessToken = authRepository.preferredAccessToken(fallbackAccessToken).orEmpty()

        var result = requestCoupon(accessToken, request, packageMode = packageMode)
        if (!result.shouldRefreshToken) return result

        // Retry once with a refreshed token
        val newAccessToken = authRepository.refreshAccessToken()
        // When refresh yields nothing, the first result is returned with shouldRefreshToken still
        // true, keeping its message or falling back to the mapper's message for code 103.
        if (newAccessToken == null) {
            return result.copy(
                message = result.message ?: SmsApiErrorMapper.message(code = 103)
            )
        }

        accessToken = newAccessToken
        // The retried result is returned as it is, even if it asks for a refresh again, so there
        // is no loop.
        result = requestCoupon(accessToken, request, packageMode = packageMode)
        return result
    }

    private suspend fun requestCoupon(
        accessToken: String,
        request: SmsCouponValidateRequest,
        packageMode: String? = null,
    ): SmsCouponValidateResult {
        val url = couponValidateUrl()
        logPrimeCouponCurl(url, accessToken, request, packageMode)
        // With no api service, no request is sent and the generic invalid-coupon message is
        // returned with shouldRefreshToken false.
        val response = ApiClientFactory.createApiService()
            ?.validateSmsCoupon(url, accessToken, request)
            ?: return SmsCouponValidateResult(message = COUPON_ERROR_MESSAGE)

        if (!response.isSuccessful) {
            // An error body that is not valid JSON gives null, and couponMessage then uses the
            // HTTP status as the code.
            val errorResponse = response.errorBody()?.string()?.let { parseErrorBody(it) }
            // Any 400 or 401 counts as a token problem, so a 400 caused by the coupon itself also
            // leads to one refresh and retry.
            return SmsCouponValidateResult(
                message = errorResponse.couponMessage(COUPON_ERROR_MESSAGE, response.code()),
                shouldRefreshToken =
                    response.code() == HttpURLConnection.HTTP_BAD_REQUEST ||
                        response.code() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                        errorResponse.isInvalidToken(),
            )
        }

        val body = response.body()
        // A successful HTTP status can still carry a token error in the body, which is checked
        // before the result is parsed.
        if (body.isInvalidToken()) {
            return SmsCouponValidateResult(
                message = body.couponMessage(SmsApiErrorMapper.message(code = 103)),
                shouldRefreshToken = true,
            )
        }

        // A missing body or missing result skips parsing and falls through to the message below.
        val coupon = body?.result?.let { result ->
            parseCouponResult(result)
        }
        if (coupon != null) return SmsCouponValidateResult(coupon = coupon)

        return SmsCouponValidateResult(
            message = body.couponMessage(COUPON_ERROR_MESSAGE),
        )
    }

    private fun buildRequest(
        packageId: String,
        couponCode: String,
    ): SmsCouponValidateRequest {
        val country = AppUtils.getCountryData(AppClass.getInstance())
        // If buildLocationJson returns null or invalid JSON, an empty JSONObject is used, so each
        // optString below returns an empty string.
        val location = runCatching { JSONObject(DeviceInfo(AppClass.getInstance()).buildLocationJson().orEmpty()) }.getOrDefault(JSONObject())

        // Each location field takes the country data first and falls back to the device location
        // when blank; for example, a blank countryCode with location {"countryCode":"IN"} sends
        // "IN".
        return SmsCouponValidateRequest(
            packageId,
            couponCode,
            country.countryCode.orEmpty().ifBlank { location.optString("countryCode") },
            country.regionCode.orEmpty().ifBlank {
                // Region has a second fallback, so blank regionCode and loc_state leave
                // regionName.
                location.optString("loc_state").ifBlank { country.regionName.orEmpty() }
            },
            country.city.orEmpty().ifBlank { location.optString("city") },
            DEFAULT_PROFILE_ID,
            country.latitude?.toString().orEmpty().ifBlank { location.optString("lat") },
            country.longitude?.toString().orEmpty().ifBlank { location.optString("long") },
            "26.10.23",
        )
    }

    /**
     * The nullable receiver lets a missing body reach the mapper with every field null.
     */
    private fun SmsCouponValidateApiResponse?.isInvalidToken(): Boolean {
        return SmsApiErrorMapper.shouldRefreshToken(
            code = this?.code,
            error = this?.error,
            msg = this?.msg,
            message = this?.message,
        )
    }

    private fun SmsCouponValidateApiResponse?.couponMessage(default: String): String {
        return SmsApiErrorMapper.message(
            code = this?.code,
            error = this?.error,
            msg = this?.msg,
            message = this?.message,
            defaultMessage = default,
        )
    }

    /**
     * fallbackCode stands in when the parsed error has no code of its own, as with the HTTP status
     * passed in requestCoupon.
     */
    private fun LookUpResponses?.couponMessage(default: String, fallbackCode: Int? = null): String {
        return SmsApiErrorMapper.message(
            code = this?.code ?: fallbackCode,
            error = this?.error,
            msg = this?.msg,
            message = this?.message,
            defaultMessage = default,
        )
    }

    private fun LookUpResponses?.isInvalidToken(): Boolean {
        return SmsApiErrorMapper.shouldRefreshToken(
            code = this?.code,
            error = this?.error,
            msg = this?.msg,
            message = this?.message,
        )
    }

    private fun couponValidateUrl(): String {
        val baseUrl = ResultRepository.fetchResult(AppClass)?.couponValidateSms.toString()
        // The path is the stored base URL followed by the device segment, mobile, platform and the
        // Android platform value.
        val builder = Uri.parse(baseUrl).buildUpon()
            .appendPath(ApiPathKeys.DEVICE.path)
            .appendPath("mobile")
            .appendPath("platform")
            .appendPath(Platform.ANDROID.value)
        return builder.build().toString()
    }

    private fun logPrimeCouponCurl(
        url: String,
        accessToken: String,
        request: SmsCouponValidateRequest,
        packageMode: String?,
    ) {
    }

    private fun String.shellSingleQuote(): String {
        return "'" + replace("'", "'\"'\"'") + "'"
    }

    private fun parseErrorBody(errorBody: String): LookUpResponses? {
        // Malformed error text returns null instead of throwing.
        return runCatching { Gson().fromJson(errorBody, LookUpResponses::class.java) }.getOrNull()
    }

    // The result is either a JSON object or an encrypted string
    private fun parseCouponResult(result: JsonElement): ResponseCouponCode? {
        // Objects are serialised again and parsed as text; arrays and JSON null give null.
        if (result.isJsonObject) return parseCouponJson(result.toString())
        if (!result.isJsonPrimitive) return null

        val raw = result.asString.trim()
        if (raw.isBlank()) return null

        // Decryption failures are printed and leave an empty string; runCatching also covers
        // constructing the Decryptor.
        val decrypted = runCatching {
            val decryptor = Decryptor()
            var plain: String? = null
            try {
                plain = String(decryptor.decryptmyapi(raw), Charsets.UTF_8)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            plain.orEmpty().trim()
        }.getOrDefault("")

        // If the decrypted text does not parse, including when it is empty, the raw string is
        // tried as plain JSON.
        return parseCouponJson(decrypted) ?: parseCouponJson(raw)
    }

    /**
     * Up to three mappings are tried, each only when the one before throws or yields null: a
     * nested "result" object holding any of the four keys, otherwise the root; then the result of
     * the decrypted-response wrapper; then the whole text as ResponseCouponCode.
     */
    private fun parseCouponJson(value: String): ResponseCouponCode? {
        val json = sanitizeJson(value)
        if (json.isBlank()) return null

        return runCatching {
            val root = JSONObject(json)
            val couponObject = root.optJSONObject("result")?.takeIf {
                it.has("code") || it.has("data") || it.has("result") || it.has("value")
            } ?: root
            Gson().fromJson(couponObject.toString(), ResponseCouponCode::class.java)
        }.getOrNull()
            ?: runCatching {
                Gson().fromJson(json, SmsCouponValidateDecryptedResponse::class.java).result
            }.getOrNull()
            ?: runCatching { Gson().fromJson(json, ResponseCouponCode::class.java) }.getOrNull()
    }

    // Strips padding and keeps only the outermost JSON object
    private fun sanitizeJson(value: String): String {
        val cleaned = value.trim()
            .trim('\u0000')
            .removePrefix("\uFEFF")
        val start = cleaned.indexOf('{')
        val end = cleaned.lastIndexOf('}')
        return if (start >= 0 && end >= start) cleaned.substring(start, end + 1) else cleaned
    }

    private companion object {
        /**
         * Sent as the profile field of every request.
         */
        const val DEFAULT_PROFILE_ID = "1"
        const val COUPON_CURL_TAG = "PrimeCouponCurl"

        /**
         * Read from resources on each access rather than cached.
         */
        val COUPON_ERROR_MESSAGE: String
            get() = AppClass.getInstance().getString(
                R.string.invalid_coupon_code,
            )
    }
}
