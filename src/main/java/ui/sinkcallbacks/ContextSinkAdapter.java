/*
 * Single-argument function combining a value captured at construction with the invoke argument and
 * forwarding both to one of three static helpers picked by the variant integer.
 */
package ui.sinkcallbacks;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import us.zoom.component.businessline.meeting.feature.meetingsettings.ui.ZmSettingsElementUIKt;
import us.zoom.component.sdk.premeetingsdk.sink.ZmScheduleChannelMeetingUISink;
import us.zoom.proguard.MessageActionHelper;
import us.zoom.proguard.MessageContext;
import us.zoom.proguard.ScheduleChannelMeetingUIObserver;
import us.zoom.zmsg.view.mm.message.MessageItem;

public final class ContextSinkAdapter implements Function1 {
    public final int variant;
    public final Object captured;

    public ContextSinkAdapter(Object obj, int i) {
        this.variant = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The capture and argument types change per variant: byte[] with
        // ScheduleChannelMeetingUIObserver for 0, Context with a boxed Float for 1, MessageItem
        // with MessageContext for the rest; a mismatch surfaces only here as ClassCastException.
        switch (this.variant) {
            case 0:
                return ZmScheduleChannelMeetingUISink.dispatchMeetingAssetsShareResult((byte[]) this.captured, (ScheduleChannelMeetingUIObserver) obj);
            case 1:
                return ZmSettingsElementUIKt.handleFloatValue((Context) this.captured, (Float) obj);
            default:
                return MessageActionHelper.checkMessage((MessageItem) this.captured, (MessageContext) obj);
        }
    }
}
