package us.zoom.proguard

import android.content.Context

/**
 * Stand-in for the meeting engine's meeting queries (the engine is not rebuilt here): with no
 * meeting there is no topic for the top bar's title and no poll state.
 */
object MeetingUtils {
    /** Whether polling is enabled in the meeting, and whether a poll is running. */
    interface PollState {
        fun isPollEnabled(): Boolean

        fun isPollInProgress(): Boolean
    }

    @JvmStatic
    fun getMeetingTopbarTitle(context: Context?): String = ""

    @JvmStatic
    fun getPollState(): PollState? = null
}
