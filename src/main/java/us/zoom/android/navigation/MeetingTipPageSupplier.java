/*
 * Function0 capturing a target and an argument. On invoke it casts both according to kind, passes
 * them to one of two static calls and returns the result.
 */
package us.zoom.android.navigation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import us.zoom.component.businessline.meeting.layout.common.page.ZmMeetingTipPage;
import us.zoom.proguard.MeetingTipItem;

public final class MeetingTipPageSupplier implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MeetingTipPageSupplier(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 hands the Function1 argument to invokeOnContext with the NavigationViewModel
        // target. Any other kind reads tip content, passing the MeetingTipItem first and the
        // ZmMeetingTipPage second.
        switch (this.kind) {
            case 0:
                return NavigationViewModel.invokeOnContext((NavigationViewModel) this.target, (Function1) this.argument);
            default:
                return ZmMeetingTipPage.getTipContent((MeetingTipItem) this.target, (ZmMeetingTipPage) this.argument);
        }
    }
}
