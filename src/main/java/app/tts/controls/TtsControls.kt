/*
 * Builds the TTS control card. TtsControlsPanel reads the controller's controlsVisible and
 * isPlaying as Compose state and, while visible, remembers click callbacks bound to the controller
 * and passes them with the playing value to TtsControlsBar, which puts TtsControlsRow in a Card.
 * When controlsVisible is false nothing is drawn.
 */
package app.tts.controls

import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.bratemex.aol.ui.dashboard.epub.reader.tts.TtsViewModel

@Composable
fun TtsControlsPanel(
    controller: TtsViewModel,
    onPreferences: Function0<Unit>,
    modifier: Modifier,
) {
    // Both states are collected before the visibility check, so hiding the card does not stop
    // collecting them.
    val visibleState = controller.controlsVisible.collectAsState()
    val playingState = controller.isPlaying.collectAsState()
    if (visibleState.value) {
        val playing = playingState.value
        // A callback is rebuilt only when controller or the playing state object changed.
        // Otherwise the stored instance is reused.
        val onPlayPause = remember(playingState, controller) { TogglePlaybackAction(controller, playingState) as Function0<Unit> }
        // Keyed on controller alone, since these references need only the receiver, unlike the
        // play/pause action, which also takes playingState.
        val onStop = remember(controller) { StopReference(0, controller, TtsViewModel::class.java, "stop", "stop()V", 0) as Function0<Unit> }
        val onPrevious = remember(controller) {
            PreviousReference(0, controller, TtsViewModel::class.java, "previous", "previous()V", 0) as Function0<Unit>
        }
        val onNext = remember(controller) { NextReference(0, controller, TtsViewModel::class.java, "next", "next()V", 0) as Function0<Unit> }
        TtsControlsBar(
            playing,
            onPlayPause,
            onStop,
            onPrevious,
            onNext,
            onPreferences,
            modifier,
        )
    }
}

@Composable
fun TtsControlsBar(
    isPlaying: Boolean,
    onPlayPause: Function0<Unit>,
    onStop: Function0<Unit>,
    onPrevious: Function0<Unit>,
    onNext: Function0<Unit>,
    onPreferences: Function0<Unit>,
    modifier: Modifier,
) {
    Card(modifier) {
        // Arguments are reordered for the row: onPrevious first and isPlaying last.
        TtsControlsRow(
            onPrevious,
            onPlayPause,
            onStop,
            onNext,
            onPreferences,
            isPlaying
        )
    }
}
