/*
 * Single-argument function that stores one value at construction and, on invoke, passes it with
 * the argument to one of two static helpers chosen by the variant.
 */
package ui.sinkcallbacks;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.premeetingsdk.sink.ZmCalendarUISink;
import us.zoom.proguard.CalendarUIObserver;
import us.zoom.proguard.MessageActionHelper;
import us.zoom.proguard.MessageContext;
import us.zoom.zmsg.view.mm.message.MessageItem;

public final class ChannelSinkAdapter implements Function1 {
    public final int variant;
    public final Object captured;

    public ChannelSinkAdapter(Object obj, int i) {
        this.variant = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Variant 0 needs a String capture and a CalendarUIObserver argument; any other value
        // needs a MessageItem capture and a MessageContext argument.
        switch (this.variant) {
            case 0:
                return ZmCalendarUISink.dispatchHistoryMeetingUpdated((String) this.captured, (CalendarUIObserver) obj);
            default:
                return MessageActionHelper.bindMessage((MessageItem) this.captured, (MessageContext) obj);
        }
    }
}
