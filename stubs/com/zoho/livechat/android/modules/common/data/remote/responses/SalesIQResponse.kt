package com.zoho.livechat.android.modules.common.data.remote.responses

import app.chat.result.LiveChatResult
import com.google.gson.Gson
import retrofit2.Response

/**
 * Stand-in for the live-chat SDK's outcome of one server request (the SDK's core is not in this
 * tree), as its remote sources (`app/brand/BrandRepository`, `app/remote/ChatApiClient`) build it
 * from a Retrofit response: the data with its HTTP code, paging and sync time, headers and run
 * time, or the error (the server's error body, or the exception that stopped the request).
 */
data class SalesIQResponse<T>(
    val data: T? = null,
    val code: Int? = null,
    val error: Error? = null,
    val moreDataAvailable: Boolean? = null,
    val syncTime: Long? = null,
    val headers: Map<String, String>? = null,
    val runtime: Long? = null
) {
    val isSuccess: Boolean get() = error == null

    /** Why a request failed: the exception, or the server's error body with the HTTP code. */
    data class Error(val exception: Throwable? = null, val errorResponse: ErrorResponse? = null, val statusCode: Int? = null) {
        val code: Int? get() = errorResponse?.error?.code
        val message: String? get() = errorResponse?.error?.message ?: exception?.message

        /** The server's error body: `{"error": {"code": ..., "message": ...}}`. */
        data class ErrorResponse(val error: Error?) {
            data class Error(val code: Int?, val message: String?)
        }
    }

    companion object {
        fun <T> success(data: T, code: Int, moreDataAvailable: Boolean?, syncTime: Long?, headers: Map<String, String>?, runtime: Long?) =
            SalesIQResponse(data, code, null, moreDataAvailable, syncTime, headers, runtime)

        /** A successful request without data (no body), with its HTTP code when there is one. */
        fun emptyResponse(code: Int? = null) = SalesIQResponse<Any>(code = code)

        fun errorResponse(error: Error.ErrorResponse, code: Int) = SalesIQResponse<Any>(code = code, error = Error(errorResponse = error, statusCode = code))

        fun exceptionResponse(exception: Throwable) = SalesIQResponse<Any>(error = Error(exception))
    }
}

/** The server's error body of a response, read with the SDK's Gson; null when there is none or it names no error. */
fun Response<*>.parseError(gson: Gson): SalesIQResponse.Error.ErrorResponse? =
    errorBody()?.charStream()?.let { runCatching { gson.fromJson(it, SalesIQResponse.Error.ErrorResponse::class.java) }.getOrNull() }
        ?.takeIf { it.error != null }

/** The outcome as the SDK's result: the data, or the error's code and message. */
fun <T> SalesIQResponse<T>.toLiveChatResult(): LiveChatResult<T> =
    if (isSuccess) LiveChatResult(data) else LiveChatResult(LiveChatResult.ApiErrorInfo(error?.code ?: -1, error?.message, error?.exception))
