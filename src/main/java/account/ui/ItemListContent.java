/*
 * Draws one selectable entry per string in the captured list, with its text drawn by LabelContent.
 * An entry is marked selected when its position equals pageState.l(). Each entry's click action is
 * a LaunchSelectionAction kept in the composer's slot memory and rebuilt only when the scope,
 * state or index changes.
 */
package account.ui;

import b2.m_2;

import com.bratemex.aol.R;

import f10.o0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ue.t_2;

public final class ItemListContent implements Function2 {
    public final List items;
    public final t_2 pageState;
    public final o0_2 scope;

    public ItemListContent(List items, t_2 pageState, o0_2 scope) {
        this.items = items;
        this.pageState = pageState;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composer, Object number) {
        m_2 composer2 = (m_2) composer;
        int i = (Integer) number;
        // Passes bit 0 of the flags and whether the low two bits differ from 2 to n. When n
        // returns false, the loop is skipped and f() is called instead.
        if (composer2.n(i & 1, (i & 3) != 2)) {
            int index = 0;
            for (Object object : items) {
                int i2 = index + 1;
                // The index can only be negative after int overflow; then lz.g_2.o() runs and null
                // is thrown.
                if (index < 0) {
                    lz.g_2.o();
                    throw null;
                }
                var label = (String) object;
                var state = pageState;
                boolean selected = state.l() == index;
                var background = androidx.compose.foundation.a_2.b(androidx.compose.ui.e_2.a_2.a, p3.a_2.a(composer2, R.color.background_color), androidx.compose.ui.graphics.f_2.a);
                var scope = this.scope;
                // Uses non-short-circuit | so that s, A and k are each called on every pass,
                // whatever the earlier results are.
                boolean changed = composer2.s(scope) | composer2.A(state) | composer2.k(index);
                // Reuse the remembered click action unless one of its inputs changed
                Object remembered = composer2.r();
                // A new action is built and stored with G when an input changed or the slot still
                // holds the m_2.a_2.a marker.
                if (changed || remembered == m_2.a_2.a) {
                    remembered = new LaunchSelectionAction(scope, state, index);
                    composer2.G(remembered);
                }
                androidx.compose.material.x6_2.a(selected, (Function0) remembered, background, false, j2.g_2.b(637429545, new LabelContent(label), composer2), 0L, 0L, composer2, 24576);
                // Index advances after use. For example, with ["A", "B"] and l() returning 1, only
                // "B" is selected.
                index = i2;
            }
        } else {
            composer2.f();
        }
        return Unit.INSTANCE;
    }
}
