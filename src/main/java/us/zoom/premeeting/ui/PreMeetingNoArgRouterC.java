/*
 * Defers one of three calls, each taking a single captured receiver, behind Kotlin's Function0
 * interface. The constructor only stores target and kind. No check happens until invoke picks a
 * branch by kind and casts target for it.
 */
package us.zoom.premeeting.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ContentPresenter;
import us.zoom.zmsg.fragment.MMCommonMsgFragment;

/**
 * Route no-arg invocations.
 * kind 0 -> ZmMyRecurrMeetingFragment.dismissContent(...)
 * kind 1 -> ContentPresenter.createContent(...)
 * kind 2 -> MMCommonMsgFragment.createViewModel(...)
 */
public final class PreMeetingNoArgRouterC implements Function0 {
    public final int kind;
    public final Object target;

    public PreMeetingNoArgRouterC(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 are matched exactly; any other value, negative ones included, takes the
        // default branch.
        switch (kind) {
            case 0:
                return ZmMyRecurrMeetingFragment.dismissContent((ZmMyRecurrMeetingFragment) target);
            case 1:
                return ContentPresenter.createContent((ContentPresenter) target);
            default:
                return MMCommonMsgFragment.createViewModel((MMCommonMsgFragment) target);
        }
    }
}
