package us.zoom.proguard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 * Stand-in for the reaction panels' button row (not in this tree; the panels draw the engine's emoji set): one word
 * button a reaction, the selected ones on a lighter ground.
 */
@Composable
internal fun ReactionPanelRow(buttons: List<Triple<String, Boolean, () -> Unit>>) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        buttons.forEach { (label, selected, onClick) ->
            val ground = if (selected) Modifier.background(Color(0x33FFFFFF), RoundedCornerShape(8)) else Modifier
            TextButton(onClick = onClick, modifier = ground) {
                Text(text = label, color = Color.White, fontSize = 12.sp)
            }
        }
    }
}
