package app.tts.controls

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bratemex.aol.R

// The icon is built once and cached: later draws reuse this same object.
private val skipPreviousIcon: ImageVector by lazy {
    ImageVector.Builder("Filled.SkipPrevious", 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black)) {
        moveTo(6.0f, 6.0f)
        horizontalLineToRelative(2.0f)
        verticalLineToRelative(12.0f)
        lineTo(6.0f, 18.0f)
        close()
        moveTo(9.5f, 12.0f)
        lineToRelative(8.5f, 6.0f)
        lineTo(18.0f, 6.0f)
        close()
    }.build()
}

/** Draws the skip-previous icon, with the tts_previous string as its content description. */
@Composable
fun SkipPreviousIcon() {
    // No modifier is passed, where PlayPauseIcon and StopIcon pass theirs.
    Icon(skipPreviousIcon, stringResource(R.string.tts_previous))
}
