package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's participant data (not in this tree), as `ConfSdk.data()` hands it out: the users
 * waiting in a conference instance's waiting room (the engine's, which is not here: none) and whether two user infos
 * name the same user (same instance and id).
 */
object ConfData {
    fun users(): ConfData = this
    fun waitingRoom(): ConfData = this
    fun userUtils(): ConfData = this
    fun getUsers(confInstInfo: ConfInstInfo2): List<UserInfo> = emptyList()
    fun isSameUser(first: UserInfo, second: UserInfo): Boolean =
        first.confInstInfo.confInstType == second.confInstInfo.confInstType && first.userID == second.userID
}
