package com.belrozo.videobox

import us.zoom.proguard.Logger4
import us.zoom.proguard.ServiceLocator3

/**
 * Stand-in for the meeting SDK's logged service lookup (not in this tree): logs why a service is
 * asked for, then hands out the one the service locator holds for its type, or null.
 */
object ServiceProxy {
    @JvmStatic
    fun getService(tag: String, message: String, args: Array<out Any?>, type: Class<*>): Any? {
        Logger4.i(tag, message, *args)
        return ServiceLocator3.getInstance().getService(type)
    }
}
