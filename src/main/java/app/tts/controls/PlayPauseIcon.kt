/*
 * Draws the text-to-speech play or pause control from two vectors built in code. It picks the icon
 * and its spoken description from isPlaying on each composition.
 */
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

// Both icons are built once and cached. The pause and play icons use separate fields, so building
// one never clears or replaces the other.
private val pauseIcon: ImageVector by lazy {
    // A 24-unit viewport in a 24dp box holds two bars, each 4 wide and 14 tall: x 6 to 10 and x 14
    // to 18, both spanning y 5 to 19.
    ImageVector.Builder("Filled.Pause", 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black)) {
        moveTo(6.0f, 19.0f)
        horizontalLineToRelative(4.0f)
        lineTo(10.0f, 5.0f)
        lineTo(6.0f, 5.0f)
        verticalLineToRelative(14.0f)
        close()
        moveTo(14.0f, 5.0f)
        verticalLineToRelative(14.0f)
        horizontalLineToRelative(4.0f)
        lineTo(18.0f, 5.0f)
        horizontalLineToRelative(-4.0f)
        close()
    }.build()
}

/**
 * One triangle: down from 8,5 to 8,19, then 11 right and 7 up to its tip at 19,12.
 */
private val playIcon: ImageVector by lazy {
    ImageVector.Builder("Filled.PlayArrow", 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black)) {
        moveTo(8.0f, 5.0f)
        verticalLineToRelative(14.0f)
        lineToRelative(11.0f, -7.0f)
        close()
    }.build()
}

@Composable
fun PlayPauseIcon(modifier: Modifier, isPlaying: Boolean) {
    // The description tracks the icon: the pause string while playing, and the player's play
    // description otherwise.
    val description = stringResource(if (isPlaying) R.string.pause else R.string.exo_controls_play_description)
    Icon(if (isPlaying) pauseIcon else playIcon, description, modifier)
}
