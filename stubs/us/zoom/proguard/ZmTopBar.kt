package us.zoom.proguard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * Stand-in for the meeting SDK's compose top bar (not in this tree): a navigation button with its icon and
 * spoken description, the title beside it, and a divider below unless told otherwise.
 */
@Composable
fun ZmTopBar(
    onNavigationClick: () -> Unit,
    navigationIcon: ImageVector,
    navigationContentDescription: String,
    title: String,
    showDivider: Boolean = true,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onNavigationClick) {
                Icon(imageVector = navigationIcon, contentDescription = navigationContentDescription)
            }
            ZmText(style = TextStyles.Title, text = title, color = ZmTheme.colors.textPrimary)
        }
        if (showDivider) {
            HorizontalDivider(color = ZmTheme.colors.divider)
        }
    }
}
