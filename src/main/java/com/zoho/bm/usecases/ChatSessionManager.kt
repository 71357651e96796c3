/*
 * Manages one chat connection and acts as the ChatConnectionListener for it. It keeps isConnected
 * in step with session-init and disconnect events and forwards reconnect and session-init events
 * to the listener it was given. connect reads the session's wmsId and may fetch a WMS token
 * through fetchWmsToken, which first suspends for auth headers. It then either hands the key,
 * itself and the token holder to WmsTokenHook or calls ChatHelper.connectWms directly.
 */
package com.zoho.bm.usecases

import com.zoho.businesschat.ChatHelper
import com.zoho.bm.chat.chatinterface.ChatConnectionListener
import com.zoho.bm.chat.database.ChatDbProvider
import com.zoho.bm.chat.database.ZDGCSessionEntity
import com.zoho.bm.chat.pojo.ZDGCWMSTokenProperties
import com.zoho.bm.chat.util.ApiResponseParser
import com.zoho.bm.chat.util.AuthHeaderContinuationHook
import com.zoho.bm.network.ChatNetworkConfig
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZInternalUtil
import java.util.HashMap
import java.util.Hashtable
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import retrofit2.Response

class ChatSessionManager(
    internal val appId: String,
    internal val domain: String,
    private val sessionDatabase: ChatDbProvider,
    private val apiClient: ChatNetworkConfig,
    private val callbacks: ChatConnectionListener
) : ChatConnectionListener {

    /**
     * Becomes true only in onSessionInit, not in onConnect, and false in onDisconnect.
     */
    var isConnected = false

    override fun onConnect() {}

    override fun onReconnect() {
        callbacks.onReconnect()
    }

    override fun onSessionInit(sessionId: String?, sessionKey: String?, chid: String?, trid: String?, vid: String?, agentMap: Hashtable<*, *>?) {
        isConnected = true
        callbacks.onSessionInit(sessionId, sessionKey, chid, trid, vid, agentMap)
    }

    /**
     * Suspends until the app's token hook resumes the continuation with headers, then returns the
     * raw Response; connect does the parsing.
     */
    suspend fun fetchWmsToken(session: ZDGCSessionEntity): Response<*> {
        // Headers come from the registered token hook, or stay empty without one
        val headers = suspendCoroutine<Map<String, String>> { continuation ->
            val tokenHookMap = ZInternalUtil.tokenHookMap
            if (tokenHookMap.containsKey(appId)) {
                ZInternalUtil.tokenHookMap[appId]!!.invoke(AuthHeaderContinuationHook(continuation))
            } else {
                continuation.resume(HashMap())
            }
        }
        val params = HashMap<String, String>()
        params["sessionId"] = session.sessionId
        // appId and integOrgId come from apiClient, not from this manager's own appId.
        params["appId"] = apiClient.appId
        params["integOrgId"] = apiClient.integOrgId
        params["integOrgType"] = "ZOHO_DESK"
        params["action"] = "session"
        return apiClient.networkInterface.getWMSToken(params, headers)
    }

    override fun onChatEnded() {}

    suspend fun connect(session: ZDGCSessionEntity) {
        // A Ref is used so WmsTokenHook gets the same holder and reads whatever token was stored
        // in it here.
        val wmsToken = Ref.ObjectRef<String>()
        wmsToken.element = ""
        val pexKey = session.wmsId
        // A WMS token is only fetched for keys that contain '$'
        if (pexKey.contains('$')) {
            // A failed result and a thrown exception are both only logged. The token then keeps
            // its initial value and connecting still goes ahead.
            try {
                val response = fetchWmsToken(session)
                val result = ApiResponseParser.parseResponse(response)
                if (result.isSuccess) {
                    // The cast allows null, and null properties leave the token unchanged.
                    val properties = result.getOrNull() as ZDGCWMSTokenProperties?
                    if (properties != null) {
                        wmsToken.element = properties.user.wmsToken
                    }
                } else {
                    Logger.checkAndLogMessage("WMS Token fetch failed: " + result.exceptionOrNull()?.message)
                }
            } catch (e: Exception) {
                Logger.checkAndLogMessage("WMS Token fetch exception: " + e.message)
            }
        }
        val tokenHookMap = ZInternalUtil.tokenHookMap
        // With a token hook registered, connecting is left to WmsTokenHook instead of ChatHelper
        // being called here.
        if (tokenHookMap.containsKey(appId)) {
            ZInternalUtil.tokenHookMap[appId]!!.invoke(WmsTokenHook(pexKey, this, wmsToken))
        } else {
            ChatHelper.connectWms(pexKey, domain, wmsToken.element, this)
        }
    }

    override fun onDisconnect() {
        isConnected = false
    }
}
