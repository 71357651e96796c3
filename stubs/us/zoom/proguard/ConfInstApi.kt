package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's conference-instance API (not in this tree). **Engine stand-in**: the
 * meeting's options are the engine's, which is not here, so none is enabled, and no instance has a conference context.
 */
class ConfInstApi {
    /** Whether the end-meeting dialog offers its option (deleting the meeting's assets). */
    fun isEndDialogOptionEnabled(confInstInfo: ConfInstInfo2): Boolean = false

    /** Whether the instance's caption lines name their sender (room systems' lines included). */
    fun isSenderNameSupported(confInstInfo: ConfInstInfo2): Boolean = false

    /** The instance's conference context: none without the engine. */
    fun getConfContext(confInstInfo: ConfInstInfo2?): ConfContext? = null

    /** Whether a request to start the companion shows the note about regulated users in the meeting: none are. */
    fun shouldShowRegulatedNote(confInstInfo: ConfInstInfo2?): Boolean = false

    /** Sends a conference command (the practice session's start, 131, ...): none is sent without the engine. */
    fun sendCommand(confInstInfo: ConfInstInfo2?, command: Int): Boolean {
        Logger4.w("ConfInstApi", "sendCommand $command: no engine")
        return false
    }
}
