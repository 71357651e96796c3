/*
 * One-argument Kotlin function that pairs a stored target with the incoming argument and passes
 * both to one of three static calls chosen by caseId. The expected types of target and argument
 * differ per case.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.controller;

import java.util.List;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.meeting.inperson.ui.ZmLttContentElementUIKt;
import us.zoom.proguard.MessageActionHelper;
import us.zoom.proguard.MessageContext;
import us.zoom.zmsg.view.mm.message.MessageItem;

public final class TopbarControllerRouter implements Function1 {
    public final int caseId;
    public final Object target;

    public TopbarControllerRouter(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Case 0 needs a ZmTopbarPageController target and a List argument, and case 1 a String
        // target and a j0_2 argument. Any other caseId needs a MessageItem target and a
        // MessageContext argument, and a mismatch throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return ZmTopbarPageController.handleListUpdate((ZmTopbarPageController) this.target, (List) obj);
            case 1:
                return ZmLttContentElementUIKt.setSemanticsText((String) this.target, (j0_2) obj);
            default:
                return MessageActionHelper.applyMessageContext((MessageItem) this.target, (MessageContext) obj);
        }
    }
}
