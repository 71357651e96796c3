/*
 * Produces one chip tab item per four-argument call. The arguments are cast to e_2, an Integer
 * index, m_2 and Integer, then passed to ChipTabItem after the captured selected index, tab list,
 * TabItemColors and select callback.
 */
package us.zoom.prism.compose.widgets.tabs;

import b2.m_2;

import app.tts.support.e_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class TabsContentFunction implements Function4 {
    public final int selectedIndex;
    public final List tabs;
    public final TabItemColors state;
    public final Function1 onSelect;

    public TabsContentFunction(int selectedIndex, List tabs, Function1 onSelect, TabItemColors state) {
        this.selectedIndex = selectedIndex;
        this.tabs = tabs;
        this.state = state;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        e_2 scope = (e_2)scopeArg;
        // Auto-unboxing throws NullPointerException if the index argument is null; the same
        // applies to changedArg.
        int index = (Integer)indexArg;
        m_2 composer = (m_2)composerArg;
        int changed = (Integer)changedArg;
        return ZMPrismTabsKt.ChipTabItem(this.selectedIndex, this.tabs, this.state, this.onSelect, scope, index, composer, changed);
    }
}
