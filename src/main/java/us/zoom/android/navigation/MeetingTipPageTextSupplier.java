/*
 * Function0 holding a kind plus two captured values. On invoke it passes both values to one of two
 * static calls and returns the result.
 */
package us.zoom.android.navigation;

import kotlin.jvm.functions.Function0;

import us.zoom.component.businessline.meeting.layout.common.page.ZmMeetingTipPage;
import us.zoom.proguard.MeetingTipItem;

public final class MeetingTipPageTextSupplier implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MeetingTipPageTextSupplier(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 looks up a fragment by a String unique id through the NavigationViewModel target.
        // All other kinds fetch tip text, passing the MeetingTipItem first and the
        // ZmMeetingTipPage second.
        switch (this.kind) {
            case 0:
                return NavigationViewModel.getFragmentByUniqueIdStatic$lambda$14$lambda$13((NavigationViewModel) this.target, (String) this.argument);
            default:
                return ZmMeetingTipPage.getTipText((MeetingTipItem) this.target, (ZmMeetingTipPage) this.argument);
        }
    }
}
