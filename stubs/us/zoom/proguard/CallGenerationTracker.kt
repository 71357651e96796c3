package us.zoom.proguard

import java.util.concurrent.ConcurrentHashMap

/** Stand-in for the phone's call generation tracker (not in this tree): records the type of each call the engine generates. */
class CallGenerationTracker private constructor() {

    companion object {
        private val instance = CallGenerationTracker()

        @JvmStatic
        fun getInstance(): CallGenerationTracker = instance
    }

    private val callTypes = ConcurrentHashMap<String, Int>()

    fun onNewCallGenerated(callId: String, type: Int) {
        callTypes[callId] = type
    }
}
