/*
 * A zero-argument Kotlin function that returns a value from one of three suppliers, chosen by mode
 * when it is constructed.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more;

import kotlin.jvm.functions.Function0;

import us.zoom.meeting.inperson.ui.ZmDefaultBottomControlbarElementUIKt;
import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

public final class MoreBarElementInvoker implements Function0 {
    public final int mode;

    public MoreBarElementInvoker(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Mode 0 gives MoreElementUIKt.barElementValue and mode 1 gives delegateNoopQ. Any other
        // mode, such as 2 or -1, gives the recording element value.
        switch (this.mode) {
            case 0: {
                return MoreElementUIKt.barElementValue();
            }
            case 1: {
                return ZmDefaultBottomControlbarElementUIKt.delegateNoopQ();
            }
        }
        return ZClipsRecordingElementUIKt.recordingElementValue();
    }
}
