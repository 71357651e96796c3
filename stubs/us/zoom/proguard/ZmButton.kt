package us.zoom.proguard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * Stand-in for the meeting SDK's compose button and divider (not in this tree), with the style and size
 * that prism's compose widgets and the caption pages ask for: a primary button fills with the theme's accent,
 * a text button is its text in the accent (or the given text colour) alone; a small or standard one is 32 dp high with 14 sp text; given
 * colours (the host tools' buttons) replace the accent fill.
 */
enum class ButtonStyle { Primary, Secondary, Text, Default, Outlined }

enum class ButtonType { Small, Standard, BrandPrimary, TextButton, Default }

enum class ButtonSize { Large, Small }

@Composable
fun ZmButton(
    style: ButtonStyle,
    type: ButtonType,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    fontWeight: FontWeight = FontWeight.Medium,
    colors: ButtonColors? = null,
    textColor: Color? = null,
) {
    if (style == ButtonStyle.Text) {
        TextButton(onClick = onClick, modifier = modifier.defaultMinSize(minHeight = 32.dp)) {
            Text(text = text, fontSize = 14.sp, fontWeight = fontWeight, color = textColor ?: AppTheme.colorScheme.accent())
        }
        return
    }
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = 32.dp),
        colors = colors ?: ButtonDefaults.buttonColors(containerColor = AppTheme.colorScheme.accent(), contentColor = Color.White),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
    ) {
        Text(text = text, fontSize = 14.sp, fontWeight = fontWeight)
    }
}

/**
 * The button as the AI companion's panels draw it: the caller's shape, colours and text colour; a text button
 * ([ButtonType.TextButton]) is its text alone; disabled, it takes no tap.
 */
@Composable
fun ZmButton(
    modifier: Modifier,
    enabled: Boolean = true,
    type: ButtonType,
    size: ButtonSize = ButtonSize.Large,
    text: String,
    onClick: () -> Unit,
    textColor: Color,
    shape: Shape,
    colors: ButtonColors,
    style: ButtonStyle = ButtonStyle.Primary,
) {
    if (type == ButtonType.TextButton) {
        TextButton(onClick = onClick, modifier = modifier, enabled = enabled, shape = shape, colors = colors) {
            Text(text = text, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, color = textColor)
        }
        return
    }
    Button(onClick = onClick, modifier = modifier, enabled = enabled, shape = shape, colors = colors) {
        Text(text = text, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, color = textColor)
    }
}

@Composable
fun PrismDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier = modifier, thickness = 1.dp, color = AppTheme.colorScheme.divider())
}
