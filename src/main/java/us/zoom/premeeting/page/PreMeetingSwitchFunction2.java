/*
 * Dispatches a j0_2 argument on kind: 0 goes to ZmPreMeetingPage.applyLabelSemanticsPublic, and
 * any other value goes to SemanticsHelper.applyDefault.
 */
package us.zoom.premeeting.page;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.proguard.SemanticsHelper;

/** Shared lambda class; {@code kind} selects the body to run. */
public final class PreMeetingSwitchFunction2 implements Function1 {
    public final int kind;

    public PreMeetingSwitchFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // The cast happens before the switch, so an argument that is not a j0_2 fails for every
        // kind.
        j0_2 event = (j0_2) value;
        switch (kind) {
            case 0:
                return ZmPreMeetingPage.applyLabelSemanticsPublic(event);
            default:
                return SemanticsHelper.applyDefault(event);
        }
    }
}
