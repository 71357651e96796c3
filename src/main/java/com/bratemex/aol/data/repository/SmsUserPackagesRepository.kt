/*
 * Loads the user's SMS packages from a device-specific URL and turns each outcome into an
 * ActivePlanResponse. fetchActivePlan sends one request and, if that result asks for a token
 * refresh, refreshes once and sends one more. requestPackages sorts each reply into a transport
 * failure, HTTP error, invalid-token body, success with or without payload, or any other code.
 * parseActivePlanResponse then decodes the result field, which may arrive as an encrypted string,
 * a bare array or a wrapper object. The JSON helpers return null for missing or mistyped fields
 * instead of throwing.
 */
package com.bratemex.aol.data.repository

import android.net.Uri
import android.util.Log
import api.ApiClientFactory
import crypto.Decryptor
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.subscriptionplan.ActivePlanResponse
import com.bratemex.aol.model.subscriptionplan.SmsUserPackageItem
import com.bratemex.aol.model.subscriptionplan.SmsUserPackagesDecryptedResponse
import com.bratemex.aol.model.subscriptionplan.SmsUserPackagesResponse
import com.bratemex.aol.model.subscriptionplan.toActivePlanResponse

/** Fetches the SMS user packages and normalizes the response into an [ActivePlanResponse]. */
class SmsUserPackagesRepository(
    private val prefManager: PrefManager = PrefManager(AppClass.app()),
) {

    /**
     * Sends at most two requests. For example, a first reply of HTTP 401 leads to a refresh and a
     * second request, and that second result is returned even if it also fails.
     */
    suspend fun fetchActivePlan(
        fallbackAccessToken: String?,
        useNewUserPackagesEndpoint: Boolean = false,
    ): ActivePlanResponse? {
        val authRepository = SmsAuthRepository(prefManager)
        // The auth repository receives fallbackAccessToken and chooses which token to send.
        val initialAccessToken = authRepository.preferredAccessToken(fallbackAccessToken)
        val initialRequest = requestPackages(
            accessTokenValue = initialAccessToken,
            useNewUserPackagesEndpoint = useNewUserPackagesEndpoint,
        )

        if (!initialRequest.shouldRefreshToken) {
            return initialRequest.activePlanResponse
        }

        // When the refresh yields no token, the caller gets the first request's error rather than
        // null.
        val refreshedAccessToken = authRepository.refreshAccessToken()
            ?: return initialRequest.activePlanResponse

        // The retry's shouldRefreshToken is ignored here, so a second refresh can never happen.
        return requestPackages(
            accessTokenValue = refreshedAccessToken,
            useNewUserPackagesEndpoint = useNewUserPackagesEndpoint,
        ).activePlanResponse
    }

    /**
     * The checks run in a fixed order: no response, HTTP error, invalid-token body, code 1 with
     * payload, code 1 without payload, then anything else. The invalid-token check must stay ahead
     * of the code 1 branches so a token error in a successful HTTP reply still triggers a refresh.
     */
    private suspend fun requestPackages(
        accessTokenValue: String?,
        useNewUserPackagesEndpoint: Boolean,
    ): PackageRequestResult {
        val userPackagesUrl = userPackagesUrl(useNewUserPackagesEndpoint)
        // Only whether a token is present is logged, not the token itself.
        logUserPackagesResponse("request url=$userPackagesUrl hasAccessToken=${!accessTokenValue.isNullOrBlank()}")
        // createApiService can return null, so the request is made through a safe call.
        val apiService = ApiClientFactory.createApiService()
        // A null service gives a null response, which is reported below as REQUEST_FAILURE_CODE.
        // The same token goes into both the accessToken and the Authorization headers.
        val response = apiService?.getSmsUserPackages(
            url = userPackagesUrl,
            accessToken = accessTokenValue.orEmpty(),
            authHeader = accessTokenValue.orEmpty(),
        )

        if (response == null) {
            logUserPackagesResponse("fullResponse=null")
            return PackageRequestResult(
                activePlanResponse = ActivePlanResponse(
                    msg = "Unable to load subscriptions",
                    code = REQUEST_FAILURE_CODE,
                ),
            )
        }

        logUserPackagesResponse(
            "httpResponse code=${response.code()} isSuccessful=${response.isSuccessful} " +
                "body=${Gson().toJson(response.body())}"
        )

        // A code in the parsed error body takes precedence over the HTTP status. For the message,
        // msg is used first, then error.
        if (!response.isSuccessful) {
            // The error body is read once here and reused for both logging and parsing.
            val errorBody = response.errorBody()?.string()
            logUserPackagesResponse("failureResponse code=${response.code()} errorBody=$errorBody")
            val errorResponse = errorBody?.let(::parseErrorBody)
            val responseCode = errorResponse?.code ?: response.code()
            val errorMessage = errorResponse?.msg
                ?: errorResponse?.error
            return PackageRequestResult(
                activePlanResponse = ActivePlanResponse(
                    msg = errorMessage,
                    code = responseCode,
                ),
                shouldRefreshToken = response.code() == 400 ||
                    response.code() == 401 ||
                    errorResponse.isInvalidToken(),
            )
        }

        // A successful HTTP reply can still have a null body. That body reaches the token check as
        // null, and if the mapper does not treat it as an invalid token, it falls to the final
        // branch.
        val body = response.body()
        logUserPackagesResponse("fullResponse=${Gson().toJson(body)}")

        if (body.isInvalidToken()) {
            logUserPackagesResponse("invalidTokenResponse=${Gson().toJson(body)}")
            return PackageRequestResult(
                activePlanResponse = ActivePlanResponse(
                    msg = body?.error,
                    code = body?.code,
                ),
                shouldRefreshToken = true,
            )
        }

        // A payload counts only when it is not missing, not JSON null and not a blank string.
        if (body != null && body.code == 1 && body.result.hasPayload()) {
            return PackageRequestResult(
                parseActivePlanResponse(
                    result = body.result,
                    code = body.code,
                    msg = body.msg,
                ),
            )
        }

        // A success with no usable payload becomes an empty plan (isSubscriber "0", no packages).
        // Callers see "no subscription" rather than an error.
        if (body != null && body.code == 1) {
            return PackageRequestResult(
                ActivePlanResponse(
                    result = com.bratemex.aol.model.subscriptionplan.Result(
                        isSubscriber = "0",
                        packagesList = emptyList(),
                    ),
                    msg = body.msg,
                    code = 1,
                ),
            )
        }

        // Any other code is passed on with its msg and code but no result.
        logUserPackagesResponse("emptyPayloadResponse=${Gson().toJson(body)}")
        return PackageRequestResult(
            ActivePlanResponse(
                msg = body?.msg,
                code = body?.code,
            ),
        )
    }

    /** String results that are not plain JSON are decrypted before parsing; missing results become an empty object. */
    private fun JsonElement?.toDecodedElement(): JsonElement {
        if (this == null || isJsonNull) return JsonParser.parseString("{}")
        // Objects, arrays, numbers and booleans are returned unchanged; only strings may need
        // decoding.
        if (!isJsonPrimitive || !asJsonPrimitive.isString) return this
        val trimmedBody = asString.trim()
        // Text that already starts like a JSON object or array is parsed as is, without
        // decryption.
        val decodedBody = if (trimmedBody.startsWith("{") || trimmedBody.startsWith("[")) {
            trimmedBody
        } else {
            // A failed decryption is caught here and leaves an empty string to parse.
            val decryptedBody = try {
                String(Decryptor().decryptmyapi(trimmedBody), Charsets.UTF_8)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // The trim removes every character at or below a space, so control characters go as
            // well as whitespace.
            decryptedBody.orEmpty().trim { it <= ' ' }
        }
        return JsonParser.parseString(decodedBody)
    }

    /**
     * shouldRefreshToken is set true only by the HTTP-error and invalid-token paths, and
     * fetchActivePlan reads it to decide whether to retry.
     */
    data class PackageRequestResult(
        val activePlanResponse: ActivePlanResponse?,
        val shouldRefreshToken: Boolean = false,
    )

    /**
     * Any exception while decoding or mapping becomes a response with code -1 and the exception's
     * message. Every branch, including that failure, is converted by toActivePlanResponse.
     */
    private fun parseActivePlanResponse(
        result: JsonElement?,
        code: Int?,
        msg: String?,
    ): ActivePlanResponse {
        return runCatching {
            val resultElement = result.toDecodedElement()
            logUserPackagesResponse("fullDecryptedResponse=$resultElement")

            when {
                resultElement.isJsonObject -> parseWrappedActivePlan(
                    element = resultElement,
                    fallbackCode = code,
                    fallbackMsg = msg,
                )
                // A bare array is treated as the package list, with the outer code and msg
                // attached.
                resultElement.isJsonArray -> SmsUserPackagesDecryptedResponse(
                    result = resultElement.asSmsUserPackageList(),
                    code = code,
                    msg = msg,
                )
                else -> SmsUserPackagesDecryptedResponse(code = code, msg = msg)
            }
        }.getOrElse { exception ->
            logUserPackagesResponse("parseException=${Log.getStackTraceString(exception)}")
            SmsUserPackagesDecryptedResponse(
                code = REQUEST_FAILURE_CODE,
                msg = exception.message,
            )
        }.toActivePlanResponse()
    }

    /**
     * The checks run in precedence order: nested result array, nested result object, top-level
     * packages array, then plain Gson mapping. For example,
     * {"code":1,"msg":"ok","result":{"packages":[]}} goes to parsePackagesObject with fallbacks 1
     * and "ok", and the nested object's own code or msg still wins over those.
     */
    private fun parseWrappedActivePlan(
        element: JsonElement,
        fallbackCode: Int?,
        fallbackMsg: String?,
    ): SmsUserPackagesDecryptedResponse {
        val root = element.asJsonObject
        val nestedResult = root.get("result")
        when {
            nestedResult?.isJsonArray == true -> return SmsUserPackagesDecryptedResponse(
                result = nestedResult.asSmsUserPackageList(),
                code = root.intOrNull("code") ?: fallbackCode,
                msg = root.stringOrNull("msg") ?: fallbackMsg,
            )
            nestedResult?.isJsonObject == true -> return parsePackagesObject(
                element = nestedResult,
                fallbackCode = root.intOrNull("code") ?: fallbackCode,
                fallbackMsg = root.stringOrNull("msg") ?: fallbackMsg,
            )
        }

        // The object itself holds the packages, so it is parsed directly with the outer fallbacks.
        if (root.get("packages")?.isJsonArray == true) {
            return parsePackagesObject(
                element = element,
                fallbackCode = fallbackCode,
                fallbackMsg = fallbackMsg,
            )
        }

        // This fallback depends on JSON names matching SmsUserPackagesDecryptedResponse's fields.
        // A mapping exception is caught by the runCatching in parseActivePlanResponse.
        return Gson().fromJson(element, SmsUserPackagesDecryptedResponse::class.java)
    }

    /**
     * A packages field that is missing or not an array gives a null list, not an empty one.
     */
    private fun parsePackagesObject(
        element: JsonElement,
        fallbackCode: Int?,
        fallbackMsg: String?,
    ): SmsUserPackagesDecryptedResponse {
        val root = element.asJsonObject
        val packages = root.get("packages")
        return SmsUserPackagesDecryptedResponse(
            packages = if (packages?.isJsonArray == true) {
                packages.asSmsUserPackageList()
            } else {
                null
            },
            expiryDate = root.stringOrNull("expiryDate"),
            subscribed = root.intOrNull("subscribed"),
            msg = root.stringOrNull("msg") ?: fallbackMsg,
            code = root.intOrNull("code") ?: fallbackCode,
        )
    }

    /**
     * Each element is mapped on its own, so an element Gson cannot map becomes a null entry and
     * the list keeps its size and order. The callers check for an array first, because asJsonArray
     * throws on anything else.
     */
    private fun JsonElement.asSmsUserPackageList(): List<SmsUserPackageItem?> {
        return asJsonArray.map { item ->
            runCatching {
                Gson().fromJson(item, SmsUserPackageItem::class.java)
            }.getOrNull()
        }
    }

    /**
     * Empty objects and arrays count as payload. A primitive counts when its text is not blank, so
     * "" and "  " do not.
     */
    private fun JsonElement?.hasPayload(): Boolean {
        if (this == null || isJsonNull) return false
        return !isJsonPrimitive || !asJsonPrimitive.asString.isBlank()
    }

    /**
     * Objects, arrays and values that cannot be read as a string give null instead of an
     * exception.
     */
    private fun JsonObject.stringOrNull(name: String): String? {
        val value = get(name) ?: return null
        if (!value.isJsonPrimitive) return null
        return runCatching { value.asString }.getOrNull()
    }

    /**
     * A value asInt cannot convert, such as "abc", gives null instead of an exception.
     */
    private fun JsonObject.intOrNull(name: String): Int? {
        val value = get(name) ?: return null
        if (!value.isJsonPrimitive) return null
        return runCatching { value.asInt }.getOrNull()
    }

    /**
     * The flag picks between the two base URLs from the master result. Four path segments are then
     * appended, giving a URL of the form base/device-path/mobile/platform/android-name.
     */
    private fun userPackagesUrl(useNewUserPackagesEndpoint: Boolean): String {
        val appUrls = AppClass.masterResult()
        val baseUrl = if (useNewUserPackagesEndpoint) {
            appUrls?.userPackagesSmsNew
        } else {
            appUrls?.userPackagesSms
        }
        return Uri.parse(baseUrl.toString())
            .buildUpon()
            .appendPath(ApiPathKeys.DEVICE.path)
            .appendPath("mobile")
            .appendPath("platform")
            .appendPath(Platform.ANDROID.toString())
            .build()
            .toString()
    }

    /**
     * A malformed error body yields null, so the caller falls back to the HTTP status code and has
     * no message.
     */
    private fun parseErrorBody(errorBody: String): com.bratemex.aol.model.subscriptionplan.SmsUserPackagesResponse? {
        return runCatching {
            Gson().fromJson(errorBody, com.bratemex.aol.model.subscriptionplan.SmsUserPackagesResponse::class.java)
        }.getOrNull()
    }

    private companion object {
        /**
         * Marks failures on the client side, such as no service, no response or a parse exception,
         * so they stay apart from codes sent by the server.
         */
        const val REQUEST_FAILURE_CODE = -1
        const val TAG = "SmsUserPackagesAPI"
        const val LOG_CHUNK_SIZE = 3500
    }

    /**
     * The check goes to SmsApiErrorMapper with the body's code, error and msg. A null receiver
     * passes three nulls.
     */
    private fun SmsUserPackagesResponse?.isInvalidToken(): Boolean =
        SmsApiErrorMapper.shouldRefreshToken(
            code = this?.code,
            error = this?.error,
            msg = this?.msg,
        )

    private fun logUserPackagesResponse(message: String) {}

}
