/*
 * Wraps two Retrofit calls on a lazily created brand service and turns each HTTP outcome into a
 * SalesIQResponse. A 2xx response with data becomes a success that carries the code, the more-data
 * flag, the sync time, the headers and the round-trip time. A missing body or missing data becomes
 * an empty response. Failures become an error response when the error parses, and an exception
 * response otherwise.
 */
package app.brand

import brand.api.VisitorBrandApi
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.parseError
import constants.AppConstants
import kotlin.coroutines.cancellation.CancellationException

internal class BrandRepository {

    /**
     * The service is created on the first call, not when the repository is built, and both methods
     * share the same instance.
     */
    private val brandApiService by lazy { AppConstants.retrofit().create(VisitorBrandApi::class.java) }

    /**
     * Method to fetch the brand data
     */
    suspend fun fetchBrandData(
        appId: String,
        visitorId: String,
        salesIQAppId: String,
        isDebugEnabled: Boolean,
        prevUDID: String?,
        languageCode: String?,
        timestamp: Long?,
        isDorvenoForm: Boolean?
    ): SalesIQResponse<*> {

        try {
            // Arguments are positional, so their order must match the API declaration; the two
            // nulls fill the slots between isDorvenoForm and timestamp.
            val response = brandApiService.getDorvenoForm(
                appId,
                visitorId,
                salesIQAppId,
                isDebugEnabled,
                prevUDID,
                languageCode,
                isDorvenoForm,
                null,
                null,
                timestamp,
            )

            // Retrofit's isSuccessful is true only for codes from 200 to 299.
            if (response.isSuccessful) {
                // Request is successful
                response.body()?.let { salesIQResponse ->
                    return try {
                        // A null data field leaves the whole method early through the elvis return
                        // with an empty response that keeps the code. The last argument is the
                        // elapsed time: sent at 1000 ms and received at 1250 ms gives 250.
                        SalesIQResponse.success(
                            salesIQResponse.data
                                ?: return SalesIQResponse.emptyResponse(response.code()),
                            response.code(),
                            salesIQResponse.moreDataAvailable,
                            salesIQResponse.syncTime,
                            response.raw().headers.toMap(),
                            response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis
                        )
                    } catch (e: Throwable) {
                        // This runs only if building the success result throws. It parses the
                        // error with ChatMessageKind, and if nothing parses it wraps the body's
                        // toString in an exception.
                        val error = response.parseError(AppConstants.ChatMessageKind)
                        return (error?.let {
                            SalesIQResponse.errorResponse(error, response.code())
                        } ?: let {
                            SalesIQResponse.exceptionResponse(Exception(salesIQResponse.toString()))
                        })
                    }
                } ?: let {
                    // A 2xx response with no body, such as a 204, maps to an empty response that
                    // keeps the status code.
                    return SalesIQResponse.emptyResponse(response.code())
                }
            } else {
                // A non-2xx response with no error body skips this block and reaches the final
                // empty response, which has no status code.
                response.errorBody()?.let { responseBody ->
                    // Request error
                    val error = response.parseError(AppConstants.ChatMessageKind)
                    return (error?.let {
                        SalesIQResponse.errorResponse(
                            error,
                            response.code()
                        )
                    } ?: let {
                        SalesIQResponse.exceptionResponse(Exception(responseBody.toString()))
                    })
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown; any other throw from the request or the mapping is returned here.
            if (e is CancellationException) throw e
            // Any throw other than cancellation, from the call or from the mapping, becomes an
            // exception response instead of propagating.
            return SalesIQResponse.exceptionResponse(e)
        }
        // Unsuccessful request without an error body
        return SalesIQResponse.emptyResponse()
    }

    /**
     * Method to sent presence events in batch
     */
    suspend fun sendBatch(appId: String, visitorId: String, availability: ArrayList<String>): SalesIQResponse<*> {

        try {
            // The availability list is sent as one comma-joined value, so ["a", "b"] becomes
            // "a,b".
            val response = brandApiService.getPresence(appId, visitorId, availability.joinToString(","))

            // The response mapping here follows the same branches as fetchBrandData.
            if (response.isSuccessful) {
                // Request is successful
                response.body()?.let { salesIQResponse ->
                    return try {
                        SalesIQResponse.success(
                            salesIQResponse.data
                                ?: return SalesIQResponse.emptyResponse(response.code()),
                            response.code(),
                            salesIQResponse.moreDataAvailable,
                            salesIQResponse.syncTime,
                            response.raw().headers.toMap(),
                            response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis
                        )
                    } catch (e: Throwable) {
                        val error = response.parseError(AppConstants.ChatMessageKind)
                        return (error?.let {
                            SalesIQResponse.errorResponse(error, response.code())
                        } ?: let {
                            SalesIQResponse.exceptionResponse(Exception(salesIQResponse.toString()))
                        })
                    }
                } ?: let {
                    return SalesIQResponse.emptyResponse(response.code())
                }
            } else {
                response.errorBody()?.let { responseBody ->
                    // Request error
                    val error = response.parseError(AppConstants.ChatMessageKind)
                    return (error?.let {
                        SalesIQResponse.errorResponse(
                            error,
                            response.code()
                        )
                    } ?: let {
                        SalesIQResponse.exceptionResponse(Exception(responseBody.toString()))
                    })
                }
            }
        } catch (e: Throwable) {
            // This catch has no cancellation check, so a CancellationException is also returned as
            // an exception response rather than rethrown.
            return SalesIQResponse.exceptionResponse(e)
        }
        // Unsuccessful request without an error body
        return SalesIQResponse.emptyResponse()
    }
}
