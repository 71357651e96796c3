package us.zoom.proguard

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Stand-in for the meeting SDK's compose icon button size (not in this tree): Material's minimum touch target. */
val defaultIconButtonSize: Dp = 48.dp
