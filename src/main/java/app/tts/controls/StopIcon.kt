package app.tts.controls

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bratemex.aol.R

// The icon is built once and cached. The square starts at 6, 6 and uses the value 12 for its
// sides, so its far edges land at 6 + 12 = 18. That leaves a 6-unit margin on every side of the
// 24-unit grid.
private val stopIcon: ImageVector by lazy {
    ImageVector.Builder("Filled.Stop", 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black)) {
        moveTo(6.0f, 6.0f)
        horizontalLineToRelative(12.0f)
        verticalLineToRelative(12.0f)
        horizontalLineTo(6.0f)
        close()
    }.build()
}

/**
 * Draws the stop icon, with the tts_stop string as its description and the given modifier
 * applied.
 */
@Composable
fun StopIcon(modifier: Modifier) {
    Icon(stopIcon, stringResource(R.string.tts_stop), modifier)
}
