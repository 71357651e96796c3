/*
 * Adapts RadioScreen as a two-argument Compose function. It renders RadioScreen of the stored
 * fragment for the stored station name and passes the stored flags through updateChangedFlags. The
 * first invoke argument must be a Composer; the second is ignored.
 */
package app.radio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bratemex.aol.ui.dashboard.radio.RadioFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RadioPlayInvoker implements Function2 {
    public final RadioFragment radioFragment;
    public final String stationName;
    /**
     * Captured at construction and reused unchanged on every invoke.
     */
    public final int changed;

    public RadioPlayInvoker(RadioFragment fragment, String stationName, int changed) {
        this.radioFragment = fragment;
        this.stationName = stationName;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // The lowest bit is forced on before updateChangedFlags: 6 becomes 7.
        radioFragment.RadioScreen(stationName, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
