/*
 * A two-argument function that stores a fixed index and forwards it, with the m_2 and Integer it
 * receives, to updatePreviewLoadingAlt for kind 0 and to restartPanelHeader for any other kind.
 */
package us.zoom.component.features.captions.ui;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.PanelComposables;

public final class CaptionIndexFunction2 implements Function2 {
    // Selects which of the merged bodies this instance runs.
    public final int kind;

    public final int index;

    public CaptionIndexFunction2(int index, int kind) {
        this.kind = kind;

        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;

        m_2 composer = (m_2) p0;
        // Both casts run before the switch, so a wrong argument type or a null p1 fails for either
        // kind before any call is made.
        int intValue = (Integer) p1;
        switch (kind) {
            case 0:
                return ZmCaptionComponentsKt.updatePreviewLoadingAlt(this.index, composer, intValue);
            default:
                return PanelComposables.restartPanelHeader(this.index, composer, intValue);
        }
    }
}
