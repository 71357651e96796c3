/*
 * A Function1 without a receiver. Selector 0 maps a CreateBoDialogState to its item key through
 * itemKeyOf. Any other selector copies the four fields of a v0.r_2 into a new t2.f_2.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.CreateBoDialogState;

import v0.r_2;

public final class CreateBoStateMapper implements Function1 {
    public final int kind;

    public CreateBoStateMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ZmCreateBOElementUIKt.itemKeyOf((CreateBoDialogState) obj);
            default:
                r_2 bounds = (r_2) obj;
                // Fields a, b, c and d go to the constructor in that same order; each call builds
                // a new object.
                return new t2.f_2(bounds.a, bounds.b, bounds.c, bounds.d);
        }
    }
}
