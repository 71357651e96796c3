package us.zoom.proguard

/** Stand-in for the engine's simulive (pre-recorded webinar) helper (not in this tree): no engine, no simulive. */
object SimuliveHelper {
    fun isSimuliveEnabled(): Boolean = false
}
