/*
 * Forwards the m_2 and boxed int received at call time, together with the stored flags, to one of
 * two static render calls picked by caseIndex.
 */
package us.zoom.component.businessline.meeting.feature.meetingsettings.ui;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.ElementRenderer;

public final class SettingsElementBinder
    implements Function2 {
    public final int caseIndex;
    public final int flags;
    public SettingsElementBinder(int flags,int caseIndex) {
        super();
        this.caseIndex=caseIndex;
        this.flags=flags;
    }

    @Override
    public final Object invoke(Object first,Object second) {
        int selectedCase=caseIndex;
        m_2 composer = (m_2)first;
        // Unboxing happens before the switch, so a null or non-Integer second argument fails for
        // either index.
        int unid=(Integer)second;
        switch (selectedCase){
            case 0:
                return ZmSettingsElementUIKt.renderSettingsElement(flags,composer,unid);
            default:
                return ElementRenderer.renderElement(flags,composer,unid);
        }
    }
}
