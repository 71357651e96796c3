package us.zoom.proguard

/** Stand-in for the engine's user-info entry (not in this tree): the node the user is. */
class ConfUserInfo(private val nodeId: Long) {
    fun getNodeId(): Long = nodeId
}
