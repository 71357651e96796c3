/*
 * Holds a handle, a flag and a byte array, and replays them through Indicate_EditMessageResult on
 * the MessengerUIObserver given to invoke, returning Unit.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;

public final class MessengerEditResultInvoker implements Function1 {
    public final int handle;
    public final byte[] bytes;
    public final boolean flag;

    /**
     * The array is kept by reference, so any change made to it before invoke runs is what the
     * observer receives.
     */
    public MessengerEditResultInvoker(int handle, boolean flag, byte[] bytes) {
        this.handle = handle;
        this.bytes = bytes;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((MessengerUIObserver) obj).Indicate_EditMessageResult(this.handle, this.flag, this.bytes);
        return Unit.INSTANCE;
    }
}
