package app.ui.controls

import androidx.compose.foundation.layout.Row
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Content comes first, with the icon button after it in one row.
 */
@Composable
fun ActionIconButton(
    onClick: (() -> Unit)?,
    content: @Composable () -> Unit,
) {
    Row {
        content()
        // The remembered no-op keeps one lambda instance across recompositions while onClick is
        // null.
        IconButton(
            // Without an action the button is disabled and gets a no-op handler
            onClick = onClick ?: remember { {} },
            enabled = onClick != null,
        ) {
            ActionIcon()
        }
    }
}
