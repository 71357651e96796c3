/*
 * Calls B on the m_2 receiver with the int, then returns what m yields for the ScaffoldLocals key,
 * in that order.
 */
package us.zoom.component.businessline.meeting.feature.meetingsettings.ui;

import b2.m_2;

import us.zoom.proguard.ScaffoldLocals;

public final class ComposeStateHelper {
    public static Object composeGroupValue(m_2 receiver,int rotationDegrees) {
        receiver.B(rotationDegrees);
        return receiver.m(ScaffoldLocals.getLocalKey());
    }
}
