package us.zoom.proguard

import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the phone's call status tracker (not in this tree): keeps the last status the engine
 * reported for each live call; a terminated call leaves it, and a successful hang-up of all calls
 * empties it.
 */
class CallStatusTracker private constructor() {

    companion object {
        private val instance = CallStatusTracker()

        @JvmStatic
        fun getInstance(): CallStatusTracker = instance
    }

    private val statuses = ConcurrentHashMap<String, Int>()

    fun onNewCallGenerated(callId: String, type: Int) {
        statuses.putIfAbsent(callId, 0)
    }

    fun onCallStatusUpdate(callId: String, status: Int) {
        statuses[callId] = status
    }

    fun onCallTerminate(callId: String, reason: Int) {
        statuses.remove(callId)
    }

    fun onHangupAllCallsResult(success: Boolean) {
        if (success) statuses.clear()
    }
}
