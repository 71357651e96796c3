package us.zoom.meeting.inperson.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Stand-in for the personal meeting's circled text badge (not in this tree), as the top bar draws
 * it: [text] centred in a circle [size] dp across, filled and outlined in the given colours, read
 * aloud as [contentDescription].
 */
@Composable
fun CircleBorderText(
    text: String,
    modifier: Modifier,
    backgroundColor: Color,
    borderColor: Color,
    textColor: Color,
    size: Int,
    fontSize: TextUnit,
    contentDescription: String,
) {
    Box(
        modifier = modifier
            .size(size.dp)
            .background(backgroundColor, CircleShape)
            .border(1.dp, borderColor, CircleShape)
            .clearAndSetSemantics { this.contentDescription = contentDescription },
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, color = textColor, fontSize = fontSize, maxLines = 1)
    }
}
