/*
 * Packages one of three static calls as a Kotlin no-argument function value. The constructor fixes
 * the receiver and the branch number once. Each invoke casts that receiver to the type its branch
 * needs and returns that call's result as is.
 */
package us.zoom.premeeting.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.MessageStyle;
import us.zoom.proguard.MessageStyleRenderer;
import us.zoom.proguard.PreMeetingListItem;
import us.zoom.zmsg.fragment.comm.MMCommMsgListFragment;

/**
 * Route no-arg lambda invocations.
 * kind 0 -> ZmPreMeetingListElementUI.renderToggleItem(...)
 * kind 1 -> MessageStyleRenderer.renderStyle(...)
 * kind 2 -> MMCommMsgListFragment.isCustomMenuEnabledDelegate(...)
 */
public final class PreMeetingNoArgRouterA implements Function0 {
    public final int kind;
    public final Object target;

    public PreMeetingNoArgRouterA(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ZmPreMeetingListElementUI.renderToggleItem((PreMeetingListItem) target);
            case 1:
                return MessageStyleRenderer.renderStyle((MessageStyle) target);
            // Every kind other than 0 and 1 lands here, so 2 and also, say, 5 reach the same call.
            default:
                return MMCommMsgListFragment.isCustomMenuEnabledDelegate((MMCommMsgListFragment) target);
        }
    }
}
