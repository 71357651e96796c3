/*
 * Forwards a one-argument call to one of two static methods, each taking the captured target first
 * and the invoke argument second. With kind 0 the target must be a String; with any other kind it
 * must be an MMCommonMsgFragment.
 */
package us.zoom.premeeting.ui;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.proguard.MessageEvent;
import us.zoom.zmsg.fragment.MMCommonMsgFragment;

/**
 * Route one-arg invocations with a captured target.
 * kind 0 -> ZmPMIMeetingFragment.applyLabelSemanticsForward(...)
 * kind 1 -> MMCommonMsgFragment.onMessageEvent(...)
 */
public final class PreMeetingOneArgRouterC implements Function1 {
    public final Object target;
    public final int kind;

    public PreMeetingOneArgRouterC(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (kind) {
            case 0:
                return ZmPMIMeetingFragment.applyLabelSemanticsForward((String) target, (j0_2) arg0);
            default:
                return MMCommonMsgFragment.onMessageEvent((MMCommonMsgFragment) target, (MessageEvent) arg0);
        }
    }
}
