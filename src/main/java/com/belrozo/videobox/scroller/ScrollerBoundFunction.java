/*
 * Packs a target and a kind code into one Kotlin Function0, so a single class can stand in for
 * four different no-argument callbacks.
 */
package com.belrozo.videobox.scroller;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.meeting.inperson.controller.ZmPersonalMeetingPageController;
import us.zoom.proguard.DeferredValueSource;

import x0.PendingActionHost;

/** Invokes one of several operations on {@code target}, selected by {@code kind}. */
public final class ScrollerBoundFunction implements Function0 {
    public final int kind;
    public final Object target;

    public ScrollerBoundFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case casts target to its own type, so kind must match the target's class or invoke
        // throws ClassCastException; any kind other than 0, 1 or 2, negatives included, runs the
        // pending action and returns Unit.
        switch (this.kind) {
            case 0:
                return FastScrollBar.computeValue((FastScrollBar) this.target);
            case 1:
                return ZmPersonalMeetingPageController.zoomFloatingTo100((ZmPersonalMeetingPageController) this.target);
            case 2:
                return DeferredValueSource.computeValue((DeferredValueSource) this.target);
            default:
                ((PendingActionHost) this.target).runPendingAction();
                return Unit.INSTANCE;
        }
    }
}
