/*
 * Single-argument function holding one captured value and, on invoke, passing it with the argument
 * to one of two static helpers chosen by the variant integer.
 */
package ui.sinkcallbacks;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.premeetingsdk.sink.ZmScheduleChannelMeetingUISink;
import us.zoom.proguard.MessageActionHelper;
import us.zoom.proguard.MessageContext;
import us.zoom.proguard.ScheduleChannelMeetingUIObserver;
import us.zoom.zmsg.view.mm.message.MessageItem;

public final class ScheduleSinkAdapter implements Function1 {
    public final int variant;
    public final Object captured;

    public ScheduleSinkAdapter(Object obj, int i) {
        this.variant = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Variant 0 expects a byte[] capture and a ScheduleChannelMeetingUIObserver argument;
        // every other value expects a MessageItem capture and a MessageContext argument, and a
        // mismatch throws ClassCastException.
        switch (this.variant) {
            case 0:
                return ZmScheduleChannelMeetingUISink.dispatchMeetingCardButtonVisibilityChanged((byte[]) this.captured, (ScheduleChannelMeetingUIObserver) obj);
            default:
                return MessageActionHelper.updateMessage((MessageItem) this.captured, (MessageContext) obj);
        }
    }
}
