/*
 * Two-argument Kotlin function that binds an owner object and an int flags. Invoke passes the
 * owner, flags, the m_2 argument and the unboxed Integer argument to a static render method chosen
 * by caseId.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.menu.info;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.InfoPanelHelper;

public final class MeetingInfoMenuRouter implements Function2 {
    public final int flags;
    public final Object owner;
    public final int caseId;

    /**
     * Arguments come in as (flags, caseId, owner), so new MeetingInfoMenuRouter(3, 0, menu) later
     * calls MeetingInfoMenu.renderMenuContent(menu, 3, ...).
     */
    public MeetingInfoMenuRouter(int i, int i2, Object obj) {
        this.caseId = i2;
        this.owner = obj;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                MeetingInfoMenu meetingInfoMenu = (MeetingInfoMenu) this.owner;
                return MeetingInfoMenu.renderMenuContent(meetingInfoMenu, this.flags, (m_2) obj, ((Integer) obj2).intValue());
            // Every caseId other than 0 casts the owner to InfoPanelHelper, so the owner must
            // match the caseId chosen.
            default:
                InfoPanelHelper infoPanelHelper = (InfoPanelHelper) this.owner;
                return InfoPanelHelper.renderPanelContent(infoPanelHelper, this.flags, (m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
