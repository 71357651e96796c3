/*
 * Binds one tab index and its TabIndicatorColors. On each two-argument call it passes them, with
 * the arguments cast to m_2 and Integer, to tabIndicatorPublic and returns its result.
 */
package us.zoom.prism.compose.widgets.tabs;

import b2.m_2;

import kotlin.jvm.functions.Function2;

public final class TabsBodyFunction implements Function2 {
    public final TabIndicatorColors tabState;
    public final int index;

    public TabsBodyFunction(int index, TabIndicatorColors tabState) {
        this.tabState = tabState;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2)composerArg;
        Integer changed = (Integer)changedArg;
        return ZMPrismTabsKt.tabIndicatorPublic(this.tabState, this.index, composer, changed);
    }
}
