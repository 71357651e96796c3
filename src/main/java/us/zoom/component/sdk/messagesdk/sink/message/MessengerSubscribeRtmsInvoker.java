/*
 * Defers one int to one of two observers, chosen by the kind the caller supplies. Kind 0 calls
 * Notify_SubscribeRequestUpdatedByEmail on a MessengerUIObserver. Any other kind calls
 * notifyRTMSApprovalSettingChanged on an RtmsUiObserver. Both return Unit.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;
import us.zoom.proguard.RtmsUiObserver;

public final class MessengerSubscribeRtmsInvoker implements Function1 {
    public final int value;
    public final int kind;

    /**
     * The parameter order is value, then kind. Passing them reversed, for example (0, 5), would
     * select the RTMS branch with value 0.
     */
    public MessengerSubscribeRtmsInvoker(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((MessengerUIObserver) obj).Notify_SubscribeRequestUpdatedByEmail(this.value);
                return Unit.INSTANCE;
            default:
                ((RtmsUiObserver) obj).notifyRTMSApprovalSettingChanged(this.value);
                return Unit.INSTANCE;
        }
    }
}
