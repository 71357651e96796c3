package us.zoom.proguard

/**
 * Stand-in for the meeting engine's transcript manager (not in this tree; **engine stand-in**): no
 * meeting runs, so a transcript state is not set, only logged.
 */
class TranscriptManager {
    fun setTranscriptState(confInfo: ConfInstInfo2?, state: Int): Boolean {
        Logger4.w("TranscriptManager", "no meeting engine: transcript state $state not set for $confInfo")
        return false
    }
}
