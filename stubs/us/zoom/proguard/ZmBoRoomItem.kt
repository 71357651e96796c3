package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's break-out room item (not in this tree): one room of the break-out page's
 * list, as its controller reads and copies it: the room's id and name, the name being typed while it is
 * renamed, whether it is being renamed, whether its user list is folded, and whether it is the
 * room a user is being moved to.
 */
data class ZmBoRoomItem(
    val roomId: Int = 0,
    val name: String = "",
    val editingName: String = "",
    val isEditing: Boolean = false,
    val isFolded: Boolean = false,
    val isMoveTarget: Boolean = false,
)
