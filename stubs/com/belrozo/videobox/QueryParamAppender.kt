package com.belrozo.videobox

import androidx.fragment.app.FragmentManager
import us.zoom.proguard.Logger4

/**
 * Stand-in (not in this tree): whether the engine blocks a feature from starting now, in which case it tells the
 * user in the given fragment manager. The engine is not here, so nothing runs that could block one: never.
 */
object QueryParamAppender {
    @JvmStatic
    fun shouldBlock(feature: ChatMailMessage, fragmentManager: FragmentManager): Boolean {
        Logger4.info("QueryParamAppender", "shouldBlock $feature: no engine, not blocked")
        return false
    }
}
