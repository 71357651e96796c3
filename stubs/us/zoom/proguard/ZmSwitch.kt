package us.zoom.proguard

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Stand-in for the meeting SDK's compose switch (not in this tree): a switch showing [checked]; with no
 * [onCheckedChange] it only shows the value (its row handles the click), and a disabled one takes no input.
 * The third argument, passed `false` by every caller and named by none, is kept and not used.
 */
@Composable
fun ZmSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    unused: Boolean = false,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
) {
    Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = modifier, enabled = enabled)
}
