/*
 * Supplier over a stored target: selector 0 treats it as a q0_2 and returns the result of
 * isLazyListAtEndWrapper, and any other value casts it to IAiInterpreterHost for
 * AiInterpreterHelper.bindHost.
 */
package us.zoom.meeting.inperson.ui;

import kotlin.jvm.functions.Function0;

import app.tts.support.q0_2;
import us.zoom.component.businessline.meeting.feature.ai_interpreter.base.IAiInterpreterHost;
import us.zoom.proguard.AiInterpreterHelper;

public final class SwitchingSupplierWithTargetD implements Function0<Object> {
    public final int selector;
    public final Object target;
    public SwitchingSupplierWithTargetD(Object target, int selector) {
        this.selector = selector; this.target = target;
    }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return ZmLttContentElementUIKt.isLazyListAtEndWrapper((q0_2) target);
            default: return AiInterpreterHelper.bindHost((IAiInterpreterHost) target);
        }
    }
}
