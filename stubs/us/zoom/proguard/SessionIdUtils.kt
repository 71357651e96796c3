package us.zoom.proguard

/**
 * Stand-in for the messenger engine's session lookups (the native engine is not rebuilt here): whether
 * a session is a group's is known to the signed-in messenger only, so with none no session is.
 */
object SessionIdUtils {

    @JvmStatic
    fun isGroupSession(sessionId: String?): Boolean = false
}
