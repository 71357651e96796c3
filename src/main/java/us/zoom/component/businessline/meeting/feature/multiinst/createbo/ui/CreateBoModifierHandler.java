/*
 * Adapts two one-argument calls to Function1. Selector 0 passes a stored l4_2 and an
 * app.inline.x1_2 argument to onKeyboardAction. Any other selector passes a stored v0.c_2 and an
 * f4.d_2 argument to ModifierExtendKt.toIntOffset.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import androidx.compose.ui.platform.l4_2;

import kotlin.jvm.functions.Function1;

import app.inline.x1_2;

import us.zoom.uinova.compose.ModifierExtendKt;

import v0.c_2;

public final class CreateBoModifierHandler implements Function1 {
    public final int kind;
    /**
     * Cast to l4_2 or to v0.c_2 depending on the selector.
     */
    public final Object target;

    public CreateBoModifierHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ZmCreateBOElementUIKt.onKeyboardAction((l4_2) this.target, (x1_2) obj);
            default:
                return ModifierExtendKt.toIntOffset((c_2) this.target, (f4.d_2) obj);
        }
    }
}
