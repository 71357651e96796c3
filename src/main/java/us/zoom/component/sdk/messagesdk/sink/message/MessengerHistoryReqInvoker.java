/*
 * Records the outcome of a history request and replays it through Confirm_HistoryReqComplete on
 * the MessengerUIObserver passed to invoke, returning Unit.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;

public final class MessengerHistoryReqInvoker implements Function1 {
    public final int handle;
    public final String firstText;
    public final String secondText;
    public final int firstInt;
    public final int secondInt;

    /**
     * The two ints come before the texts here but after them in the callback. Because firstInt and
     * secondInt share a type, swapping them compiles but delivers the values to the wrong
     * parameters.
     */
    public MessengerHistoryReqInvoker(int handle, int firstInt, int secondInt, String firstText, String secondText) {
        this.handle = handle;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((MessengerUIObserver) obj).Confirm_HistoryReqComplete(this.handle, this.firstText, this.secondText, this.firstInt, this.secondInt);
        return Unit.INSTANCE;
    }
}
