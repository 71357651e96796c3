package us.zoom.proguard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Stand-in for the personal-meeting bar's round button (not in this tree): its icon in a circle
 * over its label, 70 dp for the bar's main button and 48 dp for a [secondary] one; a disabled
 * button is dimmed and takes no taps, and the whole is read as [contentDescription].
 */
@Composable
fun ControlBarButton(
    modifier: Modifier,
    icon: Int,
    label: Int,
    enabled: Boolean,
    secondary: Boolean,
    contentDescription: Int,
    onClick: () -> Unit,
) {
    val description = stringResource(contentDescription)
    Column(
        modifier = modifier
            .alpha(if (enabled) 1f else 0.5f)
            .clickable(enabled = enabled) { onClick() }
            .semantics(mergeDescendants = true) { this.contentDescription = description },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Box(
            modifier = Modifier
                .size(if (secondary) 48.dp else 70.dp)
                .background(ZmTheme.colors.backgroundSecondary, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.padding(8.dp))
        }
        Text(text = stringResource(label), color = ZmTheme.colors.textPrimary, fontSize = 12.sp)
    }
}
