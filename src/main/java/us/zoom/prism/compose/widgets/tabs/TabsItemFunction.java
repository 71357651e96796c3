/*
 * A single-argument function that casts its argument to f0_2. It passes that, after the captured
 * tab list, selected index, TabItemColors and select callback, to chipTabItems and returns the
 * result.
 */
package us.zoom.prism.compose.widgets.tabs;

import app.tts.support.f0_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TabsItemFunction implements Function1 {
    public final List tabs;
    public final int selectedIndex;
    public final TabItemColors state;
    public final Function1 onSelect;

    /**
     * Takes selectedIndex before tabs, the reverse of the order chipTabItems receives them.
     */
    public TabsItemFunction(int selectedIndex, List tabs, Function1 onSelect, TabItemColors state) {
        this.tabs = tabs;
        this.selectedIndex = selectedIndex;
        this.state = state;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        Function1 function1 = this.onSelect;
        f0_2 scope = (f0_2)scopeArg;
        return ZMPrismTabsKt.chipTabItems(this.tabs, this.selectedIndex, this.state, function1, scope);
    }
}
