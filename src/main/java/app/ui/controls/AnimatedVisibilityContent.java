/*
 * Builds a button whose colour comes from x0_2.b(dimension) and, while the shared visibleState
 * holds true, a dialog whose body is DialogBodyContent. The click and dismiss handlers are
 * StateClickAction and StateDismissAction objects built on that same visibleState. Each is created
 * only when the composer slot read returns the empty marker, and is then stored with composer.G.
 * The shown and hidden branches use different composer.B keys, and both end at one composer.g().
 */
package app.ui.controls;

import b2.m_2;
import b2.x1_2;

import app.delegates.StateClickAction;
import app.delegates.StateDismissAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import j2.g_2;
import j4.l_2;
import u2.x0_2;

public final class AnimatedVisibilityContent implements Function2 {
    public final int dimension;
    public final x1_2 visibleState;
    public final boolean enabled;
    public final Function1 onClick;

    public AnimatedVisibilityContent(int dimension, x1_2 visibleState, boolean enabled, Function1 onClick) {
        this.dimension = dimension;
        this.visibleState = visibleState;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        m_2 composer = (m_2) composerObject;
        int changed = (Integer) changedObject;
        // The second argument is false only when the low two bits of changed equal 2. When
        // composer.n returns false, composer.f() is the only call made.
        if (composer.n(changed & 1, (changed & 3) != 2)) {
            long color = x0_2.b(dimension);
            Object clickAction = composer.r();
            x1_2 state = visibleState;
            m_2.a_2.a emptySlot = m_2.a_2.a;
            // Remembered values are created once and stored in the composer
            if (clickAction == emptySlot) {
                clickAction = new StateClickAction(state, 1);
                composer.G(clickAction);
            }
            // The click action is cast back to Function0 because the slot read returns Object. The
            // label lambda receives the enabled flag and the same color used for the button
            // colours.
            androidx.compose.material.a0_2.b((Function0) clickAction, null, false, null, null, null,
                    androidx.compose.material.u_2.a(color, 0L, composer, 0, 14), g_2.b(1563669615, new ButtonLabelContent(enabled, color), composer), composer,
                    805306374, 382);
            // The dialog branch follows the current value of visibleState. The cast to Boolean
            // throws if the state holds anything else.
            if ((Boolean) state.getValue()) {
                // Keys 2121509317 and 2112624965 mark the two branches, and both are closed by the
                // single composer.g() after the if.
                composer.B(2121509317);
                Object dismissAction = composer.r();
                // The same empty-marker check as for the click action applies here, so the dismiss
                // action is built only when the slot holds no stored value.
                if (dismissAction == emptySlot) {
                    dismissAction = new StateDismissAction(state, 1);
                    composer.G(dismissAction);
                }
                l_2.a((Function0) dismissAction, null, g_2.b(1246791983, new DialogBodyContent(onClick, state), composer), composer, 390, 2);
            } else {
                composer.B(2112624965);
            }
            composer.g();
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
