package us.zoom.proguard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Stand-in for the SDK's themed compose button (not in this tree), as the AAN list's bulk buttons draw it: an
 * outlined button, unfilled, takes the given border (the theme's outline by default), shape and text colour; a small one is
 * 28 dp high with 13 sp text, a larger one 32 dp with 14 sp.
 */
@Composable
fun ThemedButton(
    modifier: Modifier,
    style: ButtonStyle,
    size: ButtonSize,
    text: String,
    onClick: () -> Unit,
    borderColor: Color = LocalThemeColors.current.outlineColor,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors? = null,
) {
    val small = size == ButtonSize.Small
    val sized = modifier.defaultMinSize(minHeight = if (small) 28.dp else 32.dp)
    val padding = PaddingValues(horizontal = 12.dp, vertical = 4.dp)
    val label: @Composable () -> Unit = { Text(text, fontSize = if (small) 13.sp else 14.sp) }
    if (style == ButtonStyle.Outlined) {
        OutlinedButton(
            onClick, sized, shape = shape,
            // An outlined button has no fill: of given colours it takes the content colour.
            colors = ButtonDefaults.outlinedButtonColors(contentColor = colors?.contentColor ?: LocalThemeColors.current.textPrimary),
            border = BorderStroke(1.dp, borderColor), contentPadding = padding
        ) { label() }
    } else {
        Button(
            onClick, sized, shape = shape,
            colors = colors ?: ButtonDefaults.buttonColors(containerColor = LocalThemeColors.current.accent()),
            contentPadding = padding
        ) { label() }
    }
}
