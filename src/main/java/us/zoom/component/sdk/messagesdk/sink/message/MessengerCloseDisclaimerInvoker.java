/*
 * Wraps one of two deferred dispatches as a Kotlin Function1, so a caller can apply it to an
 * observer later. The int-and-bytes constructor sets kind 0, which forwards value and bytes to
 * ZmMessengerUISink.dispatchBinaryNotification with a MessengerUIObserver. The ConfInstInfo2
 * constructor sets kind 1, which forwards to
 * ZmDisclaimerUniversalUiSink.dispatchCloseStandaloneCustomDisclaimer with a DisclaimerUiListener.
 * invoke returns whatever the chosen dispatcher returns.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmDisclaimerUniversalUiSink;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.DisclaimerUiListener;
import us.zoom.proguard.MessengerUIObserver;

public final class MessengerCloseDisclaimerInvoker implements Function1 {
    public final int kind;
    public final int value;
    public final Object payload;

    public MessengerCloseDisclaimerInvoker(int value, byte[] bytes) {
        this.kind = 0;
        this.value = value;
        this.payload = bytes;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any kind other than 0 takes the disclaimer branch. The object passed to invoke must be
        // the observer type for that kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                byte[] bytes = (byte[]) this.payload;
                return ZmMessengerUISink.dispatchBinaryNotification(this.value, bytes, (MessengerUIObserver) obj);
            default:
                return ZmDisclaimerUniversalUiSink.dispatchCloseStandaloneCustomDisclaimer((ConfInstInfo2) this.payload, this.value, (DisclaimerUiListener) obj);
        }
    }

    public MessengerCloseDisclaimerInvoker(ConfInstInfo2 confInstInfo2, int value) {
        this.kind = 1;
        this.payload = confInstInfo2;
        this.value = value;
    }
}
