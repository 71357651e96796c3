package us.zoom.proguard

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Stand-in for the share viewer's source-picker overlay (not in this tree): with more than one source, a button with
 * the shown source's name opens or closes the list of sources, and a tap on one picks it.
 */
@Composable
fun AanPageOverlay(state: AanPageState) {
    if (state.sourceCount <= 1) return
    Column {
        TextButton(onClick = state.onToggle) { Text(state.current?.name.orEmpty()) }
        if (state.enabled) {
            state.items.forEachIndexed { index, item ->
                TextButton(onClick = { state.onSourceSelected(index) }) { Text(item.name) }
            }
        }
    }
}
