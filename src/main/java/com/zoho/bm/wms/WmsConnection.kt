/*
 * Gives its base class a path derived from url, an empty map, a map that may hold the token, and
 * the string "wms". It passes the base class's connection callbacks on to the
 * ChatConnectionListener, and j and l ignore their arguments.
 */
package com.zoho.bm.wms

import com.google.common.hash.a_2
import com.zoho.bm.chat.chatinterface.ChatConnectionListener
import com.zoho.gc.gc_base.Logger
import java.util.HashMap
import java.util.Hashtable

class WmsConnection(private val chatCallbacks: ChatConnectionListener, private val hasToken: Boolean, private val token: String?, private val url: String?) :
    a_2(0) {
    /**
     * The text after the first dot is kept, so "a.b.c" gives "/b.c", and a url with no dot gives
     * "/" plus the whole url. A null url throws.
     */
    override fun c(): String = "/" + (if (url!!.isEmpty()) {
        Logger.checkAndLogMessage("Url passed for PEX is empty")
        "zoho.com"
    } else {
        url.substring(url.indexOf(".") + 1, url.length)
    })

    override fun d(): HashMap<String, String> = HashMap()
    /**
     * The map holds a null value when hasToken is true but token is null.
     */
    override fun e(): HashMap<String, String?> = if (hasToken) hashMapOf(Pair("token", token)) else HashMap()

    override fun f(): String = "wms"
    override fun h() {
        chatCallbacks.onChatEnded()
    }

    override fun i(accessKey: String, integOrgId: String, integOrgType: String, fname: String, country: String, otherParameters: Hashtable<*, *>) {
        chatCallbacks.onSessionInit(accessKey, integOrgId, integOrgType, fname, country, otherParameters)
    }

    override fun j(status: Boolean) {
        chatCallbacks.onDisconnect()
    }

    override fun l(params: Hashtable<*, *>) {
        chatCallbacks.onConnect()
    }

    override fun o() {
        chatCallbacks.onReconnect()
    }
}
