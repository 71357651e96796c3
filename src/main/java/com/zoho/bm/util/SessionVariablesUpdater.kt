/*
 * Sends the cached session variable values for one app to the chat server. It reads the values
 * from CacheRegistry, builds a Retrofit client whose base URL and interceptor both use chatUrl,
 * and then calls updateSessionVariables with a map of session identifiers and a map holding the
 * values.
 */
package com.zoho.bm.util

import com.zoho.bm.chat.network.ChatNetworkProvider
import com.zoho.bm.chat.network.HostOverrideInterceptor
import com.zoho.bm.network.ZDASAPGCNetworkInterface
import com.zoho.gc.gc_base.ZohoNetworkProvider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class SessionVariablesUpdater(
    private val sessionId: String,
    private val integOrgId: String,
    private val orgAppId: String,
    private val chatUrl: String
) {
    suspend fun update() {
        val cacheRegistry = CacheRegistry.cache
        val sessionVariableList = HashMap<String, Any>().apply {
            // Uses an empty list when orgAppId has no cache entry or its entry is null; an entry
            // that is not a list makes the cast throw.
            put("sessionVariableValues", if (cacheRegistry.containsKey(orgAppId)) cacheRegistry[orgAppId] as ArrayList<Any>? ?: arrayListOf() else arrayListOf())
        }
        ChatNetworkProvider()
        val client = ZohoNetworkProvider.clientBuilder.apply {
            addInterceptor(HostOverrideInterceptor(chatUrl))
        }.build()
        // Retrofit.baseUrl throws IllegalArgumentException if chatUrl is not a valid HTTP or HTTPS
        // URL.
        val api = Retrofit.Builder().baseUrl(chatUrl).client(client).addConverterFactory(GsonConverterFactory.create()).build().create(ZDASAPGCNetworkInterface::class.java)
        hashMapOf("sessionId" to sessionId, "appId" to orgAppId).apply {
            put("integOrgId", integOrgId)
            put("integOrgType", "ZOHO_DESK")
            // integOrgType is fixed, so only the session id, app id and org id change from one
            // call to the next.
            put("action", "updateSessionVariableValues")
        }.also {
            api.updateSessionVariables(it, sessionVariableList, hashMapOf())
        }
    }
}
