/*
 * Renders the text labelProvider returns for item in the default style, not caption.
 */
package app.ui.controls

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.DropdownMenuItemContent(item: Any?, labelProvider: (Any?) -> String) {
    Text(labelProvider(item))
}
