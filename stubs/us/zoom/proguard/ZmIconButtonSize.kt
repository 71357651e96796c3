package us.zoom.proguard

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Stand-in for the meeting SDK's icon button sizes (not in this tree): the icon's size in the button. */
enum class ZmIconButtonSize(val iconSize: Dp) {
    Regular(24.dp),
}
