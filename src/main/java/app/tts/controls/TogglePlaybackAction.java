package app.tts.controls;

import androidx.compose.runtime.State;

import com.bratemex.aol.ui.dashboard.epub.reader.tts.TtsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.readium.r2.navigator.media3.tts.TtsNavigator;

/**
 * Chooses between pausing and playing by reading isPlaying on every call, not once at
 * construction time.
 */
public final class TogglePlaybackAction implements Function0 {
    public final State isPlaying;
    public final TtsViewModel service;

    public TogglePlaybackAction(TtsViewModel service, State isPlaying) {
        this.service = service;
        this.isPlaying = isPlaying;
    }
    @Override
    public final Object invoke() {
        // A playing state pauses the navigator and any other state plays it.
        if ((Boolean) isPlaying.getValue()) {
            TtsNavigator engine = service.getNavigator();
            // With no navigator nothing happens, and the call still returns Unit.
            if (engine != null) {
                engine.pause();
            }
        } else {
            TtsNavigator engine = service.getNavigator();
            if (engine != null) {
                engine.play();
            }
        }

        return Unit.INSTANCE;
    }
}
