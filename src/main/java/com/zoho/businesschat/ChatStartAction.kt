package com.zoho.businesschat

import com.belrozo.videobox.ptapp.PTAppProtos
import com.zoho.bm.chat.util.ChatMessageUtil
import com.zoho.gc.gc_base.Logger
import pex.PexStatusChecker
import us.zoom.proguard.wl3

/**
 * Zero-argument action chosen by kind. Kind 0 needs a ChatFragment2 as target, and any other kind
 * needs a PTAppProtos.GoogCalendarEvent.
 */
class ChatStartAction(private val target: Any, private val kind: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val bmFragment = target as ChatFragment2
                // The id whose chat data is cleared is botId when useBotId is set, otherwise
                // flowId.
                val botId = if (bmFragment.useBotId)
                    bmFragment.botId else bmFragment.flowId

                val context = bmFragment.requireContext()
                val callback = ClearDataCallbackImpl(bmFragment)
                // PEX is disconnected for the current user before clearing, but only if it is
                // connected.
                if (PexStatusChecker.isConnected(BusinessMessaging.userId)) {
                    PexStatusChecker.disconnect(BusinessMessaging.userId)
                    Logger.checkAndLogMessage("PEX Disconnected")
                }
                ChatMessageUtil.clearData(context, botId, callback)
                return Unit
            }
            else -> return wl3.B(target as PTAppProtos.GoogCalendarEvent)
        }
    }

}
