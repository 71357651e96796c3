/*
 * Routes one argument by selector: 0 casts it to j0_2 for ignoreSemanticsWrapper, and any other
 * value casts it to AppsAction and returns what ZoomAttachmentResult.convertAction produces.
 */
package us.zoom.meeting.inperson.ui;

import com.zoom.aanrtms.data.AppsAction;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ZoomAttachmentResult;
import r3.j0_2;

public final class SwitchingFunctionE implements Function1<Object, Object> {
    public final int selector;
    public SwitchingFunctionE(int selector) {
        this.selector = selector;
    }
    @Override
    public final Object invoke(Object arg) {
        switch (selector) {
            case 0: return (ZmLttContentElementUIKt.ignoreSemanticsWrapper((j0_2) arg));
            default: return (ZoomAttachmentResult.convertAction((AppsAction) arg));
        }
    }
}
