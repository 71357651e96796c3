/*
 * Holds an upload-progress report and replays it through FT_UploadToMyList_OnProgress on the
 * MessengerUIObserver passed to invoke, returning Unit.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;

public final class MessengerUploadProgressInvoker implements Function1 {
    public final int handle;
    public final String text;
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;

    /**
     * The constructor takes firstInt and secondInt before text, but the callback receives text
     * first, then firstInt, secondInt and thirdInt. The three ints share a type, so a reordering
     * would compile and misdeliver them.
     */
    public MessengerUploadProgressInvoker(int handle, int firstInt, int secondInt, String text, int thirdInt) {
        this.handle = handle;
        this.text = text;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((MessengerUIObserver) obj).FT_UploadToMyList_OnProgress(this.handle, this.text, this.firstInt, this.secondInt, this.thirdInt);
        return Unit.INSTANCE;
    }
}
