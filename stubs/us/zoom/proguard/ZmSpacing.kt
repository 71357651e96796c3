package us.zoom.proguard

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Stand-in for the meeting SDK's compose spacing (not in this tree): the gap between two sections of a page. */
object ZmSpacing {
    val sectionGap: Dp = 24.dp
}
