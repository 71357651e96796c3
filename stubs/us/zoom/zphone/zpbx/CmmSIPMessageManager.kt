package us.zoom.zphone.zpbx

import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.PBXMessageBuddy
import us.zoom.zphone.zpbx.server.IPBXMessageEventSinkUI
import us.zoom.zphone.zpbx.server.IPBXWhatsAppMessageTemplateService
import us.zoom.zphone.zpbx.ui.sms.PBXMessageContact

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
    fun getMessageById(scheduleId: String?): PhoneProtos.PBXSmsScheduleMessage? = null

    /** The engine's site id; none without the engine. */
    val siteId: String? = null

    /** How many scheduled messages the engine holds locally: none without the engine. */
    val scheduleMessageTotalCount: Int = 0

    /** The engine's scheduled message service; none without the engine. */
    val scheduleMessageService: ScheduleMessageService? = null

    /** Scheduled messages of all sessions after [fromId], [count] of them; none without the engine. */
    fun getScheduleMessages(fromId: String?, count: Int): PhoneProtos.PBXSmsScheduleMessageList? = null

    /** Whether the server holds more scheduled messages than were loaded; without the engine, none. */
    fun hasMoreScheduleMessages(): Boolean = false

    /** Asks the server for all scheduled messages; the request's id, none (no request) without the engine. */
    fun requestSyncAllScheduleMessages(lazyMode: Boolean, delay: Int): String? = null

    /** Asks the server for scheduled messages changed since the last sync; no request without the engine. */
    fun requestSyncNewScheduleMessages(lazyMode: Boolean, delay: Int): String? = null

    /** Asks the server for the next [pageSize] older scheduled messages; no request without the engine. */
    fun requestLoadMoreScheduleMessages(pageSize: Int, lazyMode: Boolean, delay: Int): String? = null

    /** The engine's scheduled message store, looked up by id. */
    class ScheduleMessageService private constructor() {
        fun getScheduleMessageById(scheduleId: String): PhoneProtos.PBXSmsScheduleMessage? = null
    }

    private val sessionMembers = HashMap<String, List<PBXMessageContact>>()

    /** Keeps a copy of a group session's members, as last listed, so a screen can show them before asking again. */
    fun saveSessionMembers(sessionId: String?, members: List<PBXMessageContact>) {
        sessionId ?: return
        sessionMembers[sessionId] = members.toList()
    }

    /** The members kept for the session; none if none were kept. */
    fun getSessionMembers(sessionId: String): List<PBXMessageContact>? = sessionMembers[sessionId]

    /** The engine's message API (session requests); none without the engine. */
    fun getMessageAPI(): MessageAPI? = null

    /** The engine's message API: a session's transfer and its member list are asked of the server through it. */
    class MessageAPI private constructor() {
        /** Transfers the session to [targetJid]; the request's id, none without the engine. */
        fun transferSession(sessionId: String, targetJid: String?): String? = null

        /** Asks for the session's members; the answer comes to the message event sink. */
        fun requestSessionMembers(sessionId: String) {}
    }

    /** The engine's WhatsApp template service (the template page's context and events); none without the engine. */
    val whatsAppMessageTemplateService: IPBXWhatsAppMessageTemplateService? = null

    /** The session between [fromNumber] and [toNumbers], made if there is none; none without the engine. */
    fun getOrCreateSessionId(fromNumber: String, toNumbers: List<String>): String? = null

    /** Sends a WhatsApp template message in the session; the message's id, none (not sent) without the engine. */
    fun sendWhatsAppTemplateMessage(
        sessionId: String,
        fromNumber: String?,
        toNumbers: List<String>?,
        payload: PhoneProtos.WhatsAppTemplateSendPayloadProto,
        isNewSession: Boolean,
    ): String? = null

    /** Hands the engine an action taken on a message's snapshot page; without the engine, nothing is done. */
    fun onSnapshotAction(action: Int, sessionId: String?, localSid: String?, messageId: String?) {}

    /** The engine's session with this id; none without the engine. */
    fun getSessionById(sessionId: String): PhoneProtos.PBXMessageSession? = null

    /** The contact a session is with; none without the engine. */
    fun getBuddyBySessionId(sessionId: String): PBXMessageBuddy? = null

    /** A screen hears the message service's events through the message event sink. */
    fun addListener(listener: IPBXMessageEventSinkUI.Listener) = IPBXMessageEventSinkUI.getInstance().addListener(listener)

    fun removeListener(listener: IPBXMessageEventSinkUI.Listener) = IPBXMessageEventSinkUI.getInstance().removeListener(listener)

    /** The unread messages of all sessions; none without the engine. */
    fun getTotalUnreadCount(): Int = 0

    /** Whether a session is flagged unread without a count; none without the engine. */
    fun hasUnreadDot(): Boolean = false

    companion object {
        private val instance = CmmSIPMessageManager()

        @JvmStatic
        fun getInstance(): CmmSIPMessageManager = instance
    }
}
