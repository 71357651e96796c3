package app.ui.controls

import androidx.compose.foundation.layout.Column
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * A choice row's content: the selected [value], and under it, once clicked, the [items] to pick
 * from; a pick goes to [onSelect] and closes the list.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> SelectionLayout(formatValue: (T) -> String, value: T, items: List<T>, onSelect: (T) -> Unit) {
    var expanded by remember { mutableStateOf(false) }
    val label = { item: Any? -> formatValue(item as T) }
    Column {
        TextButton({ expanded = !expanded }) { DropdownMenuButtonLabel(value, label) }
        if (expanded) DropdownMenuItems(items, { expanded = false }, { onSelect(it as T) }, label)
    }
}
