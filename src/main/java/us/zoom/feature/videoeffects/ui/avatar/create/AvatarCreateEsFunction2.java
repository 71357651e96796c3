/*
 * Adapts two render callbacks to Function2, one on ZmCreateAvatarPage and one on
 * AvatarCreateEsState; kind selects the method, target is cast to its receiver, and flags travels
 * as an extra int before the m_2 and unboxed Integer arguments from invoke.
 */
package us.zoom.feature.videoeffects.ui.avatar.create;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.AvatarCreateEsHelper;
import us.zoom.proguard.AvatarCreateEsState;

public final class AvatarCreateEsFunction2 implements Function2 {
    public final int kind;
    public final Object target;
    public final int flags;

    /**
     * The first int goes to flags and the second to kind, the reverse of the field order.
     */
    public AvatarCreateEsFunction2(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                m_2 composer = (m_2) obj;
                int changed = ((Integer) obj2).intValue();
                return ZmCreateAvatarPage.renderContentBridge((ZmCreateAvatarPage) this.target, this.flags, composer, changed);
            }
            default: {
                m_2 composer = (m_2) obj;
                int changed = ((Integer) obj2).intValue();
                // The receiver is cast to AvatarCreateEsHelper even though the static method lives
                // on AvatarCreateEsState, so target must be a helper instance.
                return AvatarCreateEsState.renderBridge((AvatarCreateEsHelper) this.target, this.flags, composer, changed);
            }
        }
    }
}
