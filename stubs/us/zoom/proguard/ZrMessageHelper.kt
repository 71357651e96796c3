package us.zoom.proguard

/**
 * Stand-in for the engine's store of caption lines that a room system sent (not in this tree): whether a line
 * came from one, and the sender and screen names it carries. The engine stand-in holds no line.
 */
object ZrMessageHelper {
    fun isZrMessage(confInstInfo: ConfInstInfo2, messageId: String): Boolean = false
    fun getZrSenderName(confInstInfo: ConfInstInfo2, messageId: String): String? = null
    fun getZrScreenName(confInstInfo: ConfInstInfo2, messageId: String): String? = null
}
