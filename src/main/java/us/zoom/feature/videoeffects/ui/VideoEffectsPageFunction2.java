/*
 * Binds a page, a tab index and a q4_2 state into a Function2 whose invoke adds the m_2 argument
 * and the unboxed Integer and forwards all five values to renderTabContentBridge.
 */
package us.zoom.feature.videoeffects.ui;

import b2.q4_2;

import kotlin.jvm.functions.Function2;

public final class VideoEffectsPageFunction2 implements Function2 {
    public final ZmVideoEffectsFeaturePage page;
    public final int index;
    public final q4_2 tabState;

    /**
     * Parameter order is page, state, index, while the call in invoke passes page, index, state.
     */
    public VideoEffectsPageFunction2(ZmVideoEffectsFeaturePage zmVideoEffectsFeaturePage, q4_2 state, int i) {
        this.page = zmVideoEffectsFeaturePage;
        this.index = i;
        this.tabState = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        b2.m_2 composer = (b2.m_2) obj;
        int changed = ((Integer) obj2).intValue();
        return ZmVideoEffectsFeaturePage.renderTabContentBridge(this.page, this.index, this.tabState, composer, changed);
    }
}
