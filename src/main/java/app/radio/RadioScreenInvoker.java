/*
 * Redraws the stored fragment's DrawContent with the captured flags as a Compose function. invoke
 * casts its first argument to Composer, ignores the second and returns Unit.
 */
package app.radio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bratemex.aol.ui.dashboard.radio.RadioFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RadioScreenInvoker implements Function2 {
    public final RadioFragment radioFragment;
    /**
     * Captured once, so every invoke sends the same adjusted flags.
     */
    public final int changed;

    public RadioScreenInvoker(RadioFragment fragment, int changed) {
        this.radioFragment = fragment;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // The lowest bit is forced on before updateChangedFlags: 4 becomes 5.
        radioFragment.DrawContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
