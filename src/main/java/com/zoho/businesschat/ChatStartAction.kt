/*
 * A Function0 that, for kind 0, calls endChat on a ChatFragment2 target and returns Unit; for any
 * other kind it returns wl3.B applied to a GoogCalendarEvent target.
 */
package com.zoho.businesschat

import com.belrozo.videobox.ptapp.PTAppProtos
import com.zoho.bm.chat.util.ChatMessageUtil
import com.zoho.gc.gc_base.Logger
import pex.PexStatusChecker
import us.zoom.proguard.wl3

class ChatStartAction(private val target: Any, private val kind: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as ChatFragment2).endChat()
                return Unit
            }
            else -> return wl3.B(target as PTAppProtos.GoogCalendarEvent)
        }
    }

}
