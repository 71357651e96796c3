/*
 * Fetches bot info for one org and bot, stores the returned server URL in ApiUtilHolder, and then
 * pushes the cached session variables for this session. An exception in the request or in mapping
 * the response ends the work silently.
 */
package com.zoho.gc.util

import android.content.Context
import com.zoho.gc.chat.util.ApiUtilHolder
import com.zoho.gc.chat.pojo.ZDGCInfo
import com.zoho.gc.chat.util.ChatUtilHolder
import com.zoho.gc.network.GcInfoNetworkHolder

internal class SessionBotInfoLoader(
    private val network: GcInfoNetworkHolder,
    private val orgId: String,
    private val botId: String,
    private val context: Context,
    private val sessionId: String
) {

    suspend operator fun invoke() {
        val response = try {
            val metaData: HashMap<String, Any?> = HashMap<String, Any?>()
            val apiHeaders = HashMap<String, Any?>()
            apiHeaders["orgId"] = orgId

            // orgId travels as a request header, and the metadata map is sent empty.
            network.networkInterface.getBotInfo(botId, apiHeaders, metaData)

        } catch (e: Exception) {
            return
        }
        try {
            val result = ChatUtilHolder.scope.mapResponse(response as retrofit2.Response<ZDGCInfo>)
            if (result.isSuccess) {
                val result = result.getOrNull() as ZDGCInfo?
                ApiUtilHolder.serverUrl = result?.serverUrl ?: ""
                val sessionVariables =
                    SessionVariableUpdater.sessionVariablesCache
                // Runs only after serverUrl is set, because the updater builds its Retrofit client
                // from that value.
                SessionVariableUpdater.updateSessionVariables(sessionId, orgId, botId)
            }
        } catch (e: Exception) {
        }
    }
}
