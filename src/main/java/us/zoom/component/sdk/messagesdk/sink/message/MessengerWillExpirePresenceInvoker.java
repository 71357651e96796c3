/*
 * Keeps a handle, a list and an int about presences that will expire, and replays them through
 * Indicate_TPV2_WillExpirePresence on the MessengerUIObserver passed to invoke, returning Unit.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;

public final class MessengerWillExpirePresenceInvoker implements Function1 {
    public final int handle;
    public final List items;
    public final int intValue;

    /**
     * The constructor takes intValue before items, but the callback receives items first. The list
     * is kept by reference, not copied.
     */
    public MessengerWillExpirePresenceInvoker(int handle, int intValue, List items) {
        this.handle = handle;
        this.items = items;
        this.intValue = intValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((MessengerUIObserver) obj).Indicate_TPV2_WillExpirePresence(this.handle, this.items, this.intValue);
        return Unit.INSTANCE;
    }
}
