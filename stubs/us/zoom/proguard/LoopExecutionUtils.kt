package us.zoom.proguard

import us.zoom.component.businessline.meeting.utils.ZmLoopExecutionUtil

/**
 * Stand-in for the meeting SDK's loop execution helper (not in this tree): runs a loop-cached
 * computation, so that callers in one loop share its result.
 */
object LoopExecutionUtils {
    @JvmStatic
    fun <T : Any> execute(util: ZmLoopExecutionUtil<Unit, T>): T = checkNotNull(util.get(Unit))
}
