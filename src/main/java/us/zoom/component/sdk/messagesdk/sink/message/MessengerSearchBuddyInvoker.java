package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;

/**
 * Holds one buddy-search result for any MessengerUIObserver passed to invoke.
 */
public final class MessengerSearchBuddyInvoker implements Function1 {
    public final int handle;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final int intValue;

    public MessengerSearchBuddyInvoker(int handle, String firstText, String secondText, String thirdText, int intValue) {
        this.handle = handle;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.intValue = intValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // intValue moves right after handle, before the three strings, unlike the constructor
        // where it comes last.
        return ZmMessengerUISink.onSearchBuddyByKeyV2(this.handle, this.intValue, this.firstText, this.secondText, this.thirdText, (MessengerUIObserver) obj);
    }
}
