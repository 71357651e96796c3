/*
 * Wraps one of two deferred calls as a Kotlin Function1. The int-and-bytes constructor sets kind
 * 0, which hands value and bytes to SinkXmppSessionEmailNotifyInfo on a MessengerUIObserver and
 * returns Unit. The UniteDefaultUi constructor sets kind 1, which returns the result of
 * UniteDefaultUi.dispatchCodeAction applied to a ParentFragmentState.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;
import us.zoom.proguard.ParentFragmentState;
import us.zoom.unite.logic.UniteDefaultUi;

public final class MessengerEmailNotifyUniteInvoker implements Function1 {
    public final int kind;
    public final int value;
    public final Object payload;

    public MessengerEmailNotifyUniteInvoker(int value, byte[] bytes) {
        this.kind = 0;
        this.value = value;
        this.payload = bytes;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any kind other than 0 reaches the default branch. That branch casts payload to
        // UniteDefaultUi and the argument to ParentFragmentState, so a mismatched observer throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                byte[] bytes = (byte[]) this.payload;
                ((MessengerUIObserver) obj).SinkXmppSessionEmailNotifyInfo(this.value, bytes);
                return Unit.INSTANCE;
            default:
                return UniteDefaultUi.dispatchCodeAction((UniteDefaultUi) this.payload, this.value, (ParentFragmentState) obj);
        }
    }

    public MessengerEmailNotifyUniteInvoker(UniteDefaultUi uniteDefaultUi, int value) {
        this.kind = 1;
        this.payload = uniteDefaultUi;
        this.value = value;
    }
}
