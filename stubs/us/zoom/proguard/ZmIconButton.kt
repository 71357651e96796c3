package us.zoom.proguard

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * Stand-in for the meeting SDK's compose icon button (not in this tree): the icon at its size's icon size in a
 * clickable button, described by its content description, in the theme's icon colour.
 */
@Composable
fun ZmIconButton(
    modifier: Modifier = Modifier,
    contentDescription: String?,
    size: ZmIconButtonSize = ZmIconButtonSize.Regular,
    style: ZmIconButtonStyle = ZmIconButtonStyle.Plain,
    painter: Painter,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(painter, contentDescription, Modifier.size(size.iconSize), tint = ZmTheme.colors.iconColor)
    }
}
