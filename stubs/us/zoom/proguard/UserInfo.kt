package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's user info (not in this tree): a user of one conference instance,
 * by its id.
 */
class UserInfo(val confInstInfo: ConfInstInfo2, val userID: Long)
