package us.zoom.zimmsg.chats.chatinfo.v2.viewmodel

/**
 * Role of the current user in all supported session types.
 */
enum class UserRole(val code: Int) {
    Owner(0),
    Admin(1),
    Member(2),
    SharedSpaceOwner(3),
    SharedSpaceAdmin(4),
    ;

    companion object {
        /**
         * An unrecognised code falls back to Member rather than failing.
         */
        fun fromCode(value: Int): UserRole = entries.firstOrNull { it.code == value }
            ?: Member
    }
}
