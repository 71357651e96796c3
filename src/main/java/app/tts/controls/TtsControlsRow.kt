package app.tts.controls

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bratemex.aol.R
import kotlin.Unit

/** Row of TTS buttons: previous, play/pause, stop, next, then preferences after a spacer. */
@Composable
fun TtsControlsRow(
    onPrevious: Function0<Unit>,
    onPlayPause: Function0<Unit>,
    onStop: Function0<Unit>,
    onNext: Function0<Unit>,
    onPreferences: Function0<Unit>,
    playing: Boolean
) {
    Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        // Only the play/pause and stop icons get this 40 size modifier. Previous, next and
        // preferences use their icons as given.
        val iconModifier = Modifier.size(40.dp)
        IconButton(onPrevious) { SkipPreviousIcon() }
        IconButton(onPlayPause) { PlayPauseIcon(iconModifier, playing) }
        IconButton(onStop) { StopIcon(iconModifier) }
        IconButton(onNext) { SkipNextIcon() }
        // An 8-wide spacer separates preferences from the four playback buttons.
        Spacer(Modifier.size(8.dp))
        // The settings icon's own class (SettingsIcon) is merged with a meeting-SDK branch and stays
        // out of the build: the same Filled.Settings icon of the served material icons is drawn.
        IconButton(onPreferences) { Icon(Icons.Filled.Settings, stringResource(R.string.tts_settings)) }
    }
}
