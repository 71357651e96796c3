/*
 * Function1 that chooses its action by kind. Kind 0 forwards a Float progress to
 * MMListViewModel.forwardProgress, and kind 1 passes a loaded PinHistoryState to
 * MMPinHistoryFragment.handlePinHistoryLoaded. Any other kind hands a ConfStatusListener to
 * ZmMeetingUISink.notifyListener with the stored ConfInstInfo2. target must have the type its kind
 * expects.
 */
package us.zoom.feature.mmchat.uicomm.list;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ConfStatusListener;
import us.zoom.proguard.PinHistoryViewModel;
import us.zoom.zmsg.pinhistory.MMPinHistoryFragment;

public final class MultiFunction2 implements Function1 {
    public final int kind;
    public final Object target;

    public MultiFunction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // The argument is unboxed, so it must be a non-null Float.
                return MMListViewModel.forwardProgress((MMListViewModel) this.target, ((Float) arg).floatValue());
            case 1:
                PinHistoryViewModel.PinHistoryState pinHistoryState = (PinHistoryViewModel.PinHistoryState) arg;
                return MMPinHistoryFragment.handlePinHistoryLoaded((MMPinHistoryFragment) this.target, pinHistoryState);
            default:
                return ZmMeetingUISink.notifyListener((ConfInstInfo2) this.target, (ConfStatusListener) arg);
        }
    }
}
