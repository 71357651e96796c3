package us.zoom.proguard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.PopupProperties

/**
 * Stand-in for the meeting's menu kit (not in this tree), written from its callers over Material 3's drop-down
 * menu: a menu (shown while expanded, its size and background, dismissed by a tap outside), its entries and a
 * divider. The kit's veil behind the menu (also its mask) is its own styling and is not drawn, nor is its floating style.
 */
@Composable
fun ZMMenu(
    modifier: Modifier = Modifier,
    expanded: Boolean = true,
    onDismiss: () -> Unit,
    properties: PopupProperties = PopupProperties(focusable = true),
    showGreenVeil: Boolean = false,
    dimension: MenuDimension? = null,
    backgroundColor: Color = Color.Unspecified,
    isMask: Boolean = false,
    floating: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
) {
    var menuModifier = modifier
    if (dimension != null) menuModifier = menuModifier.width(dimension.width)
    if (backgroundColor != Color.Unspecified) menuModifier = menuModifier.background(backgroundColor)
    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss, modifier = menuModifier, properties = properties, content = content)
}

/** A menu entry: its text, icons before and after it, and whether it takes taps. */
@Composable
fun Item(
    text: String,
    onClick: () -> Unit,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
) {
    DropdownMenuItem(text = { Text(text) }, onClick = onClick, leadingIcon = leadingIcon, trailingIcon = trailingIcon, enabled = enabled)
}

/** A menu entry with a view after its title and one before it; the click is the caller's, which closes the menu. */
@Composable
fun ZMMenuItem(
    title: String,
    onClick: () -> Unit,
    titleTrailingView: @Composable () -> Unit = {},
    labelLeadingView: (@Composable () -> Unit)? = null,
    isClickAutoDismiss: Boolean = true,
    enabled: Boolean = true,
) {
    DropdownMenuItem(text = { Text(title) }, onClick = onClick, leadingIcon = labelLeadingView, trailingIcon = titleTrailingView, enabled = enabled)
}

@Composable
fun MenuDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier)
}
