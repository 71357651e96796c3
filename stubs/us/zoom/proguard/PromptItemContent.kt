package us.zoom.proguard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belrozo.videobox.confapp.ConfAppProtos
import us.zoom.videomeetings.R

/**
 * Stand-in for the AI companion's learn-more page content (not in this tree), as its sheet shows it: a
 * close button and the meeting's prompt, its title (the only field the prompt carries here); with no
 * prompt, the close button alone.
 */
@Composable
fun PromptItemContent(
    promptItem: ConfAppProtos.MeetingPromptItem?,
    onClose: () -> Unit,
) {
    val colors = LocalThemeColors.current
    Column(modifier = Modifier.fillMaxWidth().background(colors.background)) {
        Box(modifier = Modifier.fillMaxWidth().height(44.dp)) {
            IconButton(onClick = onClose, modifier = Modifier.align(Alignment.CenterStart).padding(start = 8.dp)) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = stringResource(R.string.zm_btn_close))
            }
        }
        if (promptItem != null) {
            ZmText(
                TextStyles.Body,
                promptItem.title,
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                colors.textPrimary,
            )
        }
    }
}
