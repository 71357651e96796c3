package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's share render unit as the share label sees it (not in this tree):
 * its share status, 0 while it still waits for the share.
 */
interface ShareUnitHost {
    fun getShareStatus(): Long
}
