/*
 * Zero-argument supplier: selector 0 calls emptyAction in ZmDefaultBottomControlbarElementUIKt,
 * and any other value calls recordingNoop in ZClipsRecordingElementUIKt.
 */
package us.zoom.meeting.inperson.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

public final class SwitchingSupplierP implements Function0<Object> {
    public final int selector;
    public SwitchingSupplierP(int selector) {
        this.selector = selector;
    }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return ZmDefaultBottomControlbarElementUIKt.emptyAction();
            default: return (ZClipsRecordingElementUIKt.recordingNoop());
        }
    }
}
