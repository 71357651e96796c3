package us.zoom.zphone.zpsi.server.mitel

/**
 * Stand-in for the Mitel integration's call forward manager (not in this tree): the call forward configuration the
 * engine's call forward service reads from the desk phone system; the engine is not rebuilt, so there is none.
 */
class MitelCallForwardManager private constructor() {
    val config: CallForwardConfig? = null

    /** Whether the desk phone system is connected, and the error it gave when not: no engine, not connected, no error. */
    fun isConnected(): Boolean = false

    fun getErrorMessage(): String? = null

    companion object {
        private val instance = MitelCallForwardManager()

        @JvmStatic
        fun getInstance(): MitelCallForwardManager = instance
    }
}
