package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's conference feature checks (not in this tree), which the engine
 * answers for the meeting in progress. The engine is not here (see README): there is no meeting, so
 * no breakout rooms to show or end, and interpretation is on only where an interpretation object
 * says so.
 */
object ConfFeatureUtils {
    @JvmStatic
    fun canShowBO(): Boolean = false

    @JvmStatic
    fun isEndAllBOHidden(): Boolean = false

    @JvmStatic
    fun isInterpretationEnabled(interpretation: InterpretationObj?): Boolean = interpretation?.isEnabled == true

    @JvmStatic
    fun isSignInterpretationEnabled(interpretation: SignInterpretationObj?): Boolean = interpretation?.isEnabled == true
}
