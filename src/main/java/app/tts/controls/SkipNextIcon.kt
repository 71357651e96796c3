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

// The icon is built once and cached, apart from the skip-previous cache, so the two icons never
// overwrite each other.
private val skipNextIcon: ImageVector by lazy {
    ImageVector.Builder("Filled.SkipNext", 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black)) {
        moveTo(6.0f, 18.0f)
        lineToRelative(8.5f, -6.0f)
        lineTo(6.0f, 6.0f)
        verticalLineToRelative(12.0f)
        close()
        moveTo(16.0f, 6.0f)
        verticalLineToRelative(12.0f)
        horizontalLineToRelative(2.0f)
        verticalLineTo(6.0f)
        horizontalLineToRelative(-2.0f)
        close()
    }.build()
}

/** Draws the skip-next icon, with the tts_next string as its content description. */
@Composable
fun SkipNextIcon() {
    // No modifier is passed, where PlayPauseIcon and StopIcon pass theirs.
    Icon(skipNextIcon, stringResource(R.string.tts_next))
}
