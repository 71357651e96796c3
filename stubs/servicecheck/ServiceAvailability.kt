package servicecheck

import us.zoom.proguard.ServiceLocator

/** Stand-in for the meeting SDK's service check (not in this tree): a locator is usable when it is there. */
object ServiceAvailability {
    @JvmStatic
    fun isAvailable(locator: ServiceLocator?): Boolean = locator != null
}
