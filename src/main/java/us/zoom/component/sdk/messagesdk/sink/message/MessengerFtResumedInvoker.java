/*
 * Records a resumed file-transfer event and replays it through FT_OnResumed on the
 * MessengerUIObserver given to invoke, returning Unit.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;

public final class MessengerFtResumedInvoker implements Function1 {
    public final int handle;
    public final String firstText;
    public final String secondText;
    public final long longValue;
    public final int intValue;

    /**
     * Constructor order is handle, intValue, longValue, firstText, secondText, while the callback
     * receives handle, firstText, secondText, longValue, intValue. Callers must follow the
     * constructor's order.
     */
    public MessengerFtResumedInvoker(int handle, int intValue, long longValue, String firstText, String secondText) {
        this.handle = handle;
        this.firstText = firstText;
        this.secondText = secondText;
        this.longValue = longValue;
        this.intValue = intValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((MessengerUIObserver) obj).FT_OnResumed(this.handle, this.firstText, this.secondText, this.longValue, this.intValue);
        return Unit.INSTANCE;
    }
}
