/*
 * Runs one of three bodies picked by kind: 0 applies ZmPreMeetingPage calendar semantics to a
 * j0_2, 1 calls EventHelper.handle on EventArgs, and any other value runs TextHelper.normalize on
 * a String.
 */
package us.zoom.premeeting.page;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.proguard.EventArgs;
import us.zoom.proguard.EventHelper;
import us.zoom.proguard.TextHelper;

/** Shared lambda class; {@code kind} selects the body to run. */
public final class PreMeetingSwitchFunction1 implements Function1 {
    public final int kind;

    public PreMeetingSwitchFunction1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return ZmPreMeetingPage.applyCalendarSemantics((j0_2) value);
            case 1:
                return EventHelper.handle((EventArgs) value);
            // Default covers every kind other than 0 and 1; for example, kind 7 normalizes text,
            // so the argument must then be a String.
            default:
                return TextHelper.normalize((String) value);
        }
    }
}
