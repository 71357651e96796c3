/*
 * Holds the arguments of one TtsControlsKt.TtsControlsBar call, a playing flag, five callbacks, a
 * modifier and changed bits, so the same call can be made again later as a two-argument function.
 * Each invoke casts its first argument to a Composer and calls TtsControlsBar with the stored
 * values and that composer.
 */
package app.tts.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TtsControlsBar implements Function2 {
    public final boolean isPlaying;
    public final Function0 onPlayPause;
    public final Function0 onStop;
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final Function0 onPreferences;
    public final Modifier modifier;
    /**
     * Set once in the constructor, and every invoke reads this same value.
     */
    public final int changedBits;
    public TtsControlsBar(
            boolean isPlaying,
            Function0 onPlayPause,
            Function0 onStop,
            Function0 onPrevious,
            Function0 onNext,
            Function0 onPreferences,
            Modifier modifier,
            int changedBits
    ) {
        // All fields are final and assigned only here, so repeated invoke calls always pass the
        // same values.
        this.isPlaying = isPlaying;
        this.onPlayPause = onPlayPause;
        this.onStop = onStop;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onPreferences = onPreferences;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object value, Object changedFlags) {
        Composer composer = (Composer) value;
        ((Integer)changedFlags).intValue();
        // Bit 0 is always forced on before updateChangedFlags, whatever the stored bits hold. For example, 6
        // becomes 7 and 7 stays 7. The incoming changedFlags are ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits |1);
        // The arguments follow the constructor's order, with the composer and the derived changed
        // value at the end.
        TtsControlsKt.TtsControlsBar(
                this.isPlaying,
                this.onPlayPause,
                this.onStop,
                this.onPrevious,
                this.onNext,
                this.onPreferences,
                this.modifier,
                composer,
                changed
        );

        // The function always returns Unit, whatever the bar call does.
        return Unit.INSTANCE;
    }
}
