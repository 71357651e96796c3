package us.zoom.proguard

import androidx.compose.ui.unit.Dp

/** Stand-in for a menu's size in the meeting's menu kit (not in this tree): its width. */
data class MenuDimension(val width: Dp)
