package us.zoom.proguard

/**
 * Stand-in for the phone's restriction checks, which read the account's phone policy from the phone
 * engine (the native engine is not rebuilt here): with no engine nothing is allowed.
 */
object RestrictionChecker {

    @JvmStatic
    fun isCallHistoryEnabled(): Boolean = false
}
