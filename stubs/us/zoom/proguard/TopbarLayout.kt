package us.zoom.proguard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import us.zoom.videomeetings.R

/**
 * Stand-in for the meeting top bar's layout (not in this tree), written from the page's call: a back
 * button while there is one, the title with the share shown under it, the latest chat message, and the
 * "more" mark. The mini-screen button is the host's and is not drawn here.
 */
@Composable
fun TopbarLayout(
    modifier: Modifier,
    title: String,
    shareInfo: String?,
    showBack: Boolean,
    onBackClick: () -> Unit,
    chatMessage: String?,
    showMore: Boolean,
    showMiniScreen: Boolean,
) {
    Row(modifier.background(Color(0xFF1A1A1C)).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        if (showBack) {
            IconButton(onClick = onBackClick) {
                Icon(painterResource(R.drawable.icon_topbar_back), "", tint = Color.Unspecified)
            }
        }
        Column(Modifier.weight(1f)) {
            Text(title, color = Color.White)
            if (!shareInfo.isNullOrEmpty()) Text(shareInfo, color = Color.LightGray)
            if (!chatMessage.isNullOrEmpty()) Text(chatMessage, color = Color.LightGray)
        }
        if (showMore) {
            Icon(painterResource(R.drawable.icon_topbar_more), "", tint = Color.Unspecified)
        }
    }
}
