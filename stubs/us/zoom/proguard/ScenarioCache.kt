package us.zoom.proguard

/** Stand-in for telemetry's scenario session cache (not in this tree): each scenario's session id, kept for the process. */
class ScenarioCache private constructor() {
    private val sessionIds = HashMap<Int, String>()

    @Synchronized
    fun get(scenario: Int): String? = sessionIds[scenario]

    @Synchronized
    fun put(scenario: Int, sessionId: String) {
        sessionIds[scenario] = sessionId
    }

    companion object {
        private val instance = ScenarioCache()

        @JvmStatic
        fun getInstance(): ScenarioCache = instance
    }
}
