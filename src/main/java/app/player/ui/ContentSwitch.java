/*
 * One Function2 that dispatches on kind. Kind 0 redraws a status label through
 * StatusLabelHost.drawStatusLabel, and every other kind forwards value, composer and changed to a
 * static method of the target's class. StatusLabelHost installs a kind 0 instance as its restart
 * callback.
 */
package app.player.ui;

import b2.m_2;
import b2.z2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import us.zoom.component.businessline.meeting.ZmMainMeetingActivity;
import us.zoom.proguard.nb5;

public final class ContentSwitch implements Function2 {
    public final int kind;
    public final int value;
    /**
     * Its runtime type must match kind: a String for kind 0, and the class cast in the matching
     * case otherwise. A mismatch throws ClassCastException.
     */
    public final Object target;

    public ContentSwitch(int value, String str, int changed) {
        this.kind = 0;
        this.value = value;
        this.target = str;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object target = this.target;
        int value = this.value;
        int kind = this.kind;
        switch (kind) {
            case 0:
                m_2 composer = (m_2) composerArg;
                ((Integer) changedArg).intValue();
                // Uses the fixed z2_2.a(49) flags rather than a captured changed value.
                StatusLabelHost.drawStatusLabel(value, (String) target, composer, z2_2.a(49));
                return Unit.INSTANCE;
            case 1:
                return ZmMainMeetingActivity.Z((ZmMainMeetingActivity) target, value, (m_2) composerArg, ((Integer) changedArg).intValue());
            default:
                return nb5.g((nb5) target, value, (m_2) composerArg, ((Integer) changedArg).intValue());
        }
    }

    /**
     * General constructor; any kind other than 0 or 1, including a negative one, reaches the
     * default branch.
     */
    public ContentSwitch(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
}
