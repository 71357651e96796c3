package us.zoom.proguard

/** Stand-in for the meeting SDK's Q&A rule (not in this tree): no meeting, so no Q&A. */
object QAHelper {
    @JvmStatic
    fun canShowQa(): Boolean = false
}
