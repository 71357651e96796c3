package us.zoom.proguard

/** Stand-in for the engine's running poll (not in this tree): whether it is a quiz and whether its results are shared. */
class PollingInfo(private val quiz: Boolean, private val shareResult: Boolean) {
    fun isQuiz(): Boolean = quiz

    fun isShareResult(): Boolean = shareResult
}
