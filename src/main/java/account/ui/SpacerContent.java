/*
 * Composable content with no captured state. Unless told to skip, it places one d1.x1_2 element on
 * a modifier built by t_2.h with argument 5.
 */
package account.ui;

import b2.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerContent implements Function2 {
    @Override
    public Object invoke(Object composer, Object number) {
        m_2 composer2 = (m_2) composer;
        int i = (Integer) number;
        // When n returns false, f() is called and nothing is drawn.
        if (composer2.n(i & 1, (i & 3) != 2)) {
            d1.x1_2.a(androidx.compose.foundation.layout.t_2.h(androidx.compose.ui.e_2.a_2.a, 5), composer2);
        } else {
            composer2.f();
        }
        return Unit.INSTANCE;
    }
}
