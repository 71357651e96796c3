package com.belrozo.videobox.notification.model

import us.zoom.proguard.SessionIdUtils

data class MsgEmojiReactionIQ(
    val from: String,
    val sessionId: String,
    val msgTimestamp: Long,
    val msgId: String,
    val emojiStr: String = "\uD83D\uDC4D",
    val opType: OpType = OpType.ADD,
    val custom: Boolean = false,
    val resource: String = ""
) {
    var tag: String? = null

    /** The notification's extra information, and whether the server is to take the message id as an event id. */
    var extraInfo: String? = null
    var isConvertEventId = false

    /** The reaction request's chat key is "<chat type>/<session>"; the reacted message's owner is its sender. */
    val chatKeyPrefix get() = chatType
    val chatKeySuffix get() = sessionId
    val reactMsgOwner get() = from

    /**
     * Read fresh from sessionId each time; group sessions give "groupchat", every other session
     * gives "chat".
     */
    val chatType get() = if (SessionIdUtils.isGroupSession(sessionId)) "groupchat" else "chat"

    enum class OpType {
        ADD,
        REMOVE
    }
}
