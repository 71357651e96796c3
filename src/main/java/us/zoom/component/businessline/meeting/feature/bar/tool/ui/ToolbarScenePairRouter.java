/*
 * Kotlin two-argument function that routes to one of two static functions by caseId. Each one
 * receives the bound flags, the m_2 argument and the Integer argument unboxed to int.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.ui;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

public final class ToolbarScenePairRouter implements Function2 {
    public final int flags;
    public final int caseId;

    /**
     * Arguments come in as (flags, caseId), so new ToolbarScenePairRouter(7, 1) calls
     * renderRecordingElement(7, ...), since every non-zero caseId reaches the default branch.
     */
    public ToolbarScenePairRouter(int i, int i2) {
        this.caseId = i2;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                return ZmToolbarElementUIKt.previewMoreButtonRecompose(this.flags, (m_2) obj, ((Integer) obj2).intValue());
            default:
                return ZClipsRecordingElementUIKt.renderRecordingElement(this.flags, (m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
