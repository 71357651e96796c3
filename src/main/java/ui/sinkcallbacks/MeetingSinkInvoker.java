/*
 * Function that calls onRequestShareMeetingAssets on the observer passed to invoke, using the
 * bytes, text and flag stored at construction, and returns Unit.
 */
package ui.sinkcallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ScheduleChannelMeetingUIObserver;

public final class MeetingSinkInvoker implements Function1 {
    public final byte[] bytes;
    public final String text;
    public final boolean flag;

    /**
     * Parameter order (text, flag, bytes) differs from the order the observer method receives them
     * (bytes, text, flag).
     */
    public MeetingSinkInvoker(String text, boolean flag, byte[] bytes) {
        this.bytes = bytes;
        this.text = text;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((ScheduleChannelMeetingUIObserver) obj).onRequestShareMeetingAssets(this.bytes, this.text, this.flag);
        return Unit.INSTANCE;
    }
}
