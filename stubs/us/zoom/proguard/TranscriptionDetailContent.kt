package us.zoom.proguard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import us.zoom.videomeetings.R

/**
 * Stand-in for the transcription detail page's content (not in this tree): its title, the primary button
 * (the state's text, or "Stop transcription" while it has none) and Cancel.
 */
@Composable
fun TranscriptionDetailContent(
    uiState: TranscriptionDetailUiState,
    onStartOrStopClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(stringResource(R.string.zm_transcription_title))
        Button(onClick = onStartOrStopClick) {
            Text(uiState.primaryButtonText.ifEmpty { stringResource(R.string.zm_stop_transcription_btn_1121770) })
        }
        TextButton(onClick = onCancelClick) { Text(stringResource(R.string.zm_btn_cancel)) }
    }
}
