/*
 * Single-argument function holding two captured values and forwarding both, plus the invoke
 * argument, to one of two static helpers chosen by the variant integer.
 */
package ui.sinkcallbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import us.zoom.component.sdk.premeetingsdk.sink.ZmScheduleChannelMeetingUISink;
import us.zoom.proguard.CallbackTarget;
import us.zoom.proguard.NetworkResult2;
import us.zoom.proguard.SuccessResultHandler;
import us.zoom.proguard.ScheduleChannelMeetingUIObserver;

public final class ScheduleSinkPairAdapter implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;

    /**
     * Unlike the single-capture adapters, the variant comes first here, followed by the two
     * captured values.
     */
    public ScheduleSinkPairAdapter(int i, Object first, Object second) {
        this.variant = i;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Variant 0 casts first to String and second to byte[]; any other value casts first to
        // Function2, second to CallbackTarget and the argument to NetworkResultSuccess.
        switch (this.variant) {
            case 0:
                return ZmScheduleChannelMeetingUISink.dispatchSearchMeetingAttendeesV2((String) this.first, (byte[]) this.second, (ScheduleChannelMeetingUIObserver) obj);
            default:
                return SuccessResultHandler.handleSuccess((Function2) this.first, (CallbackTarget) this.second, (NetworkResult2.NetworkResultSuccess) obj);
        }
    }
}
