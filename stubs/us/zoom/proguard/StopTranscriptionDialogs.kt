package us.zoom.proguard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import us.zoom.videomeetings.R

/*
 * Stand-ins for the live transcription's stop dialogs (not in this tree), as TranscriptionMgr shows them.
 */

/** Asks to confirm stopping the transcription: Stop confirms, Cancel (or leaving the dialog) cancels. */
@Composable
fun StopTranscriptionConfirmDialog(onConfirm: () -> Unit, onCancel: () -> Unit) {
    AlertDialog(
        onDismissRequest = onCancel,
        title = { Text(stringResource(R.string.zm_transcription_title)) },
        text = { Text(stringResource(R.string.zm_transcription_stop_confirm_msg)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.zm_stop_transcription_btn_1121770)) } },
        dismissButton = { TextButton(onClick = onCancel) { Text(stringResource(R.string.zm_btn_cancel)) } },
    )
}

/**
 * A participant asked the host to stop: the host may pause or stop it, or cancel. In a webinar the
 * transcription cannot be paused, so only Stop is offered.
 */
@Composable
fun StopTranscriptionDialog(
    requesterName: String,
    checkboxChecked: Boolean,
    onPause: () -> Unit,
    onStop: () -> Unit,
    onCancel: () -> Unit,
    isOnWebinar: Boolean,
) {
    AlertDialog(
        onDismissRequest = onCancel,
        title = { Text(stringResource(R.string.zm_transcription_title)) },
        text = {
            Column {
                Text(stringResource(R.string.zm_transcription_stop_request_msg, requesterName))
                if (checkboxChecked) Text(stringResource(R.string.zm_transcription_delete_assets))
            }
        },
        confirmButton = {
            Row {
                if (!isOnWebinar) TextButton(onClick = onPause) { Text(stringResource(R.string.zm_transcription_pause)) }
                TextButton(onClick = onStop) { Text(stringResource(R.string.zm_stop_transcription_btn_1121770)) }
            }
        },
        dismissButton = { TextButton(onClick = onCancel) { Text(stringResource(R.string.zm_btn_cancel)) } },
    )
}

/**
 * Asks the host to stop the transcription, with a box to delete the transcript too, unless hidden.
 */
@Composable
fun AskStopTranscriptDialog(
    checkboxChecked: Boolean,
    onConfirmCancel: () -> Unit,
    onConfirm: () -> Unit,
    onCheck: () -> Unit,
    deleteAssetsHidden: Boolean,
) {
    AlertDialog(
        onDismissRequest = onConfirmCancel,
        title = { Text(stringResource(R.string.zm_transcription_title)) },
        text = {
            Column {
                Text(stringResource(R.string.zm_transcription_ask_host_msg))
                if (!deleteAssetsHidden) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(checkboxChecked, { onCheck() })
                        Text(stringResource(R.string.zm_transcription_delete_assets))
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.zm_btn_ok)) } },
        dismissButton = { TextButton(onClick = onConfirmCancel) { Text(stringResource(R.string.zm_btn_cancel)) } },
    )
}
