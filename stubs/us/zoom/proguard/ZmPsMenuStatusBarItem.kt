package us.zoom.proguard

import us.zoom.meeting.inperson.data.ZmStatusBarItemType

/**
 * Stand-in for the personal-meeting top bar's status entry (not in this tree), as the top bar
 * builds and reads it: an icon with its spoken title, or a short text badge (a text item) in a
 * colour and size, which may be disabled, and what a tap does.
 */
class ZmPsMenuStatusBarItem(
    val itemResId: Int = 0,
    val titleResId: Int,
    val text: String = "",
    val textColor: Int = 0,
    val textSize: Float = 0f,
    val isEnabled: Boolean = true,
    val itemType: ZmStatusBarItemType = if (text.isEmpty()) ZmStatusBarItemType.ICON else ZmStatusBarItemType.TEXT,
    val onClick: () -> Unit,
)
