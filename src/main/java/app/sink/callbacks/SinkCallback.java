/*
 * Adapts two static sink functions to a one-argument function that carries a target, a request id
 * and a result code. The constructor used sets kind, and invoke passes the stored values with its
 * argument to the matching function.
 */
package app.sink.callbacks;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink;
import us.zoom.component.sdk.meetingsdk.sink.webwhiteboard.ZmWebWbEventSink;
import us.zoom.proguard.hv2;
import us.zoom.proguard.ui2;
import us.zoom.proguard.vo2;

public final class SinkCallback implements Function1 {
    public final int kind;
    public final ui2 target;

    /**
     * The two constructors differ only in parameter order, and that order alone decides which
     * function invoke calls: string first sets kind 1.
     */
    public SinkCallback(ui2 target, String requestId, int resultCode) {
        this.kind = 1;
        this.target = target;
        this.requestId = requestId;
        this.resultCode = resultCode;
    }

    /**
     * Integer first sets kind 0, which calls the whiteboard event function.
     */
    public SinkCallback(ui2 target, int resultCode, String requestId) {
        this.kind = 0;
        this.target = target;
        this.resultCode = resultCode;
        this.requestId = requestId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be an hv2 instance here, and the code precedes the id.
                return ZmWebWbEventSink.d(this.target, this.resultCode, this.requestId, (hv2) obj);
            default:
                // Any kind other than 0 comes here with a vo2 argument, and the id precedes the
                // code.
                return ZmMeetingUISink.d(this.target, this.requestId, this.resultCode, (vo2) obj);
        }
    }

    public final String requestId;
    public final int resultCode;
}
