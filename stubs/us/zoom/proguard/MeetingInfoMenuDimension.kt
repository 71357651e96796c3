package us.zoom.proguard

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Stand-in for the meeting-info menu's dimensions (not in this tree). */
object MeetingInfoMenuDimension {
    @JvmStatic
    fun getMenuWidth(): Dp = 320.dp

    @JvmStatic
    fun getMenuDimension(): MenuDimension = MenuDimension(getMenuWidth())
}
