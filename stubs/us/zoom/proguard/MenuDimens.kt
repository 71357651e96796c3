package us.zoom.proguard

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Stand-in for the layout menu's dimensions (not in this tree): its width and background. */
object MenuDimens {
    val menuWidth = 220.dp
    val menuBackgroundColor = Color(0xFF2D2D30)
}
