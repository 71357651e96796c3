// Stands in for business messaging's WMS token hook (missing here): when the host app has a token
// hook, ChatSessionManager hands it this one, which connects the session's WMS key with the WMS
// token fetched before, whatever the host answers (guest, failure or its own token).
package com.zoho.bm.usecases

import com.zoho.businesschat.ChatHelper
import com.zoho.gc.gc_base.ZDChatCallback
import kotlin.jvm.internal.Ref

internal class WmsTokenHook(
    private val wmsKey: String,
    private val manager: ChatSessionManager,
    private val wmsToken: Ref.ObjectRef<String>
) : ZDChatCallback.ZDTokenHook {
    private fun connect() = ChatHelper.connectWms(wmsKey, manager.domain, wmsToken.element, manager)
    override fun goAsGuest() = connect()
    override fun onFailed(exception: Exception) = connect()
    override fun onTokenReceived(token: String, expiresAt: Long) = connect()
}
