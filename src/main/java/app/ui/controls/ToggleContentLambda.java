/*
 * Emits n6_2.a with the captured checked value and onCheckedChange callback. When composer.n
 * returns false, it calls only composer.f().
 */
package app.ui.controls;

import androidx.compose.material.n6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import b2.m_2;

public final class ToggleContentLambda implements Function2 {
    public final boolean checked;
    public final Function1 onCheckedChange;

    /**
     * The arguments come callback first, then checked, the opposite of the field declarations.
     */
    public ToggleContentLambda(Function1 onCheckedChange, boolean checked) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        m_2 composer = (m_2) composerObject;
        int changed = (Integer) changedObject;
        if (composer.n(changed & 1, (changed & 3) != 2)) {
            n6_2.a(checked, onCheckedChange, null, false, null, composer, 0);
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
