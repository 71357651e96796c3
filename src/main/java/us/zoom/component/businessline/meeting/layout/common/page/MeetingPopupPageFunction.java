/*
 * Adapts a two-argument call onto one of two targets, chosen by kind. Kind 0 renders the popup
 * page content with a boxed Integer. Any other kind forwards two Booleans to
 * CaptionModeView.onCaptionFlagsChanged for the bound ZmCaptionDetailController.
 */
package us.zoom.component.businessline.meeting.layout.common.page;

import b2.m_2;

import us.zoom.component.features.captions.controller.ZmCaptionDetailController;
import us.zoom.proguard.CaptionModeView;

public final class MeetingPopupPageFunction implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Must be a ZmMeetingPopupPage for kind 0 and a ZmCaptionDetailController for any other kind.
     */
    public final Object target;

    public MeetingPopupPageFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ZmMeetingPopupPage.renderContentPageScoped((ZmMeetingPopupPage) this.target, (m_2) obj, (Integer) obj2);
            default:
                return CaptionModeView.onCaptionFlagsChanged((ZmCaptionDetailController) this.target, (Boolean) obj, (Boolean) obj2);
        }
    }
}
