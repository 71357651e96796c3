package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's business-handler contract (not in this tree): a handler hooks its
 * listeners up when registered and takes them down when unregistered, and hears the users' commands
 * (nothing, unless it overrides).
 */
interface ConfUserActionListener {
    fun registerListener() {}
    fun unregisterListener() {}
    fun onUserCommand(
        confInstInfo: ConfInstInfo2,
        userCMD: Int,
        userIDArray: LongArray,
        uniqueUserIDArray: LongArray,
        userActionArray: IntArray,
        isMyselfArray: BooleanArray
    ) {}
}
