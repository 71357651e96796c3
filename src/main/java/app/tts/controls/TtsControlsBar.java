package app.tts.controls;

import b2.z2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of TtsControlsBar so the call can be replayed later with the same values.
 */
public final class TtsControlsBar implements Function2 {
    public final boolean isPlaying;
    public final Function0 onPrevious;
    public final Function0 onPlayPause;
    public final Function0 onNext;
    public final Function0 onStop;
    public final Function0 onSettings;
    public final androidx.compose.ui.e_2 modifier;
    /**
     * This is the int passed to the constructor. It is kept so it can be combined again on each
     * call.
     */
    public final int changedBits;
    public TtsControlsBar(
            boolean isPlaying,
            Function0 onPrevious,
            Function0 onPlayPause,
            Function0 onNext,
            Function0 onStop,
            Function0 onSettings,
            androidx.compose.ui.e_2 modifier,
            int i
    ) {
        this.isPlaying = isPlaying;
        this.onPrevious = onPrevious;
        this.onPlayPause = onPlayPause;
        this.onNext = onNext;
        this.onStop = onStop;
        this.onSettings = onSettings;
        this.modifier = modifier;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object value, Object changedFlags) {
        b2.m_2 composer = (b2.m_2) value;
        ((Integer)changedFlags).intValue();
        // Bit 0 is always forced on before z2_2.a, whatever the stored bits hold. For example, 6
        // becomes 7 and 7 stays 7. The incoming changedFlags are ignored.
        int changed = z2_2.a(changedBits |1);
        TtsControlsKt.TtsControlsBar(
                this.isPlaying,
                this.onPrevious,
                this.onPlayPause,
                this.onNext,
                this.onStop,
                this.onSettings,
                this.modifier,
                composer,
                changed
        );

        return Unit.INSTANCE;
    }
}
