package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's conference-instance info (not in this tree): which conference
 * instance (by its type) an engine event or request is about.
 */
data class ConfInstInfo2(val confInstType: Int) {
    /** The key the meeting core tells conference instances apart by. */
    fun getConfInstKey(): ConfInstKey = ConfInstKey(confInstType)

    /** The room (a break-out room) the instance runs in, as the engine names it; with no engine only the main room runs, which has none. */
    fun getRoomID(): String = ""
}
