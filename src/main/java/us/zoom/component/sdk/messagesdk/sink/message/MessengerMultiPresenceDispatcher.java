/*
 * Defers a single int to one of two targets, chosen by the kind the caller supplies. Kind 0 calls
 * ZmMessengerUISink.notifyMyDeviceListMultiPresenceChange with a MessengerUIObserver. Any other
 * kind calls IntEventSink.dispatchValue with an IntEventListener. invoke returns the chosen call's
 * result.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.IntEventListener;
import us.zoom.proguard.IntEventSink;
import us.zoom.proguard.MessengerUIObserver;

public final class MessengerMultiPresenceDispatcher implements Function1 {
    public final int kind;
    public final int value;

    /**
     * The parameter order is value, then kind, while the fields are assigned kind first. This
     * assignment order has no effect.
     */
    public MessengerMultiPresenceDispatcher(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ZmMessengerUISink.notifyMyDeviceListMultiPresenceChange(this.value, (MessengerUIObserver) obj);
            default:
                return IntEventSink.dispatchValue(this.value, (IntEventListener) obj);
        }
    }
}
