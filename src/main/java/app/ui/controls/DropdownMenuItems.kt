/*
 * Emits one DropdownMenuItem for each entry of items, in list order, with its label from
 * DropdownMenuItemContent. An empty list emits nothing.
 */
package app.ui.controls

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun ColumnScope.DropdownMenuItems(
    items: List<Any?>,
    onDismiss: () -> Unit,
    onClick: (Any?) -> Unit,
    labelProvider: (Any?) -> String
) {
    for (item in items) {
        DropdownMenuItem(
            onClick = remember(onDismiss, onClick, item) { ActionCallback(item, onDismiss, onClick) },
            content = { DropdownMenuItemContent(item, labelProvider) },
        )
    }
}
