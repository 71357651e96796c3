package us.zoom.proguard

/**
 * Stand-in for the AI companion's request prompts (not in this tree; **engine stand-in**): the
 * participants' requests the engine reports, waiting to be shown to the host. The engine is not here
 * (see README), so none arrives and clearing finds none.
 */
class AicRequestUiManager private constructor() {
    private val pendingRequests = mutableListOf<String>()

    /** Drops the requests still waiting, once the host has denied them all. */
    fun clearPendingRequests() {
        Logger4.d(TAG, "clearPendingRequests: ${pendingRequests.size}")
        pendingRequests.clear()
    }

    companion object {
        private const val TAG = "AicRequestUiManager"
        private val instance = AicRequestUiManager()

        @JvmStatic
        fun getInstance(): AicRequestUiManager = instance
    }
}
