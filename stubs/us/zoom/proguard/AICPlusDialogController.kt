package us.zoom.proguard

/**
 * Stand-in for the AI companion's in-meeting dialog controller (not in this tree), as far as its built
 * callers reach it. **Engine stand-in**: the note to a host about regulated users in the meeting comes
 * from the engine, which is not here, so there is none.
 */
object AICPlusDialogController {
    /** The note about the meeting's regulated users, shown in red under a turn-on question: none. */
    @JvmStatic
    fun getRegulatedUsersMessage(confInfo: ConfInstInfo2?): String? = null
}
