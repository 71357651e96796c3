/*
 * Maps numeric session codes to session kinds, and any unlisted code falls back to Unknown.
 */
package us.zoom.zimmsg.chats.chatinfo.v2.viewmodel

/**
 * Type of the current session.
 */
enum class SessionType(val code: Int) {
    Channel(0),
    Muc(1),
    OneToOne(2),
    MeetingChat(3),
    SharedSpaceGeneral(4),
    SharedSpacePublicSynced(5),
    SharedSpacePublic(6),
    SharedSpacePrivate(7),
    MyNote(8),
    Unknown(0xFF),
    ;

    companion object {
        /**
         * This scans the entries in order, so fromCode(3) gives MeetingChat and fromCode(9) gives
         * Unknown (255).
         */
        fun fromCode(value: Int): SessionType = SessionType.entries.firstOrNull { it.code == value }
            ?: Unknown
    }
}
