package us.zoom.proguard

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Stand-in for the meeting SDK's compose sizes (not in this tree): the gap between items and a list's side padding. */
object Dimens {
    val mediumSpacing: Dp = 12.dp
    val contentPadding: Dp = 16.dp
}
