package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's icon settings row (not in this tree): an icon, a title and the
 * click that opens the settings page it names.
 */
class IconSettingItem(
    val iconRes: Int,
    val titleRes: Int,
    val onClick: () -> Unit,
) : AiInterpreterHomeConfigItem()
