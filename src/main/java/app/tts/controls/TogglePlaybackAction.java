package app.tts.controls;

import b2.x1_2;

import com.bratemex.aol.ui.dashboard.epub.reader.tts.TtsController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.readium.r2.navigator.media3.tts.c0_2;
import org.readium.r2.navigator.media3.tts.e0_2;
import org.readium.r2.navigator.media3.tts.n_2;
import org.readium.r2.navigator.media3.tts.v_2;

/**
 * Chooses between two launched actions by reading isPlaying on every call, not once at
 * construction time.
 */
public final class TogglePlaybackAction implements Function0 {
    public final x1_2 isPlaying;
    public final TtsController service;

    public TogglePlaybackAction(TtsController service, x1_2 isPlaying) {
        this.service = service;
        this.isPlaying = isPlaying;
    }
    @Override
    public final Object invoke() {
        // A playing state launches c0_2 and any other state launches e0_2. Both are passed the
        // same model.
        if ((Boolean) isPlaying.getValue()) {
            n_2 engine = service.getNavigator();
            // With no navigator nothing is launched, and the call still returns Unit.
            if (engine != null) {
                v_2 model = engine.B;
                f10.i_2.c(model.G, null, null, new c0_2(model, null), 3);
            }
        } else {
            n_2 engine = service.getNavigator();
            if (engine != null) {
                v_2 model = engine.B;
                f10.i_2.c(model.G, null, null, new e0_2(model, null), 3);
            }
        }

        return Unit.INSTANCE;
    }
}
