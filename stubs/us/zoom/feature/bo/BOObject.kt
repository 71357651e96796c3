package us.zoom.feature.bo

/**
 * Stand-in for the meeting engine's older breakout-room object (not in this tree): a room known by its bid, with
 * its name.
 */
class BOObject(private val bid: String, private val name: String?) {
    fun getBid(): String = bid

    fun getName(): String? = name
}
