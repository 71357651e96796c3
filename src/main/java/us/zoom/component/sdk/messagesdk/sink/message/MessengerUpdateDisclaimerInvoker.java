/*
 * Wraps one of two deferred dispatches as a Function1. The int-and-List constructor sets kind 0,
 * which forwards value and the list to ZmMessengerUISink.dispatchListNotification with a
 * MessengerUIObserver. The ConfInstInfo2 constructor sets kind 1, which forwards to
 * ZmDisclaimerUniversalUiSink.dispatchUpdateStandaloneCustomDisclaimer with a
 * DisclaimerUiListener. invoke returns the dispatcher's result.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import java.util.List;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmDisclaimerUniversalUiSink;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.DisclaimerUiListener;
import us.zoom.proguard.MessengerUIObserver;

public final class MessengerUpdateDisclaimerInvoker implements Function1 {
    public final int value;
    public final int kind;
    public final Object payload;

    /**
     * The list is stored by reference, so changes made to it before invoke are what the dispatcher
     * sees.
     */
    public MessengerUpdateDisclaimerInvoker(int value, List list) {
        this.value = value;
        this.kind = 0;
        this.payload = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any kind other than 0 goes to the disclaimer branch. The observer must match the kind,
        // or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                List list = (List) this.payload;
                return ZmMessengerUISink.dispatchListNotification(this.value, list, (MessengerUIObserver) obj);
            default:
                return ZmDisclaimerUniversalUiSink.dispatchUpdateStandaloneCustomDisclaimer((ConfInstInfo2) this.payload, this.value, (DisclaimerUiListener) obj);
        }
    }

    public MessengerUpdateDisclaimerInvoker(ConfInstInfo2 confInstInfo2, int value) {
        this.value = value;
        this.kind = 1;
        this.payload = confInstInfo2;
    }
}
