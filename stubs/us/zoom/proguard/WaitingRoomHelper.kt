package us.zoom.proguard

/** Stand-in for the engine's waiting-room settings (not in this tree): with no engine there is no meeting, so no prompt for users entering its waiting room. */
object WaitingRoomHelper {
    fun isPromptEnabled(): Boolean = false
}
