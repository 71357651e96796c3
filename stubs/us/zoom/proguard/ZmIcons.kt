package us.zoom.proguard

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/**
 * Stand-in for the meeting SDK's compose icon set (not in this tree): `ZmIcons.default` and the icons its pages
 * take from it, drawn with the served Material icons of the same meaning.
 */
object ZmIcons {
    val default = DefaultIcons

    /** The settings page's close. */
    val Close: ImageVector get() = Icons.Filled.Close

    object DefaultIcons
}

val ZmIcons.DefaultIcons.checkIcon: Painter
    @Composable get() = rememberVectorPainter(Icons.Filled.Check)

val ZmIcons.DefaultIcons.settingsIcon: Painter
    @Composable get() = rememberVectorPainter(Icons.Filled.Settings)
