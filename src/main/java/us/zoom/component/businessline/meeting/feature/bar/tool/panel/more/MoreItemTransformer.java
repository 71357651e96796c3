/*
 * A one-argument Kotlin function that maps its argument through one of three helpers, chosen by
 * mode.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;
import us.zoom.zimmsg.teamchat.pager.SubpageData;

public final class MoreItemTransformer implements Function1 {
    public final int mode;

    public MoreItemTransformer(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        // Modes 0 and 1 cast the argument to j0_2. Any other mode passes it uncast to
        // SubpageData's companion defaultTitleFor, so that branch accepts any object.
        switch (this.mode) {
            case 0: {
                return MoreElementUIKt.itemSemantics((j0_2)value);
            }
            case 1: {
                return ZClipsRecordingElementUIKt.recordingItemSemantics((j0_2)value);
            }
        }
        return SubpageData.SubpageDataCompanion.defaultTitleFor(value);
    }
}
