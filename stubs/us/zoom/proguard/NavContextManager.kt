package us.zoom.proguard

import java.util.Locale

/**
 * Stand-in for the team chat's navigation context (not in this tree): the one [NavContext2] the team chat's screens
 * hand out (the in-meeting chat's is [NavContextImpl]), and the locale its lists sort by.
 */
class NavContextManager private constructor() : NavContext2 {
    companion object {
        private val instance = NavContextManager()

        @JvmStatic
        fun getInstance(): NavContextManager = instance

        /** The locale the team chat's lists sort names by: the device's. */
        @JvmStatic
        fun getLocale(): Locale = Locale.getDefault()
    }
}
