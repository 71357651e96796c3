package reader

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.delegates.ItemState
import preferences.Editor

/** The reader preferences sheet's composables. */
object ReaderComposables {

    /**
     * The sheet: [title], then the rows of [state]'s settings; each change runs [onClick] (which
     * commits the editor's preferences), and Reset clears them all.
     */
    @Composable
    @JvmStatic
    fun panel(state: Editor, onClick: () -> Unit, title: String) {
        val editor = state as ItemState
        Column(Modifier.padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.h6)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Font size", Modifier.weight(1f))
                TextButton({ editor.fontSize.release(); onClick() }) { Text("A-") }
                Text(editor.fontSize.formatValue(editor.fontSize.value ?: editor.fontSize.defaultValue))
                TextButton({ editor.fontSize.pause(); onClick() }) { Text("A+") }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Theme", Modifier.weight(1f))
                for (theme in editor.theme.options) {
                    TextButton({ editor.theme.set(theme); onClick() }, enabled = theme != (editor.theme.value ?: editor.theme.defaultValue)) {
                        Text(theme.name.lowercase().replaceFirstChar(Char::uppercase))
                    }
                }
            }
            TextButton({ DispatchAction(0, state, onClick).invoke() }) { Text("Reset") }
        }
    }
}
