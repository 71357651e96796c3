/*
 * Wraps three trigger endpoints of a Retrofit service in suspend methods that return one response
 * wrapper instead of throwing. Each public method builds its payload, if it has one, and calls the
 * service. It then passes the Retrofit response to toSalesIQResponse, which sorts it into a
 * success, empty, error or exception result. The service is created on first use from the shared
 * Retrofit instance, so building a client does no network setup.
 */
package app.remote

import constants.AppConstants
import app.trigger.payload.ChatRequestPayload
import app.trigger.payload.FormRequestPayload
import app.trigger.TriggerService
import com.google.gson.JsonObject
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQRestResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.parseError
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

class ChatApiClient {

    /**
     * Built once per client on first access. Kotlin's default lazy mode is synchronized, so
     * concurrent first calls share one service object.
     */
    private val apiServiceLazy = lazy {
        AppConstants.retrofit().create(TriggerService::class.java)
    }



    companion object {
        val lock = java.lang.Object()
        var instance: ChatApiClient? = null
    }

    suspend fun postRequest(visitorId: String, accessKey: String, appId: String,visitorName: String?, visitorEmail: String?, visitorPhone: String?, message: String?, dept: String?, lang: String?, url: String?, ref: String?, customField:JsonObject?): SalesIQResponse<*> {
        return try {
            val payload = ChatRequestPayload(accessKey, visitorName, visitorEmail, visitorPhone, message, dept, lang, url, ref, customField)
            val apiResponse = apiServiceLazy.value.postLiveVisitorTriggers(visitorId, appId, payload)
            toSalesIQResponse(apiResponse)
        }catch (e:Throwable) {
            // Cancellation is rethrown so the calling coroutine still stops. Every other
            // throwable, including network and serialization failures, becomes an exception
            // result.
            if (e is CancellationException) throw e
            SalesIQResponse.exceptionResponse(e)
        }
    }

    suspend fun fetchData(visitorId: String, accessKey: String): SalesIQResponse<*> {
        return try {
            val apiResponse = apiServiceLazy.value.postVisitorTrigger(visitorId, accessKey)
            toSalesIQResponse(apiResponse)
        }catch (e:Throwable) {
            // Same rule as above: only cancellation escapes, and all other failures are returned
            // as values.
            if (e is CancellationException) throw e
            SalesIQResponse.exceptionResponse(e)
        }
    }

    suspend fun submitRequest(visitorId: String, accessKey: String, name: String,
                              email: String, question: String): SalesIQResponse<*> {
        return try {
            val payload = FormRequestPayload(name, email, question)
            toSalesIQResponse(apiServiceLazy.value.putLiveVisitorTriggers(visitorId, accessKey, payload))
        }catch (e:Throwable) {
            if (e is CancellationException) throw e
            SalesIQResponse.exceptionResponse(e)
        }
    }


    // Maps a Retrofit response to a SalesIQResponse; an unreadable successful body is treated as an error.
    private fun toSalesIQResponse(response: Response<out SalesIQRestResponse<*>>): SalesIQResponse<*> {
        if (response.isSuccessful) {
            val body = response.body()
            return if (body != null) {
                try {
                    if (body.data != null){
                        // Elapsed time is the gap between OkHttp's request-sent and
                        // response-received stamps; for example, 1200 minus 1000 gives 200 ms.
                        val runtimeStart = response.raw().sentRequestAtMillis
                        val runtimeEnd = response.raw().receivedResponseAtMillis
                        SalesIQResponse.success(
                            body.data,
                            response.code(),
                            body.moreDataAvailable,
                            body.syncTime,
                            response.raw().headers.toMap(),
                            runtimeEnd - runtimeStart
                        )
                    }else{
                        // A successful status with null data yields an empty result that keeps the
                        // status code, for example 200 or 204.
                        SalesIQResponse.emptyResponse(response.code())
                    }

                } catch (throwable: Throwable) {
                    // Reached only if building the success result throws. A structured error read
                    // from the response wins; otherwise the exception carries the body's toString
                    // text.
                    val v2Error = response.parseError(AppConstants.ChatMessageKind)
                    if (v2Error != null) {
                        SalesIQResponse.errorResponse(v2Error, response.code())
                    } else {
                        SalesIQResponse.exceptionResponse(Exception(body.toString()))
                    }
                }
            } else {
                SalesIQResponse.emptyResponse(response.code())
            }
        } else {
            val errorBody = response.errorBody()
            if (errorBody != null) {
                // For a non-2xx response with a body, a parsed structured error is preferred over
                // the raw error body text.
                val v2Error = response.parseError(AppConstants.ChatMessageKind)
                if (v2Error != null) {
                    return SalesIQResponse.errorResponse(v2Error, response.code())
                } else {
                    return SalesIQResponse.exceptionResponse(Exception(errorBody.toString()))
                }
            } else {
                // Unlike the empty results above, this one is built without the response status
                // code.
                return SalesIQResponse.emptyResponse()
            }
        }
    }
}
