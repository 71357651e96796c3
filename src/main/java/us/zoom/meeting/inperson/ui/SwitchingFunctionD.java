/*
 * Routes a j0_2 argument by selector: 0 calls clearSemanticsWrapper and any other value calls
 * applyRecordingSemantics; both branches cast to j0_2, so only the receiving function differs.
 */
package us.zoom.meeting.inperson.ui;

import kotlin.jvm.functions.Function1;

import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;
import r3.j0_2;

public final class SwitchingFunctionD implements Function1<Object, Object> {
    public final int selector;
    public SwitchingFunctionD(int selector) {
        this.selector = selector;
    }
    @Override
    public final Object invoke(Object arg) {
        switch (selector) {
            case 0: return ZmLttContentElementUIKt.clearSemanticsWrapper((j0_2) arg);
            default: return (ZClipsRecordingElementUIKt.applyRecordingSemantics((j0_2) arg));
        }
    }
}
