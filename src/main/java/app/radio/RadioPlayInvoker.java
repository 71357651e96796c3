package app.radio;

import b2.m_2;
import b2.z2_2;

import com.bratemex.aol.ui.dashboard.radio.RadioFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RadioPlayInvoker implements Function2 {
    public final RadioFragment radioFragment;
    public final String stationName;
    public final int changed;

    public RadioPlayInvoker(RadioFragment fragment, String stationName, int changed) {
        this.radioFragment = fragment;
        this.stationName = stationName;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Re-runs RadioScreen with the same station name and flags. The second argument is
        // ignored.
        m_2 composer = (m_2) o1;
        // The lowest bit is forced on before z2_2.a: 6 becomes 7.
        radioFragment.RadioScreen(stationName, composer, z2_2.a(changed | 1));
        return Unit.INSTANCE;
    }
}
