/*
 * For kind 0, runs the dismiss callback of a captured ZmPreMeetingPage. For any other kind,
 * unwraps a TimeConsumingNode through NodeHelper. The chosen call's result is returned.
 */
package us.zoom.premeeting.page;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.NodeHelper;
import us.zoom.proguard.TimeConsumingNode;

/** Shared lambda class; {@code kind} selects the body to run. */
public final class PreMeetingSwitchSupplier2 implements Function0 {
    public final int kind;
    public final Object target;

    public PreMeetingSwitchSupplier2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A target of the wrong type for its kind throws ClassCastException at this cast
                // or the default one.
                return ZmPreMeetingPage.invokeDismissCallback((ZmPreMeetingPage) this.target);
            default:
                return NodeHelper.unwrap((TimeConsumingNode) this.target);
        }
    }
}
