/*
 * Receives the outcome of the session-variable update request. A successful response is logged,
 * while a failed one has its message parsed as JSON to find an error code; neither path rethrows
 * or passes anything on.
 */
package com.zoho.gc.util

import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.chat.network.ChatNetworkException
import com.zoho.gc.gc_base.Logger
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SessionVariableCallback : Callback<Any?> {
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        val exception = t as Exception
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.isSuccessful) {
            Logger.checkAndLogMessage("Session Variables Updated")
        } else {
            try {
                val errorMessage = response.message()
                // safeParseJson returns a nullable object, so the lookups below use safe calls.
                val messageJson: JSONObject? = ZDUtil.safeParseJson(errorMessage)
                messageJson?.optString("message")

                // "code" wins over "errorCode"; with neither key, or with a message that is not
                // JSON, the code is an empty string.
                val errorCode = when {
                    messageJson?.has("code") == true -> messageJson.optString("code")
                    messageJson?.has("errorCode") == true -> messageJson.optString("errorCode")
                    else -> ""
                }

                ChatNetworkException()
            } catch (e: Exception) {
                ChatNetworkException()
            }

        }
    }
}
