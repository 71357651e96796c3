package us.zoom.telemetry.jni

/**
 * Stand-in for telemetry's stored scenario entries (not in this tree): the entries of scenarios started
 * outside this helper's own map, found by scenario and dropped by scenario. None is stored here: the
 * engine, which restores them, is not here.
 */
class ChatMailMessage private constructor() {
    private val entries = HashMap<Int, TelemetryHelper.ScenarioEntry>()

    @Synchronized
    fun findEntry(scenario: Int): TelemetryHelper.ScenarioEntry? = entries[scenario]

    @Synchronized
    fun clear(scenario: Int) {
        entries.remove(scenario)
    }

    companion object {
        private val instance = ChatMailMessage()

        @JvmStatic
        fun getInstance(): ChatMailMessage = instance
    }
}
