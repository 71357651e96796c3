package us.zoom.proguard

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Stand-in for the meeting menu kit's defaults (not in this tree): a toolbar menu's width and its dark background. */
object ZmMenuDefaults {
    val width = 280.dp
    val backgroundColor = Color(0xFF2D2D33)
}
