/*
 * Wraps three receiver-based calls as one Kotlin no-argument function type and picks the call by
 * kind when invoke runs. The constructor does no validation. A wrong kind only shows up when
 * invoke runs, by taking the default branch, and a wrong receiver type shows up then as a
 * ClassCastException.
 */
package us.zoom.premeeting.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.MeetingCardItem;
import us.zoom.proguard.ScreenStateOwner;
import us.zoom.proguard.ViewBindingHolder;

/**
 * Route no-arg invocations.
 * kind 0 -> ZmPreMeetingListElementUI.renderMeetingCard(...)
 * kind 1 -> ViewBindingHolder.createBinding(...)
 * kind 2 -> ScreenStateOwner.createTitleState(...)
 */
public final class PreMeetingNoArgRouterG implements Function0 {
    public final int kind;
    public final Object target;

    public PreMeetingNoArgRouterG(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 2 is served by the default branch, as is any other unmatched value.
        switch (kind) {
            case 0:
                return ZmPreMeetingListElementUI.renderMeetingCard((MeetingCardItem) target);
            case 1:
                return ViewBindingHolder.createBinding((ViewBindingHolder) target);
            default:
                return ScreenStateOwner.createTitleState((ScreenStateOwner) target);
        }
    }
}
