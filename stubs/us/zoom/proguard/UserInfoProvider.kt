package us.zoom.proguard

/** Stand-in for the meeting SDK's user-info provider (not in this tree): the signed-in account and user name. */
interface UserInfoProvider {
    fun getAccountId(): String?

    fun getUserName(): String
}
