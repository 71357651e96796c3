package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's conference-instance info (not in this tree): which conference
 * instance (by its type) an engine event or request is about.
 */
data class ConfInstInfo2(val confInstType: Int) {
    /** The key the meeting core tells conference instances apart by. */
    fun getConfInstKey(): ConfInstKey = ConfInstKey(confInstType)
}
