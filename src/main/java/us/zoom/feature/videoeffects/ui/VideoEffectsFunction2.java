/*
 * Wraps two two-argument callbacks behind Function2: kind picks the target method, target is the
 * receiver cast to that method's class, and flags is forwarded unchanged alongside the m_2
 * argument and the unboxed Integer from invoke.
 */
package us.zoom.feature.videoeffects.ui;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.CaptionSettingsHelper;

public final class VideoEffectsFunction2 implements Function2 {
    public final int kind;
    public final Object target;
    public final int flags;

    /**
     * The argument order differs from the field order: the first int becomes flags and the second
     * becomes kind, so new VideoEffectsFunction2(5, 0, page) calls renderStatusRowAction with
     * flags 5.
     */
    public VideoEffectsFunction2(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                b2.m_2 composer = (b2.m_2) obj;
                // obj2 must be a non-null Integer; a null throws NullPointerException on unboxing
                // before any bridge runs.
                int changed = ((Integer) obj2).intValue();
                return VideoEffectsHomePage.renderStatusRowAction((VideoEffectsHomePage) this.target, this.flags, composer, changed);
            }
            default: {
                b2.m_2 composer = (b2.m_2) obj;
                int changed = ((Integer) obj2).intValue();
                return CaptionSettingsHelper.renderBridge((CaptionSettingsHelper) this.target, this.flags, composer, changed);
            }
        }
    }
}
