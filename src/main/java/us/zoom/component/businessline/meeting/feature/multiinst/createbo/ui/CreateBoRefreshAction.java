/*
 * A Function0 over two actions. Selector 0 passes a stored ZmPreCreateBOOptionItem to
 * onOptionSelected. Any other selector casts the receiver to v1.g_2 and runs one call on objects
 * reached through it, then returns TRUE.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.inline.c2_2;

import us.zoom.proguard.ZmPreCreateBOOptionItem;

public final class CreateBoRefreshAction implements Function0 {
    public final int kind;
    public final Object target;

    public CreateBoRefreshAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmCreateBOElementUIKt.onOptionSelected((ZmPreCreateBOOptionItem) this.target);
            default:
                // Calls b on r of the object held in W.w.B, cast to c2_2, with c0.e as argument; a
                // B of another type fails the cast.
                v1.g_2 node = (v1.g_2) this.target;
                ((c2_2) node.W.w.B).r.b(node.c0.e);
                Unit unit = Unit.INSTANCE;
                // The result of b is dropped; this branch always returns TRUE.
                return Boolean.TRUE;
        }
    }
}
