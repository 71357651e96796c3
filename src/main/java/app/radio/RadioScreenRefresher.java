/*
 * Adapts RadioContent as a two-argument Compose function. invoke renders RadioContent of the
 * stored fragment, casting the first argument to Composer and ignoring the second.
 */
package app.radio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bratemex.aol.ui.dashboard.radio.RadioFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RadioScreenRefresher implements Function2 {
    public final RadioFragment radioFragment;
    public final int changed;

    public RadioScreenRefresher(RadioFragment fragment, int changed) {
        this.radioFragment = fragment;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // changed | 1 sets bit 0 before updateChangedFlags, so 0 becomes 1 and 3 stays 3.
        radioFragment.RadioContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
