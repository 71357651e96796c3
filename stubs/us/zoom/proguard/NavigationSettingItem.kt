package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's navigation settings row (not in this tree): a title (a text, or a
 * string resource), an optional subtitle, whether it is enabled and the click that opens the next
 * step (none for a row that only heads a group).
 */
class NavigationSettingItem(
    val title: String? = null,
    val titleRes: Int? = null,
    val subtitle: String? = null,
    val enabled: Boolean = true,
    val onClick: (() -> Unit)? = null,
) : AiInterpreterHomeConfigItem()
