package com.belrozo.videobox.confapp

/**
 * Stand-in for the engine's meeting participant (not in this tree; the engine is not here): its
 * user id, which is also its node id, and the name it shows.
 */
class CmmUser @JvmOverloads constructor(val userID: Long, val screenName: String? = null) {
    /** The id that ties the user's phone audio to the meeting: none until the engine gives one. */
    var attendeeID: Long = 0

    /** Whether the user's hand is up. */
    var raiseHandState: Boolean = false

    /** Whether the user joined by phone alone, and whether from an H.323 room system: the engine tells; plain until then. */
    var isPureCallInUser: Boolean = false
    var isH323User: Boolean = false

    /** The user's avatar on this device and its small picture: the engine downloads them; none until then. */
    var localPicPath: String? = null
    var smallPicPath: String? = null

    fun getNodeId(): Long = userID

    /** The engine's handle of this user: its id, and no native object without the engine. */
    fun getZmUserInfo(): ZmUserInfo = ZmUserInfo(userID, 0)

    class ZmUserInfo(val userID: Long, val nativeHandle: Long)
}
