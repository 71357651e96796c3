/*
 * Holds one q4_2 state and, on each invoke, forwards it together with the m_2 argument and the
 * unboxed Integer to renderStateBridge.
 */
package us.zoom.feature.videoeffects.ui.avatar.create;

import b2.m_2;
import b2.q4_2;
import b2.x1_2;

import kotlin.jvm.functions.Function2;

public final class AvatarCreatePageFunction2 implements Function2 {
    public final q4_2 state;

    /**
     * Accepts an x1_2 and stores it in a q4_2 field, so the value is used only through that field
     * type.
     */
    public AvatarCreatePageFunction2(x1_2 state) {
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        int changed = ((Integer) obj2).intValue();
        return ZmCreateAvatarPage.renderStateBridge(this.state, composer, changed);
    }
}
