package com.zoho.livechat.android.modules.common.data.remote.responses

/**
 * Stand-in for the live-chat SDK's response body (the SDK's core is not in this tree): the body
 * its server wraps each answer in, read by Retrofit's Gson converter: the answer's data, whether
 * more data can be fetched, and the server's sync time.
 */
data class SalesIQRestResponse<T>(val data: T?, val moreDataAvailable: Boolean?, val syncTime: Long?)
