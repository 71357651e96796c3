package app.radio;

import b2.m_2;
import b2.z2_2;

import com.bratemex.aol.ui.dashboard.radio.RadioFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RadioScreenInvoker implements Function2 {
    public final RadioFragment radioFragment;
    public final int changed;

    public RadioScreenInvoker(RadioFragment fragment, int changed) {
        this.radioFragment = fragment;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        m_2 composer = (m_2) o1;
        // The lowest bit is forced on before z2_2.a: 4 becomes 5.
        radioFragment.DrawContent(composer, z2_2.a(changed | 1));
        return Unit.INSTANCE;
    }
}
