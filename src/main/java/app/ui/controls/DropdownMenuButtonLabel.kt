/*
 * Renders the text labelProvider returns for item in the theme's caption style. Item may be null,
 * so labelProvider must accept null.
 */
package app.ui.controls

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.DropdownMenuButtonLabel(item: Any?, labelProvider: (Any?) -> String) {
    Text(labelProvider(item), style = MaterialTheme.typography.caption)
}
