package us.zoom.zphone.zpbx.server

/**
 * Stand-in for the phone engine's block session (not in this tree; the native engine is not rebuilt): the numbers
 * blocked in one session. The block service hands none out without the engine, so nothing here is reached.
 */
class CmmBlockSessionService(private val sessionId: String?) {

    fun getSessionId(): String? = sessionId

    fun blockNumbers(numbers: List<String>) {}

    fun blockNumbersInSession(numbers: List<String>) {}

    fun unblockAll() {}

    fun clear() {}

    fun reset() {}
}
