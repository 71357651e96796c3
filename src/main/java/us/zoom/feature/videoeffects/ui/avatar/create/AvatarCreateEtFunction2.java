/*
 * Routes a Function2 call to one of two render bridges, on ZmCreateAvatarPage or on
 * AanPageController, using the stored kind; the captured flags int is passed right after the
 * receiver, followed by the m_2 argument and the unboxed second argument.
 */
package us.zoom.feature.videoeffects.ui.avatar.create;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.AanPageController;

public final class AvatarCreateEtFunction2 implements Function2 {
    public final int kind;
    public final Object target;
    public final int flags;

    /**
     * Called as (flags, kind, target); swapping the two ints selects the wrong branch.
     */
    public AvatarCreateEtFunction2(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                m_2 composer = (m_2) obj;
                // A null or non-Integer second argument fails here before any render call runs.
                int changed = ((Integer) obj2).intValue();
                return ZmCreateAvatarPage.renderPageBridge((ZmCreateAvatarPage) this.target, this.flags, composer, changed);
            }
            default: {
                m_2 composer = (m_2) obj;
                int changed = ((Integer) obj2).intValue();
                return AanPageController.renderBridge((AanPageController) this.target, this.flags, composer, changed);
            }
        }
    }
}
