/*
 * Stores a TtsViewModel, a callback and a modifier, and on each invoke casts its first argument to
 * a Composer and calls TtsControlsKt.TtsControlsPanel with them.
 */
package app.tts.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.bratemex.aol.ui.dashboard.epub.reader.tts.TtsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TtsControlsContent implements Function2 {
    public final TtsViewModel service;
    public final Function0 onAction;
    public final Modifier modifier;
    public TtsControlsContent(TtsViewModel service, Function0 onAction, Modifier modifier, int changed) {
        this.service = service;
        this.onAction = onAction;
        this.modifier = modifier;
    }
    @Override
    public final Object invoke(Object value, Object changedFlags) {
        Composer composer = (Composer) value;
        ((Integer)changedFlags).intValue();
        // The incoming changedFlags are read but never used. The value given to updateChangedFlags is
        // always 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The stored service, callback and modifier go to the panel unchanged, followed by the
        // composer and the value returned by updateChangedFlags.
        TtsControlsKt.TtsControlsPanel(this.service, onAction, modifier, composer, changed);
        // Returns Unit after the panel call.
        return Unit.INSTANCE;
    }
}
