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
