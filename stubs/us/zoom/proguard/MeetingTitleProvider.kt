package us.zoom.proguard

/** Stand-in for the engine's meeting title (not in this tree): no meeting, so no title. */
object MeetingTitleProvider {
    @JvmStatic
    fun defaultTitle(): String = MeetingInfoHelper.getMeetingTitle()
}
