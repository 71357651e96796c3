package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's direct-share host notification (not in this tree): what the
 * direct-share feature tells its host (ignored unless the host overrides it).
 */
interface DirectShareHostNotification {
    fun onDirectShareUiShown() {}
}
