/*
 * A zero-argument Kotlin function that returns a status value from one of five suppliers, chosen
 * by mode.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.StatusDefaults;
import us.zoom.proguard.StatusValueFactory;
import us.zoom.proguard.TimeConsumingChain;
import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

public final class MoreStatusInvoker implements Function0 {
    public final int mode;

    public MoreStatusInvoker(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Modes 0 to 3 select the first four suppliers. Any other mode, for example 4 or 9,
        // returns the recording status value from ZClipsRecordingElementUIKt.
        switch (this.mode) {
            case 0: {
                return MoreElementUIKt.statusValue();
            }
            case 1: {
                return TimeConsumingChain.createStatus();
            }
            case 2: {
                return StatusValueFactory.createStatus();
            }
            case 3: {
                return StatusDefaults.statusValue();
            }
        }
        return ZClipsRecordingElementUIKt.recordingStatusValue();
    }
}
