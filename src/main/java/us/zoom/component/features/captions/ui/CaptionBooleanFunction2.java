/*
 * A two-argument function whose kind, fixed at construction, picks one static call: kind 0 passes
 * both arguments on as Booleans to noOpFlags, and every other kind passes them as an m_2 and an
 * Integer to renderScreenContent.
 */
package us.zoom.component.features.captions.ui;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.ScreenComposables;

public final class CaptionBooleanFunction2 implements Function2 {
    // Selects which of the merged bodies this instance runs.
    public final int kind;

    public CaptionBooleanFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                return ZmCaptionComponentsKt.noOpFlags((Boolean) p0, (Boolean) p1);
            default:
                return ScreenComposables.renderScreenContent((m_2) p0, (Integer) p1);
        }
    }
}
