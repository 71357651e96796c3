package us.zoom.zmsg.chatapp.summary

/**
 * Stand-in for a chat app summary's sub-menu entry as the menu JSON holds it (not in this tree): its text, its key
 * and whether it shows an arrow; each may be missing.
 */
class SubMenu(
    val text: String? = null,
    val key: String? = null,
    val arrow: Boolean? = null,
)
