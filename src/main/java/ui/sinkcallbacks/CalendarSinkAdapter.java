/*
 * Single-argument function pairing a value captured at construction with the argument given to
 * invoke, then forwarding both to a static helper chosen by the variant integer.
 */
package ui.sinkcallbacks;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.component.businessline.meeting.feature.meetingsettings.ui.ZmSettingsElementUIKt;
import us.zoom.component.sdk.premeetingsdk.sink.ZmCalendarUISink;
import us.zoom.proguard.CalendarUIObserver;
import us.zoom.proguard.MessageActionHelper;
import us.zoom.proguard.MessageContext;
import us.zoom.zmsg.view.mm.message.MessageItem;

public final class CalendarSinkAdapter implements Function1 {
    public final int variant;
    /**
     * Held as Object and cast only inside invoke, so a captured value of the wrong type is not
     * caught at construction and fails later with ClassCastException.
     */
    public final Object captured;

    public CalendarSinkAdapter(Object obj, int i) {
        this.variant = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The captured value must match the variant: byte[] for 0, String for 1, MessageItem
        // otherwise.
        switch (this.variant) {
            case 0:
                return ZmCalendarUISink.dispatchScheduleMeetingDone((byte[]) this.captured, (CalendarUIObserver) obj);
            case 1:
                return ZmSettingsElementUIKt.configureReceiverWithText((String) this.captured, (j0_2) obj);
            default:
                return MessageActionHelper.applyToMessage((MessageItem) this.captured, (MessageContext) obj);
        }
    }
}
