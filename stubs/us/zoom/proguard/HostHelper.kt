package us.zoom.proguard

/**
 * Stand-in for the engine's host helper (not in this tree): with the engine stand-in there is no meeting, so one is
 * neither host nor co-host, and no user has a name.
 */
object HostHelper {
    fun isHostUser(): Boolean = false
    fun isCoHostUser(): Boolean = false
    fun getDisplayName(user: UserInfo?): String = ""
}
