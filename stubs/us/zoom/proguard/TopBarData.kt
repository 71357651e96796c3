package us.zoom.proguard

/**
 * Stand-in for a top bar's data (not in this tree): the avatar resource, the avatar's name and colour, the title,
 * the presence, whether it has an indicator, is enabled and tints its icon, and whether it shows.
 */
class TopBarData(
    override var avatar: Int,
    var avatarName: String?,
    var avatarColor: String?,
    override var title: String,
    override var presence: PresenceStatus,
    val hasIndicator: Boolean,
    val isEnabled: Boolean,
    val withTint: Boolean = true,
) : TopBar {
    var isVisible: Boolean = true

    override val isTopBarEnabled: Boolean
        get() = isEnabled
}
