package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's signed-in user profile (not in this tree): the account and names it
 * holds, and whether the account's admin locked the display name.
 */
open class PTUserProfile2(
    open val accountId: String? = null,
    open val userName: String? = null,
    open val firstName: String? = null,
    open val lastName: String? = null,
    open val isDisplayNameLocked: Boolean = false,
)
