package com.belrozo.videobox.confapp

/**
 * Stand-in for the engine's meeting participant (not in this tree; the engine is not here): its
 * user id, which is also its node id, and the name it shows.
 */
class CmmUser @JvmOverloads constructor(val userID: Long, private val screenName: String? = null) {
    /** The id that ties the user's phone audio to the meeting: none until the engine gives one. */
    var attendeeID: Long = 0

    /** Whether the user's hand is up. */
    var raiseHandState: Boolean = false

    fun getNodeId(): Long = userID

    fun getScreenName(): String? = screenName
}
