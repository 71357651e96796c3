package us.zoom.proguard

/**
 * Stand-in for the team chat's tab pin policy (not in this tree): the account's rule for each chat list tab comes
 * from the messaging engine's settings; without the engine no rule is set, so no tab is turned off.
 */
object TabPinPolicy {
    @JvmStatic
    fun isTabEnabled(tabKey: String): Boolean = true
}
