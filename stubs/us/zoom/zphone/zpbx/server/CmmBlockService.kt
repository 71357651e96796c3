package us.zoom.zphone.zpbx.server

/**
 * Stand-in for the phone engine's number block service (not in this tree; the native engine is not rebuilt): its
 * block sessions and what it knows of a number. Without the engine it has no sessions, knows no number (the call
 * history manager's own defaults: type and code 2, reason and status 0) and is off.
 */
class CmmBlockService(private val nativeHandle: Long) {

    fun getDefaultSession(): CmmBlockSessionService? = null

    fun getSession(sessionId: String): CmmBlockSessionService? = null

    fun getBlockType(number: String): Int = 2

    fun getBlockCode(number: String): Int = 2

    fun getBlockReason(number: String): Int = 0

    fun getBlockStatus(number: String): Int = 0

    fun isEnabled(): Boolean = false
}
