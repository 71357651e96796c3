/*
 * Adapts a two-argument render call with no bound target, chosen by kind: kind 0 updates the
 * disclaimer preview, and any other kind calls ComposeContent.render. Both pass the stored flags
 * and the unboxed int.
 */
package us.zoom.component.businessline.meeting.layout.common.ui;

import b2.m_2;

import us.zoom.proguard.ComposeContent;

public final class DisclaimerFunction implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int flags;

    /**
     * Reversed order: i is the flags and i2 is the kind, so (0, 1) means flags 0 on the
     * ComposeContent branch.
     */
    public DisclaimerFunction(int i, int i2) {
        this.kind = i2;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ZmConsolidatedCustomDisclaimerUIKt.updateDisclaimerPreviewForCaller(this.flags, (m_2) obj, ((Integer) obj2).intValue());
            default:
                return ComposeContent.render(this.flags, (m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
