/*
 * Supplies the fixed "Clear" label placed inside a button's row.
 */
package app.ui.controls

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.ClearButtonContent() {
    Text("Clear")
}
