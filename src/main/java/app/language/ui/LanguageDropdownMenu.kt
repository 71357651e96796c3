/*
 * Emits one menu item per option inside a dropdown's column. Each item is labelled with the option
 * text, and its click runs a SelectionResetAction built from the callback, that option and the
 * shared expanded state.
 */
package app.language.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class LanguageDropdownMenu(
        private val options: List<String>,
        private val onSelected: (String) -> Unit,
        private val expandedState: MutableState<Boolean>
    ) {
        @Composable
        operator fun invoke(scope: ColumnScope) {
    // An empty options list emits no items.
    options.forEach { lang ->
                        DropdownMenuItem(
                        text = { Text(text = lang) },
                            onClick = SelectionResetAction(onSelected, lang, expandedState)
                        )
                    }
        }
    }
