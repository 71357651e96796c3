package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's presence status (not in this tree): the statuses its callers name.
 * None of them carries an icon or a description, so an avatar shows no presence badge for them.
 */
sealed class PresenceStatus {
    open fun iconResId(): Int = 0

    open fun description(): String? = null

    open fun descriptionResId(): Int = 0

    /** The status is not shown at all. */
    object Hidden : PresenceStatus()

    /** No status is known. */
    object None : PresenceStatus()

    /** The status a new top bar starts with. */
    object Default : PresenceStatus()
}
