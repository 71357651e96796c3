package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's share source ids (not in this tree): the source a device shares
 * from unless it picks another.
 */
object ShareSource {
    const val DEFAULT_SOURCE = 0
}
