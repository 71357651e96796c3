/*
 * Two-argument callback that branches on kind. Kind 0 redraws the singer fragment's DrawContent.
 * Any other kind forwards to a static method of ZmVideoEffectsFeaturePage with the stored flags
 * and returns its result.
 */
package app.category;

import b2.m_2;
import b2.z2_2;

import com.bratemex.aol.ui.dashboard.home.category.SingerCategoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import us.zoom.feature.videoeffects.ui.ZmVideoEffectsFeaturePage;

public final class ComposeWrapper implements Function2 {
    public final int kind;
    public final Object target;
    public final int flags;

    /**
     * Parameters come in the order flags, kind, target, which is not the field order.
     */
    public ComposeWrapper(int flags, int i2, Object obj) {
        this.target = obj;
        this.kind = i2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                SingerCategoryFragment fragment = (SingerCategoryFragment) this.target;
                m_2 composer = (m_2) obj;
                ((Integer) obj2).intValue();
                // The stored flags are ORed with 1 before going to z2_2.a, so stored flags of 4
                // pass 5.
                fragment.DrawContent(composer, z2_2.a(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                ZmVideoEffectsFeaturePage page = (ZmVideoEffectsFeaturePage) this.target;
                // This branch unboxes the Integer and forwards it, while kind 0 ignores it.
                int intValue = (Integer) obj2;
                return ZmVideoEffectsFeaturePage.B(page, this.flags, (m_2) obj, intValue);
            }
        }
    }
}
