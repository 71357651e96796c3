package us.zoom.proguard

/** Stand-in for the meeting engine's control state (the engine is not here): no meeting runs, so the state is 0. */
object MeetingControlHelper {
    @JvmStatic
    fun currentState(): Int = 0
}
