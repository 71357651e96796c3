/*
 * Keeps the handle, three texts and an int from a buddy search by key, and replays them on the
 * MessengerUIObserver passed to invoke, returning Unit.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;

public final class MessengerSearchBuddyInvoker implements Function1 {
    public final int handle;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final int intValue;

    /**
     * Constructor and callback share one order, so the three same-typed texts reach the callback
     * in the positions given here. Reordering the parameters would swap them without a compile
     * error.
     */
    public MessengerSearchBuddyInvoker(int handle, String firstText, String secondText, String thirdText, int intValue) {
        this.handle = handle;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.intValue = intValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The sink's On_SearchBuddyByKey_v2 callback, in the entry's argument order.
        ((MessengerUIObserver) obj).On_SearchBuddyByKey_v2(this.handle, this.firstText, this.secondText, this.thirdText, this.intValue);
        // Unit satisfies Function1's return type. Anything the callback produces is not passed on.
        return Unit.INSTANCE;
    }
}
