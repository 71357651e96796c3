package us.zoom.proguard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment

/**
 * Stand-in for the meeting SDK's caption dialog view (not in this tree): the title, message and detail, a
 * "don't ask again" checkbox when it has a text, and two buttons: Cancel dismisses and Save confirms, each
 * handing on the checkbox.
 */
@Composable
fun CaptionDialogView(
    title: String,
    message: String,
    model: String?,
    onDismissRequest: (Boolean) -> Unit,
    checkboxState: String?,
    onShowMore: (Boolean) -> Unit,
) {
    var checked by remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = { onDismissRequest(checked) },
        title = { Text(title) },
        text = {
            Column {
                Text(message)
                if (model != null) Text(model)
                if (checkboxState != null) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(checked, { checked = it })
                        Text(checkboxState)
                    }
                }
            }
        },
        confirmButton = { TextButton({ onShowMore(checked) }) { Text("Save") } },
        dismissButton = { TextButton({ onDismissRequest(checked) }) { Text("Cancel") } },
    )
}
