/*
 * Zero-argument supplier whose selector, fixed at construction, picks the call: 0 returns the
 * result of callEmptyActionT and any other value returns the result of emptyRecordingAction.
 */
package us.zoom.meeting.inperson.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

public final class SwitchingSupplierA implements Function0<Object> {
    public final int selector;
    public SwitchingSupplierA(int selector) {
        this.selector = selector;
    }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return ZmTopBarElementUIKt.callEmptyActionT();
            default: return ZClipsRecordingElementUIKt.emptyRecordingAction();
        }
    }
}
