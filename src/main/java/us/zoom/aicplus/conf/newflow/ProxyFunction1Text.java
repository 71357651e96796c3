/*
 * Function1 holding a fixed text string that, on invoke, is applied with the incoming r3.j0_2
 * argument through one of two static helpers picked by kind.
 */
package us.zoom.aicplus.conf.newflow;

import kotlin.jvm.functions.Function1;

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.ZmCreateBOElementUIKt;

public final class ProxyFunction1Text implements Function1 {

    public final int kind;

    public final String text;

    public ProxyFunction1Text(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 uses the StopAICompanionUIKt helper and every other value uses
        // ZmCreateBOElementUIKt; the argument cast throws if obj is another type.
        switch (this.kind) {
            case 0:
                return StopAICompanionUIKt.setTextSemanticsEntry(this.text, (r3.j0_2) obj);
            default:
                return ZmCreateBOElementUIKt.applyTextSemantics(this.text, (r3.j0_2) obj);
        }
    }
}
