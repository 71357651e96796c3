/*
 * Captures a label, a Function0 and flags. On each invoke, it hands them, with the m_2 and int it
 * receives, to renderSettingsLabel and returns that call's result.
 */
package us.zoom.component.businessline.meeting.feature.meetingsettings.ui;

import b2.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsLabelRenderer
    implements Function2 {
    public final String label;
    /**
     * Passed on as it is, since this class never calls it itself.
     */
    public final Function0 labelSupplier;
    public final int flags;
    public SettingsLabelRenderer(String label,int flags,Function0 labelSupplier) {
        this.label=label;
        this.labelSupplier=labelSupplier;
        this.flags=flags;
    }

    @Override
    public final Object invoke(Object composerArgument,Object changedArgument) {
        m_2 composer = (m_2)composerArgument;
        int unid=(Integer)changedArgument;
        return ZmSettingsElementUIKt.renderSettingsLabel(label,labelSupplier,flags,composer,unid);
    }
}
