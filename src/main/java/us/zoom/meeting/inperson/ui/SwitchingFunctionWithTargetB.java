/*
 * Stores a target and forwards it with the call-time argument to one of three calls picked by
 * selector. 0 passes a List target and an f0_2 to defineLazyColumnWrapper, 1 passes a MessageItem
 * and a MessageContext to bindMessageClick, and any other value passes an IMTabBarController and a
 * TabPolicy to applyTabPolicy.
 */
package us.zoom.meeting.inperson.ui;

import app.tts.support.f0_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessageContext;
import us.zoom.proguard.MessageActionHelper;
import us.zoom.proguard.TabPolicy;
import us.zoom.zimmsg.teamchat.tab.IMTabBarController;
import us.zoom.zmsg.view.mm.message.MessageItem;

public final class SwitchingFunctionWithTargetB implements Function1<Object, Object> {
    public final Object target;
    public final int selector;
    /**
     * Target must already have the type that the selected branch casts to; nothing checks it at
     * construction.
     */
    public SwitchingFunctionWithTargetB(Object target, int selector) {
        this.selector = selector; this.target = target;
    }
    @Override
    public final Object invoke(Object arg) {
        switch (selector) {
            case 0: return (ZmLttContentElementUIKt.defineLazyColumnWrapper((List) target, (f0_2) arg));
            case 1: return MessageActionHelper.bindMessageClick((MessageItem) target, (MessageContext) arg);
            default: return (IMTabBarController.applyTabPolicy((IMTabBarController) target, (TabPolicy) arg));
        }
    }
}
