package com.belrozo.videobox

import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.model.ZmBuddyMetaInfo

/**
 * The SDK's contact record lookup (not in this tree; written from its callers): the record of the messenger's
 * contact with this jid, none when no messenger runs or the jid is unknown.
 */
object BuddyMetaInfoHelper {
    @JvmStatic
    fun fromJid(jid: String?): ZmBuddyMetaInfo? {
        val module = MessengerModule.getInstance()
        return ZmBuddyMetaInfo.fromZoomBuddy(module.zoomMessenger?.getBuddyWithJID(jid), module)
    }
}
