/*
 * Draws each given row in a full-width column: a tappable row at least 48 dp high holding a 24 dp
 * icon, a 12 dp gap and its label.
 */
package us.zoom.proguard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * Stand-in for the host tools' main list (not in this tree): the page's paddings, and the section that
 * draws each row (its icon and label) and hands a tap to the row's click.
 */
val HostToolsTopPadding: Dp = 16.dp

val HostToolsHorizontalPadding: Dp = 16.dp

@Composable
fun RemoveParticipantsSection(items: List<HostToolsListItem>) {
    Column(modifier = Modifier.fillMaxWidth()) {
        items.forEach { item ->
            val label = stringResource(item.descriptionRes)
            Row(
                modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp).clickable { item.onClickCallback() },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(item.imageRes),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = LocalThemeColors.current.iconColor,
                )
                Spacer(modifier = Modifier.width(12.dp))
                ZmText(style = TextStyles.Body, text = label, color = LocalThemeColors.current.textPrimary)
            }
        }
    }
}
