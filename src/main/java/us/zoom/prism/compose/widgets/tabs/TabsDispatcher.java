/*
 * A two-argument function that casts its arguments to m_2 and Integer. It returns
 * fiveTabsPreview's result for mode 0 and ContextComposables.content's result for any other mode.
 */
package us.zoom.prism.compose.widgets.tabs;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.ContextComposables;

public final class TabsDispatcher
implements Function2 {
    // Selects which composable call this shared lambda makes.
    public final int mode;

    public TabsDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches take the same argument types, so the casts are done once, before the
        // switch.
        int mode = this.mode;
        m_2 composer = (m_2)composerArg;
        Integer changed = (Integer)changedArg;
        switch (mode) {
            case 0: {
                return TabsPreviews.fiveTabsPreview(composer, changed);
            }
            default: {
                return ContextComposables.content(composer, changed);
            }
        }
    }
}
