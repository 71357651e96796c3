package us.zoom.proguard

/**
 * Stand-in for the team chat's tab permission check (not in this tree): a tab may be opened when the account's tab
 * policy enables it.
 */
object TabPermission {
    fun hasPermission(tabKey: String): Boolean = TabPinPolicy.isTabEnabled(tabKey)
}
