/*
 * Draws a palette icon only when the background is light, and otherwise emits nothing. The tint
 * contrasts with color: a luminance above 0.5, such as white at 1.0, gives a black tint, and
 * anything else gives white.
 */
package app.ui.controls

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Palette
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

@Composable
fun RowScope.ChangeColorButton(backgroundIsLight: Boolean, color: Color) {
    if (backgroundIsLight) {
        Icon(
            Icons.Filled.Palette,
            "Change color",
            tint = if (color.luminance() > 0.5f) Color.Black else Color.White
        )
    }
}
