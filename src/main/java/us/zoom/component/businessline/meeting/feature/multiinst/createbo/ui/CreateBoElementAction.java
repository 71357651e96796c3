/*
 * Packs one of two row-rendering calls into a Kotlin Function2. kind, fixed at construction, picks
 * the call, and invoke passes target, flags and its own two arguments straight through.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.ItemRowState;
import us.zoom.proguard.ItemRowUI;
import us.zoom.proguard.PreferenceStringParser;

public final class CreateBoElementAction implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final Object target;
    public final int flags;

    public CreateBoElementAction(int flags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // changed must be a non-null Integer or unboxing throws, and target must match the
                // cast for the kind chosen.
                return ZmCreateBOElementUIKt.BoOptionsItemRowAt((PreferenceStringParser) this.target, this.flags, (b2.m_2) composer, ((Integer) changed).intValue());
            default:
                return ItemRowUI.renderItemRow((ItemRowState) this.target, this.flags, (b2.m_2) composer, ((Integer) changed).intValue());
        }
    }
}
