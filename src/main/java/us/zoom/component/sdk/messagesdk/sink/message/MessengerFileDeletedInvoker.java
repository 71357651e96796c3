/*
 * Keeps the handle, two texts and an int from a file-deleted event, and forwards them to a
 * MessengerUIObserver when invoked, returning Unit.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;

public final class MessengerFileDeletedInvoker implements Function1 {
    public final int handle;
    public final String firstText;
    public final String secondText;
    public final int intValue;

    /**
     * All four fields are final and set once, so one instance can be applied to several observers
     * and each receives the same values.
     */
    public MessengerFileDeletedInvoker(int handle, String firstText, String secondText, int intValue) {
        this.handle = handle;
        this.firstText = firstText;
        this.secondText = secondText;
        this.intValue = intValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The sink's Indicate_FileDeleted callback, in the entry's argument order.
        ((MessengerUIObserver) obj).Indicate_FileDeleted(this.handle, this.firstText, this.secondText, this.intValue);
        // Function1 must return a value, so Unit stands in for the callback's outcome, which is
        // not passed on.
        return Unit.INSTANCE;
    }
}
