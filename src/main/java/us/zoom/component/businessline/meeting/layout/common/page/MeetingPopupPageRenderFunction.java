/*
 * Adapts a two-argument render call. Kind 0 recomposes the bound ZmMeetingPopupPage, and any other
 * kind renders the bound PopupItem. Both pass the stored flags and the unboxed second argument.
 */
package us.zoom.component.businessline.meeting.layout.common.page;

import b2.m_2;

import us.zoom.proguard.PopupItem;

public final class MeetingPopupPageRenderFunction implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int flags;
    public final Object target;

    /**
     * The first int is stored as flags and the second as kind, so new
     * MeetingPopupPageRenderFunction(3, 1, item) renders a PopupItem with flags 3.
     */
    public MeetingPopupPageRenderFunction(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Unboxing the second argument throws NullPointerException when it is null.
                return ZmMeetingPopupPage.recomposePage((ZmMeetingPopupPage) this.target, this.flags, (m_2) obj, ((Integer) obj2).intValue());
            default:
                return PopupItem.render((PopupItem) this.target, this.flags, (m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
