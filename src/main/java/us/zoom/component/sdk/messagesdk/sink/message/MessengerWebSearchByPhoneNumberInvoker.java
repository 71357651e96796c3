/*
 * Stores the results of a web search by phone number and, when invoked with a MessengerUIObserver,
 * passes them to ZmMessengerUISink.dispatchWebSearchByPhoneNumber, returning Unit.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;

public final class MessengerWebSearchByPhoneNumberInvoker implements Function1 {
    public final int handle;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final int intValue;

    /**
     * intValue comes last here but second in the dispatcher call (handle, intValue, the three
     * texts, observer).
     */
    public MessengerWebSearchByPhoneNumberInvoker(int handle, String firstText, String secondText, String thirdText, int intValue) {
        this.handle = handle;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.intValue = intValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ZmMessengerUISink.dispatchWebSearchByPhoneNumber(this.handle, this.intValue, this.firstText, this.secondText, this.thirdText, (MessengerUIObserver) obj);
        // The dispatcher's return value is discarded, and Unit is returned in its place.
        return Unit.INSTANCE;
    }
}
