package us.zoom.proguard

/**
 * Stand-in for the meeting engine's meeting helper (not in this tree): its co-host tip helper. No meeting runs in this
 * build, so no co-host tip is shown and dismissing one has nothing to take away.
 */
object ZmMeetingHelper {
    private const val TAG = "ZmMeetingHelper"

    class CohostTipHelper {
        fun dismiss(tipType: Int) {
            Logger4.info(TAG, "dismiss co-host tip $tipType: no meeting, no tip shows")
        }
    }

    private val cohostTipHelper = CohostTipHelper()

    @JvmStatic
    fun getCohostTipHelper(): CohostTipHelper = cohostTipHelper
}
