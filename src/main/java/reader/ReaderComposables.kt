package reader

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.delegates.ItemState
import app.ui.controls.ComparablePreference
import app.ui.controls.ValuePreference
import preferences.Editor

/** The reader preferences sheet's composables. */
object ReaderComposables {

    /**
     * The sheet: [title], then a row of the controls' preference components for each of [state]'s
     * settings; each change runs [onClick] (which commits the editor's preferences), and Reset
     * clears them all.
     */
    @Composable
    @JvmStatic
    fun panel(state: Editor, onClick: () -> Unit, title: String) {
        val editor = state as ItemState
        Column(Modifier.padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.h6)
            ComparablePreference("Font size", editor.fontSize, onClick)
            ValuePreference("Theme", editor.theme, onClick) { it.name.lowercase().replaceFirstChar(Char::uppercase) }
            TextButton({ DispatchAction(0, state, onClick).invoke() }) { Text("Reset") }
        }
    }
}
