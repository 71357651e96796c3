/*
 * Turns a Retrofit response into a Result: a non-null body succeeds, and anything else becomes a
 * failure carrying a ChatException built from the error body.
 */
package com.zoho.answerbot.chat.util

import com.zoho.answerbot.chat.exceptions.ChatException
import com.zoho.desk.conversation.util.ZDUtil
import retrofit2.Response

internal object ResponseResultMapper {
    internal fun <T : Any> mapResponse(response: Response<T>?): Result<T> {
        return try {
            when (val obj = response?.body()) {
                null -> {
                    var resultData: Result<T>
                    try {
                        val errorJson = ZDUtil.safeParseJson(response?.errorBody()?.string() ?: "")
                        val errorMsg = errorJson?.optString("message") ?: ""
                        // Takes the code from "code" first, else from "errorCode", else uses
                        // empty. The message defaults to empty and the status to 0 when missing or
                        // when the response is null.
                        val errorCode: String =when {
                            errorJson?.has("code")== true -> errorJson.optString("code")
                            errorJson?.has("errorCode")== true -> errorJson.optString("errorCode")
                            else ->{
                                ""
                            }
                        }
                        val responseCode: Int = response?.code() ?: 0
                        resultData = Result.failure(ChatException(errorMsg, errorCode, responseCode))
                    } catch (e: Exception) {
                        // If reading or parsing the error body throws, falls back to the HTTP
                        // status message and code.
                        resultData= Result.failure(ChatException(response?.message(), "", response?.code() ?: 0))
                    }
                    resultData
                }
                else -> {
                    Result.success(obj)
                }
            }

        } catch (e: Exception) {
            // Any other exception becomes the failure itself.
            Result.failure(e)
        }
    }

}
