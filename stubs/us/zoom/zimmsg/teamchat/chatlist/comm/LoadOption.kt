package us.zoom.zimmsg.teamchat.chatlist.comm

/**
 * Stand-in for the chat list's load option base (not in this tree): a reload's bit flags, which the session policies
 * read and the load argument keys compare.
 */
abstract class LoadOption(val flag: Long) {
    fun flags(): Long = flag
}
