package com.zoho.desk.asap.api.repositorys

import android.app.Activity
import android.widget.TextView
import com.zoho.desk.asap.api.util.FetchFailureCallback
import com.zoho.desk.conversation.chat.util.StringCallback
import com.zoho.desk.conversation.chat.util.ZDUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

internal class ServiceNameCallback(private val target : Any) : Callback, StringCallback {
        /**
         * Bridges OkHttp callbacks and a string result to one target, which is cast to a different
         * role in each method. onResult needs a TextView whose context is an Activity, and it
         * opens the result in a custom tab. The OkHttp methods need a FetchFailureCallback. On a
         * successful response they pass back the IAM_SERVICE_NAME field of the JSON body, and on
         * any failure they call onFetchFailed. A target of the wrong type throws
         * ClassCastException.
         */
        override fun onResult(result: String?) {
            (target as TextView).let {
                // A null result is opened as an empty string.
                ZDUtil.openCustomTab(it.context as Activity, result?:"")
            }
        }

        override fun onFailure(call: Call, e: IOException) {
            (target as FetchFailureCallback).let {
                it.onFetchFailed()
            }
        }

        override fun onResponse(call: Call, response: Response) {
            (target as FetchFailureCallback).let {
                try {
                    // use closes the response body on every path, including when parsing throws.
                    response.body.use { body ->
                        if (response.isSuccessful && body != null) {
                            val textResponse: String = body.string()
                            try {
                                // Malformed JSON, or a missing or non-string IAM_SERVICE_NAME, is
                                // caught below and reported as a failed fetch.
                                val jsonObject = JSONObject(textResponse)
                                it.onFetchSuccess(jsonObject.getString("IAM_SERVICE_NAME"))
                            } catch (ex: Exception) {
                                it.onFetchFailed()
                            }
                        }else {
                            IOException("Unsuccessful response: $response")
                            it.onFetchFailed()
                        }
                    }
                } catch (e: IOException) {
                    // Catches I/O errors thrown while reading the body text.
                    it.onFetchFailed()
                }
            }
        }

    }
