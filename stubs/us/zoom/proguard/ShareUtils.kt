package us.zoom.proguard

/**
 * Stand-in for the meeting engine's share helper (not in this tree): no meeting, so the all-screens
 * share is off, and no share's function bar is there to be told of a recording's status change.
 */
object ShareUtils {
    @JvmStatic
    fun isEnhanceMultishareOn(): Boolean = false

    @JvmStatic
    fun getShareRecordNotify(): ShareRecordNotify? = null

    /** What the share's function bar is told when a recording's status changes, for its annotation instance. */
    interface ShareRecordNotify {
        fun notify(event: AnnoActionEvent<Unit>)
    }
}
