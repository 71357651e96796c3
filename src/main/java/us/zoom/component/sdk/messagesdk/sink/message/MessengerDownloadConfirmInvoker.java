/*
 * Stores the arguments of a file-downloaded confirmation, then replays them through
 * Confirm_FileDownloaded on the MessengerUIObserver passed to invoke, returning Unit.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;

public final class MessengerDownloadConfirmInvoker implements Function1 {
    public final int handle;
    public final String firstText;
    public final String secondText;
    public final long longValue;
    public final int intValue;

    /**
     * The constructor takes intValue and longValue before the two texts, but invoke passes handle,
     * firstText, secondText, longValue, intValue. Callers must follow the constructor's order, not
     * the callback's.
     */
    public MessengerDownloadConfirmInvoker(int handle, int intValue, long longValue, String firstText, String secondText) {
        this.handle = handle;
        this.firstText = firstText;
        this.secondText = secondText;
        this.longValue = longValue;
        this.intValue = intValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((MessengerUIObserver) obj).Confirm_FileDownloaded(this.handle, this.firstText, this.secondText, this.longValue, this.intValue);
        return Unit.INSTANCE;
    }
}
