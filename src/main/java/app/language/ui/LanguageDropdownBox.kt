/*
 * Shows a read-only language field that anchors an exposed dropdown menu, with the open state held
 * in a MutableState owned by the caller. The field shows the given label and an arrow that follows
 * that state. The menu lists the options through LanguageDropdownMenu, and dismissing it writes
 * false back to the same state.
 */
package app.language.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.bratemex.aol.R

@OptIn(ExperimentalMaterial3Api::class)
class LanguageDropdownBox(
        private val label: String,
        private val expandedState: MutableState<Boolean>,
        private val options: List<String>,
        private val onSelected: (String) -> Unit
    ) {
        /**
         * As an extension on ExposedDropdownMenuBoxScope, this can only be called inside an
         * exposed dropdown menu box, which provides menuAnchor and ExposedDropdownMenu.
         */
        @Composable
        operator fun ExposedDropdownMenuBoxScope.invoke() {
    // The 16 dp top padding comes before the border added below, so the gap sits outside the drawn
    // outline.
    val modifier = Modifier.menuAnchor()
                            .fillMaxWidth()
                            .padding(
                                start = 0.dp,
                                top = 16.dp,
                                end = 0.dp,
                                bottom = 0.dp
                            )
                    val textStyle = TextStyle(
                        color = colorResource(R.color.hint_color)
                    )
                    // Text cannot be edited: the field is read-only and its edits go to a consumer
                    // that ignores them, so the label changes only when the caller passes a new
                    // one.
                    TextField(
                        value = label,
                        onValueChange = IgnoreStringConsumer(),
                        modifier = modifier.border(2.dp, colorResource(R.color.white), RoundedCornerShape(4.dp)),
                        readOnly = true,
                        textStyle = textStyle,
                        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expandedState.value) }
                    )
                    // The menu and the trailing icon read the same state, so they open and close
                    // together.
                    ExposedDropdownMenu(
                        expanded = expandedState.value,
                        onDismissRequest = { expandedState.value = false },
                        modifier = Modifier.background(colorResource(R.color.sign_in_signup_bg_color), RectangleShape),
                        content = { LanguageDropdownMenu(options, onSelected, expandedState)(this) }
                    )
        }
    }
