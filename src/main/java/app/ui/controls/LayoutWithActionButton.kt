/*
 * Stacks an InputPanel above a Clear button in a column aligned to the end. Both handlers are
 * built from singleFrequency and uiState. Remember keeps them across recompositions until
 * singleFrequency changes. The button runs the ResetVisibleAction instance when clicked.
 */
package app.ui.controls

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material3.e8_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

import app.ui.input.InputPanel

import b2.x1_2

@Composable
fun LayoutWithActionButton(
    singleFrequency: (Any?) -> Unit,
    uiState: x1_2,
) {
    Column(horizontalAlignment = Alignment.End) {
        val leftSoundButtonContent = remember(singleFrequency) {
            e8_2(
                1,
                singleFrequency,
                uiState
            )
        }
        InputPanel(leftSoundButtonContent)

        val content = remember(singleFrequency) {
            ResetVisibleAction(
                singleFrequency,
                uiState
            )
        }
        Button(onClick = content) {
            ClearButtonContent()
        }

    }
}
