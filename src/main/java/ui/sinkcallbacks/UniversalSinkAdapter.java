/*
 * Single-argument function holding one captured value and, on invoke, passing it with the argument
 * to one of three static helpers picked by the variant integer.
 */
package ui.sinkcallbacks;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmAicUniversalUiSink;
import us.zoom.component.sdk.premeetingsdk.sink.ZmScheduleChannelMeetingUISink;
import us.zoom.proguard.ConfInstInfo;
import us.zoom.proguard.MessageActionHelper;
import us.zoom.proguard.MessageContext;
import us.zoom.proguard.ScheduleChannelMeetingUIObserver;
import us.zoom.proguard.UniversalUiObserver;
import us.zoom.zmsg.view.mm.message.MessageItem;

public final class UniversalSinkAdapter implements Function1 {
    public final int variant;
    public final Object captured;

    public UniversalSinkAdapter(Object obj, int i) {
        this.variant = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The captured value must suit the variant: byte[] for 0, MessageItem for 1, and
        // ConfInstInfo for any other value, with the argument cast to the observer or context type
        // of that branch; a mismatch surfaces only here as ClassCastException.
        switch (this.variant) {
            case 0:
                return ZmScheduleChannelMeetingUISink.dispatchMeetingMemberChanged((byte[]) this.captured, (ScheduleChannelMeetingUIObserver) obj);
            case 1:
                return MessageActionHelper.resolveMessage((MessageItem) this.captured, (MessageContext) obj);
            default:
                return ZmAicUniversalUiSink.dispatchUpdateAicCustomizedDisclaimer((ConfInstInfo) this.captured, (UniversalUiObserver) obj);
        }
    }
}
