/*
 * Shows one captured string through j8_2.b; ItemListContent uses it as each entry's label.
 */
package account.ui;

import androidx.compose.material.j8_2;

import b2.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final String label;

    public LabelContent(String label) {
        this.label = label;
    }

    @Override
    public Object invoke(Object composer, Object number) {
        m_2 composer2 = (m_2) composer;
        // The second argument must be an Integer; unboxing a null throws.
        int i = (Integer) number;
        // Skip the body when the composer reports nothing changed
        if (composer2.n(i & 1, (i & 3) != 2)) {
            // Only the label and composer carry values; the other arguments are null, zero or
            // false.
            j8_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
        } else {
            composer2.f();
        }
        return Unit.INSTANCE;
    }
}
