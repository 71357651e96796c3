package connection

/**
 * Stand-in for the live-chat SDK's realtime connection (its socket to the SDK's server, which tells
 * the chat of new messages as they come; the SDK's core is not in this tree, and the live-chat server
 * stand-in offers no socket): nothing in the tree opens it, so it is never connected.
 */
object ConnectionChecker {
    @JvmStatic
    fun isConnected(): Boolean = false
}
