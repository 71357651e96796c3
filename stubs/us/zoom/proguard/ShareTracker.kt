package us.zoom.proguard

/**
 * Stand-in for the share presenter's usage tracker (not in this tree), as the share data source reports to it:
 * the kind of share-out picked, and a screen share's start, stop and rotation.
 */
interface ShareTracker {
    fun trackShareType(type: ShareOutOptionType)

    fun trackScreenShareStart()

    fun trackScreenShareStop()

    fun trackScreenShareRotate()
}
