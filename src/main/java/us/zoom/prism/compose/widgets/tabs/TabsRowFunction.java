/*
 * A stateless two-argument function that casts its arguments to m_2 and Integer and returns
 * threeTabsPreview's result.
 */
package us.zoom.prism.compose.widgets.tabs;

import b2.m_2;

import kotlin.jvm.functions.Function2;

public final class TabsRowFunction implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2)composerArg;
        Integer changed = (Integer)changedArg;
        return TabsPreviews.threeTabsPreview(composer, changed);
    }
}
