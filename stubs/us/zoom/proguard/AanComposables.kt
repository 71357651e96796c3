/*
 * Draws AAN rows in Compose with theme colours: the item sheet's header as the app's name in bold,
 * a full-width clickable action row, and app and request rows showing only the app's id.
 */
package us.zoom.proguard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Stand-in for the AAN sheets' and list's rows (not in this tree): the item sheet's header (the app's name), an
 * action row (text, icon, click), an app's row (its id and status) and a pending request's row.
 */
object AanComposables {
    @Composable
    fun ItemHeader(cell: AanItemUiCell) {
        Text(
            cell.appInfo.appName,
            Modifier.fillMaxWidth(),
            color = LocalThemeColors.current.textPrimary,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )
    }

    @Composable
    fun ActionRow(item: AanActionItem) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = item.onClick).padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(item.title, Modifier.weight(1f), color = LocalThemeColors.current.textPrimary, fontSize = 16.sp)
            Icon(painterResource(item.iconRes), null, Modifier.size(16.dp), tint = LocalThemeColors.current.secondaryText())
        }
    }
}

@Composable
fun AppItem(item: AppUiItem) {
    Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(item.appId, Modifier.weight(1f), color = LocalThemeColors.current.textPrimary, fontSize = 16.sp)
    }
}

@Composable
fun RequestedAppItem(item: RequestedAppUiItem) {
    Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(item.appId, Modifier.weight(1f), color = LocalThemeColors.current.textPrimary, fontSize = 16.sp)
        Spacer(Modifier.width(8.dp))
    }
}
