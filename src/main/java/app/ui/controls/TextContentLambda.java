/*
 * Chooses content by kind. Kind 0 draws the captured String through j8_2.b, with its other
 * arguments null, zero or false. Any other kind hands the composer and changed value to
 * AanPageController.composeContent and returns that call's result.
 */
package app.ui.controls;

import androidx.compose.material.j8_2;

import b2.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import us.zoom.proguard.AanPageController;

public final class TextContentLambda implements Function2 {
    public final int kind;
    public final Object captured;

    /**
     * The constructor takes captured first and kind second, the reverse of the field order.
     */
    public TextContentLambda(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0: {
                String text = (String) captured;
                m_2 composer = (m_2) composerObject;
                int changed = (Integer) changedObject;
                // When composer.n returns false, composer.f() is called and no text is emitted.
                if (composer.n(changed & 1, (changed & 3) != 2)) {
                    j8_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.f();
                }
                return Unit.INSTANCE;
            }
            default:
                return AanPageController.composeContent((AanPageController) captured, (m_2) composerObject, (Integer) changedObject);
        }
    }
}
