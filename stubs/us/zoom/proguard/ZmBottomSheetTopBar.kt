package us.zoom.proguard

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import us.zoom.videomeetings.R

/**
 * Stand-in for the meeting SDK's bottom sheet top bar (not in this tree): a back button, the title and
 * a close button at the end.
 */
@Composable
fun ZmBottomSheetTopBar(onNavigationClick: () -> Unit, title: String, onEndIconClick: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onNavigationClick) {
            Icon(imageVector = PrismIcons.Filled.ArrowBack, contentDescription = stringResource(R.string.zm_btn_back))
        }
        ZmText(style = TextStyles.Title, text = title, modifier = Modifier.weight(1f), color = ZmTheme.colors.textPrimary)
        IconButton(onClick = onEndIconClick) {
            Icon(imageVector = ZmIcons.Close, contentDescription = null)
        }
    }
}
