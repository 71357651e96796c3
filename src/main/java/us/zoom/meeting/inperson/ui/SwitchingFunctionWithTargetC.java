/*
 * Stores a target and forwards it with the call-time argument by selector: 0 gives a String target
 * and a j0_2 to setSemanticsTextWrapperB, 1 a MessageItem and a MessageContext to
 * bindMessageSelect, and any other value an IMTabBarController and a ViewStateObserver to
 * applyTabObserver.
 */
package us.zoom.meeting.inperson.ui;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessageContext;
import us.zoom.proguard.MessageActionHelper;
import us.zoom.proguard.ViewStateObserver;
import r3.j0_2;
import us.zoom.zimmsg.teamchat.tab.IMTabBarController;
import us.zoom.zmsg.view.mm.message.MessageItem;

public final class SwitchingFunctionWithTargetC implements Function1<Object, Object> {
    public final int selector;
    public final Object target;
    public SwitchingFunctionWithTargetC(Object target, int selector) {
        this.selector = selector; this.target = target;
    }
    @Override
    public final Object invoke(Object arg) {
        switch (selector) {
            case 0: return ZmLttContentElementUIKt.setSemanticsTextWrapperB((String) target, (j0_2) arg);
            case 1: return MessageActionHelper.bindMessageSelect((MessageItem) target, (MessageContext) arg);
            // Covers every selector except 0 and 1.
            default: return (IMTabBarController.applyTabObserver((IMTabBarController) target, (ViewStateObserver) arg));
        }
    }
}
