package us.zoom.proguard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Stand-in for the meeting SDK's compose label (not in this tree): a one-line [ZmText] in the given style and colour. */
@Composable
fun ZmLabelText(style: TextStyle, text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    ZmText(style = style, text = text, modifier = modifier, color = color, maxLines = 1)
}
