/*
 * Adapts a four-argument callback for horizontalPagerItemBridge: the constructor captures the
 * pager state, page and tab state, and invoke casts its four arguments, unboxing the second and
 * fourth, then passes them after the three captures.
 */
package us.zoom.feature.videoeffects.ui;

import b2.q4_2;
import b2.x1_2;

import pointer.gesture.l0_2;
import pointer.gesture.z0_2;

import kotlin.jvm.functions.Function4;

public final class VideoEffectsPageFunction4 implements Function4 {
    public final z0_2 pagerState;
    public final ZmVideoEffectsFeaturePage page;
    public final q4_2 tabState;

    /**
     * pagerState arrives as i1.d_2 but is stored in a z0_2 field, and state arrives as x1_2 but is
     * stored as q4_2; these assignments compile only because each parameter type is assignable to
     * its field type.
     */
    public VideoEffectsPageFunction4(i1.d_2 pagerState, ZmVideoEffectsFeaturePage zmVideoEffectsFeaturePage, x1_2 state) {
        this.pagerState = pagerState;
        this.page = zmVideoEffectsFeaturePage;
        this.tabState = state;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        l0_2 scope = (l0_2) obj;
        int iIntValue = ((Integer) obj2).intValue();
        b2.m_2 composer = (b2.m_2) obj3;
        int changed = ((Integer) obj4).intValue();
        return ZmVideoEffectsFeaturePage.horizontalPagerItemBridge(this.pagerState, this.page, this.tabState, scope, iIntValue, composer, changed);
    }
}
