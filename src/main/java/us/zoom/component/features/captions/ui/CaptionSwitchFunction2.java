/*
 * A two-argument function that stores a fixed index and forwards it, with the m_2 and Integer it
 * receives, to updatePreviewCardSet for kind 0 and to ComposeRestartGroups.restartGroup for any
 * other kind.
 */
package us.zoom.component.features.captions.ui;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.ComposeRestartGroups;

public final class CaptionSwitchFunction2 implements Function2 {
    // Selects which of the merged bodies this instance runs.
    public final int kind;

    public final int index;

    public CaptionSwitchFunction2(int index, int kind) {
        this.kind = kind;

        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;

        m_2 composer = (m_2) p0;
        // A null p1 fails at this unboxing and a wrong p0 fails at the cast above, in both cases
        // before the switch picks a body.
        int intValue = (Integer) p1;
        switch (kind) {
            case 0:
                return ZmCaptionComponentsKt.updatePreviewCardSet(this.index, composer, intValue);
            default:
                return ComposeRestartGroups.restartGroup(this.index, composer, intValue);
        }
    }
}
