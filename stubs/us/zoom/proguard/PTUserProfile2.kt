package us.zoom.proguard

/** Stand-in for the meeting SDK's signed-in user profile (not in this tree): the account and name it holds. */
open class PTUserProfile2(
    open val accountId: String? = null,
    open val userName: String? = null,
)
