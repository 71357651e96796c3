package us.zoom.proguard

/** Stand-in for the meeting's RTMS settings (not in this tree): the engine's; without it the user sees all apps' data. */
object MeetingSettings {
    fun isRtmsOnlyMyselfAppsData(): Boolean = false
}
