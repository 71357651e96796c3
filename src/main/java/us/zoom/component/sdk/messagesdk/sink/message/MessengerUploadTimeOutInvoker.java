/*
 * Records an in-chat upload timeout and replays it through FT_UploadFileInChatTimeOut on the
 * MessengerUIObserver given to invoke, returning Unit.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;

public final class MessengerUploadTimeOutInvoker implements Function1 {
    public final int handle;
    public final long longValue;
    public final String firstText;
    public final String secondText;

    /**
     * The constructor takes longValue second, but the callback receives it last, after the two
     * texts.
     */
    public MessengerUploadTimeOutInvoker(int handle, long longValue, String firstText, String secondText) {
        this.handle = handle;
        this.longValue = longValue;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((MessengerUIObserver) obj).FT_UploadFileInChatTimeOut(this.handle, this.firstText, this.secondText, this.longValue);
        return Unit.INSTANCE;
    }
}
