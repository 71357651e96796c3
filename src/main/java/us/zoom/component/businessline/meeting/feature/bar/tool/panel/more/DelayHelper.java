/*
 * Bridges the Kotlin two-argument function type to one of two static functions, selected by
 * caseId. Each one receives flags, the m_2 argument and the Integer argument unboxed to int.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more;

import kotlin.jvm.functions.Function2;

import b2.m_2;

import us.zoom.meeting.inperson.ui.CircleBorderTextKt;

public final class DelayHelper implements Function2 {
    public final int flags;
    public final int caseId;

    /**
     * The first argument becomes flags and the second becomes caseId, so new DelayHelper(5, 0)
     * later calls recomposeMoreElement(5, ...).
     */
    public DelayHelper(int i, int i2) {
        this.caseId = i2;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                // A null second argument throws NullPointerException at intValue.
                return MoreElementUIKt.recomposeMoreElement(this.flags, (m_2) obj, ((Integer) obj2).intValue());
            default:
                return CircleBorderTextKt.showSecondsPreview(this.flags, (m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
