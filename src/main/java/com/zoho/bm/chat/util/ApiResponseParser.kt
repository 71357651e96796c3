/*
 * Turns a Retrofit response into a Kotlin Result. A non-null body becomes success. Otherwise the
 * JSON error body is read into a ChatException that carries a message, an error code and the HTTP
 * status.
 */
package com.zoho.bm.chat.util

import com.zoho.bm.chat.exceptions.ChatException
import com.zoho.desk.conversation.util.ZDUtil

internal object ApiResponseParser {
    @JvmStatic
    fun <T> parseResponse(response: retrofit2.Response<T>?): Result<T> {
        return try {
            val body = response?.body()
            if (body != null) {
                Result.success(body)
            } else {
                try {
                    // A null response or a missing error body gives an empty string here.
                    val errorJsonString = response?.errorBody()?.string().orEmpty()
                    val errorJson = ZDUtil.safeParseJson(errorJsonString)
                    val errorMsg = errorJson?.optString("message").orEmpty()
                    // The code key wins over errorCode when both are present. For example,
                    // {"errorCode":"E1"} gives E1, and with neither key the code is an empty
                    // string.
                    val errorCode = when {
                        errorJson?.has("code") == true -> errorJson.optString("code")
                        errorJson?.has("errorCode") == true -> errorJson.optString("errorCode")
                        else -> ""
                    }
                    // The status is 0 when the response itself is null.
                    Result.failure(
                        ChatException(
                            errorMsg,
                            errorCode,
                            response?.code() ?: 0
                        )
                    )
                }catch (e : Exception){
                    // If reading or parsing the error body throws, this falls back to the HTTP
                    // status message with an empty error code.
                    Result.failure(
                        ChatException(
                            response?.message(),
                            "",
                            response?.code() ?: 0
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Anything thrown outside the inner handler is returned as a failure rather than
            // rethrown.
            Result.failure(e)
        }
    }
}
