package com.zoho.livechat.android.models

/** Stand-in for the live-chat SDK's conversation record (the SDK's core is not in this tree). */
data class SalesIQChat(
    val chid: String,
    val convID: String?,
    val visitorid: String?,
    var deptid: String?,
    var departmentName: String?,
    var attenderName: String?,
    var question: String?,
    /** The conversation's state as the SDK numbers it (the chat screen's end-chat sets 7). */
    var status: Int = 0,
    /** The operator who attends the chat, by id. */
    var attenderid: String? = null,
    /** The chat's id on the server's messaging channel. */
    var rchatid: String? = null,
    /** Whether a trigger (not the visitor) started the chat. */
    var isTriggeredChat: Boolean = false,
    /** Whether the attender is a bot, and the attender's e-mail. */
    var isBotAttender: Boolean = false,
    var attenderEmail: String? = null,
    /** The chat's place in the department's queue; 0 while it is not queued (the server stand-in queues none). */
    var queuePosition: Int = 0,
    /** When the chat was last started (again); the server stand-in tells none. */
    var chatLastInitiatedTime: Long? = null,
) {
    /** A chat made from a push or a call: its visitor, chat and conversation ids, last message's time, state and kind. */
    constructor(visitorid: String?, chid: String, convID: String?, lastmsgtime: Long, status: Int, type: Type) :
        this(chid, convID, visitorid, null, null, null, null, status) {
        this.lastmsgtime = lastmsgtime
        this.type = type
    }

    /** A chat or an audio call. */
    enum class Type { Chat, Call }

    var type: Type = Type.Chat

    /** When the chat's last message came; the operators' messages not yet read. */
    var lastmsgtime: Long = 0
    var unreadCount: Int = 0

    /** An ending chat's countdown: when it started and how long it runs. */
    var timerStartTime: Long = 0
    var timerEndTime: Int = 0

    /** Whether the ended chat offers to continue it. */
    var showContinueChat: Boolean = false

    /** A queued chat's estimated wait: when it entered the queue, and the seconds each place ahead of it takes. */
    var queueStartTime: Long = 0
    var queueEndTime: Int = 0

    /** Whether the chat waits in a queue, so its position can be shown. */
    fun canShowQueue(): Boolean = queuePosition > 0

    /** The visitor's visit number, the attender's image key, the chat's status as a word ("open", ...), when it was missed. */
    var visitid: String? = null
    var attenderImgkey: String? = null
    var statusKey: String? = null
    var missedTime: Long = 0

    /** The chat's last message (its text is the list's subtitle). */
    var lastMessage: com.zoho.livechat.android.modules.messages.domain.entities.Message? = null

    /** When the chat began to wait for an operator (the waiting timer counts from it). */
    var waitingTimerStartTime: Long = 0

    /** The seconds left of an ending chat's countdown. */
    val remainingTime: Long get() = com.zoho.livechat.android.utils.LiveChatUtil.getTimeRemaining(timerStartTime, timerEndTime)

    /** A call's media state, set by the calls module (not in this tree). */
    var media: Media? = null

    data class Media(val status: Status?) {
        enum class Status { ENDED, MISSED, DECLINED, CANCELLED }
    }

    /** The subtitle of a call row: the last message's text, else the question. */
    fun getLastMessageContentForCall(context: android.content.Context): String? = lastMessage?.content ?: question

    /** The conversation's extra details: the attributes that the app gave it and a call's. */
    var extras: Extras? = null

    class Extras(val attributes: Attributes? = null, val call: Attributes? = null) {
        data class Attributes(val name: String?, val imageUrl: String?)
    }
}
