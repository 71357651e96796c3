/*
 * A two-argument function that stores a fixed index and forwards it, with the m_2 and Integer it
 * receives, to one of three static calls chosen by kind: updatePreviewNavigateRow for 0 and
 * restartPanelContent for 1.
 */
package us.zoom.component.features.captions.ui;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.ItemComposables;
import us.zoom.proguard.PanelComposables;

public final class CaptionPairFunction2 implements Function2 {
    // Selects which of the merged bodies this instance runs.
    public final int kind;

    public final int index;

    public CaptionPairFunction2(int index, int kind) {
        this.kind = kind;

        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;

        m_2 composer = (m_2) p0;
        int intValue = (Integer) p1;
        switch (kind) {
            case 0:
                return ZmCaptionComponentsKt.updatePreviewNavigateRow(this.index, composer, intValue);
            case 1:
                return PanelComposables.restartPanelContent(this.index, composer, intValue);
            // Every kind other than 0 and 1, for example 2 or -4, goes to restartItemContent with
            // the same index, composer and int.
            default:
                return ItemComposables.restartItemContent(this.index, composer, intValue);
        }
    }
}
