package us.zoom.proguard

/**
 * Stand-in for the engine's host helper (not in this tree): with the engine stand-in there is no meeting, so one is
 * neither host nor co-host, no user has a name, and no audio runs, so one is muted. There is no current user, none is
 * restricted (nor is the meeting in restricted mode, nor one in watch-only mode), nothing blocks the profile picture option, and one cannot start
 * the all-screens share or focus mode; nothing blocks an action (a sent answer).
 */
object HostHelper {
    fun isHostUser(): Boolean = false
    fun isCoHostUser(): Boolean = false
    fun isHostOrCoHost(): Boolean = isHostUser() || isCoHostUser()
    fun getDisplayName(user: UserInfo?): String = ""
    fun isMuted(): Boolean = true
    fun currentUser(): UserInfo? = null
    fun isRestrictedUser(): Boolean = false
    fun canStartEnhanceMultishare(): Boolean = false
    fun canStartFocusMode(): Boolean = false
    fun isRestrictedMode(): Boolean = false
    fun isWatchOnlyUserMode(): Boolean = false
    fun blocksProfilePictureOption(confInstInfo: ConfInstInfo2): Boolean = false
    fun shouldBlockAction(): Boolean = false

    fun isBoModerator(): Boolean = false

    /** The user of [userId] in a conference instance, or null when it has none (the engine's users: none). */
    fun getUser(confInstInfo: ConfInstInfo2, userId: Long): UserInfo? =
        ConfData.getUsers(confInstInfo).firstOrNull { it.userID == userId }

    /** Whether [user] is a co-host (the engine holds the roles: none is). */
    fun isCoHost(user: UserInfo): Boolean = false
}
