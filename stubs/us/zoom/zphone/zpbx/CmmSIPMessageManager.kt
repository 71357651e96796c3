package us.zoom.zphone.zpbx

import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.PBXMessageBuddy

/**
 * Stand-in for the phone's SMS/message manager (not in this tree), the front of the native phone engine's message
 * service. The engine is not rebuilt, so no user is signed in to it and it knows no jid of its own, no scheduled
 * message and no session's contact.
 */
class CmmSIPMessageManager private constructor() {

    fun getMyJid(): String? = null

    /** A session's scheduled messages after [fromId], [count] of them (-1: all); none without the engine. */
    fun getSessionScheduleMessages(sessionId: String, fromId: String?, count: Int): PhoneProtos.PBXSmsScheduleMessageList? = null

    /** The scheduled message with this id; none without the engine. */
    fun getMessageById(scheduleId: String): PhoneProtos.PBXSmsScheduleMessage? = null

    /** The contact a session is with; none without the engine. */
    fun getBuddyBySessionId(sessionId: String): PBXMessageBuddy? = null

    companion object {
        private val instance = CmmSIPMessageManager()

        @JvmStatic
        fun getInstance(): CmmSIPMessageManager = instance
    }
}
