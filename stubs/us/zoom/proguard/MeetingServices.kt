package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's service provider as its component locator hands it out (not in this tree):
 * the interpreter module.
 */
object MeetingServices {
    @JvmStatic
    fun interpreterModule(): InterpreterModule = InterpreterModule
}
