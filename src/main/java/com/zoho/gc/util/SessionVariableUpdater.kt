/*
 * Sends the session variables cached for a bot to the server as the update for one session. Each
 * call builds a new Retrofit client against ApiUtilHolder.serverUrl, so that URL must be set
 * beforehand. The request is enqueued and SessionVariableCallback handles its outcome.
 */
package com.zoho.gc.util

import com.zoho.gc.chat.util.ApiUtilHolder
import com.zoho.gc.chat.network.ChatNetworkProvider
import com.zoho.gc.chat.network.HostRewriteInterceptor
import com.zoho.gc.gc_base.ZohoNetworkProvider
import com.zoho.gc.network.ZDGCNewNetworkInterface
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object SessionVariableUpdater {
    /**
     * Maps a bot id to the list of values sent for it; it is only read here.
     */
    val sessionVariablesCache = HashMap<String, Any>()

    fun updateSessionVariables(sessionId: String, orgId: String, botId: String) {
        val body = HashMap<String, Any?>()
        // A missing key and a null entry both give an empty list, so the request still goes out,
        // with no values.
        val value = if (sessionVariablesCache.containsKey(botId)) {
            (sessionVariablesCache[botId]
                ?: ArrayList<Any>()) as ArrayList<Any>
        } else {
            ArrayList<Any>()
        }
        body["sessionVariableValues"] = value
        val handler = ChatNetworkProvider()
        val url = ApiUtilHolder.serverUrl
        val clientBuilder = ZohoNetworkProvider.clientBuilder
        // The interceptor gets the same server URL that serves as the Retrofit base URL.
        clientBuilder.addInterceptor(HostRewriteInterceptor(url))
        val client = clientBuilder.build()
        val builder = Retrofit.Builder().baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create()).client(client).build()
        val gcNetworkInterface =
            builder.create(ZDGCNewNetworkInterface::class.java)
        val updateSessionVariablesCallback = SessionVariableCallback()
        val metaData = HashMap<String, Any?>()
        // botId, orgId and sessionId go in headers; the body holds only sessionVariableValues.
        val apiHeaders = hashMapOf<String, Any?>(
            "botId" to botId,
            "orgId" to orgId
        )
        apiHeaders["sessionId"] = sessionId
        val updateSessionCall: Call<Any?> = gcNetworkInterface.updateSessionVariables(
            apiHeaders,
            body,
            metaData
        ) as Call<Any?>
        // enqueue returns immediately, and the result arrives later on the callback.
        updateSessionCall.enqueue(updateSessionVariablesCallback)
    }
}
