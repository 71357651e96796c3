package us.zoom.proguard

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/**
 * Stand-in for the meeting SDK's popup container (not in this tree): the content in a box of the given size and
 * background, shown in a popup window centred over its parent, with the given window properties.
 */
@Composable
fun PopupContainer(modifier: Modifier, properties: PopupProperties, content: @Composable () -> Unit) {
    Popup(alignment = Alignment.Center, properties = properties) {
        Box(modifier = modifier) {
            content()
        }
    }
}
