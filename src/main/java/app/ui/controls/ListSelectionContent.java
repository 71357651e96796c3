/*
 * Lays out a SelectionLayout from two nested lambdas. SelectedItemContent gets onSelect and the
 * selected value, while ItemListContent gets the items, onChange and the same onSelect, so both
 * parts report selections through one callback.
 */
package app.ui.controls;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import b2.m_2;
import j2.g_2;
import ui.compose.SelectionLayoutKt;

public final class ListSelectionContent implements Function2 {
    public final Function1 onSelect;
    public final Object selected;
    public final List items;
    public final Function1 onChange;

    public ListSelectionContent(Function1 onSelect, Object selected, List items, Function1 onChange) {
        this.onSelect = onSelect;
        this.selected = selected;
        this.items = items;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        m_2 composer = (m_2) composerObject;
        int changed = (Integer) changedObject;
        // The body runs only when composer.n returns true, and its second argument is false
        // exactly when the low two bits of changed are 2. Otherwise composer.f() is the only call.
        if (composer.n(changed & 1, (changed & 3) != 2)) {
            Function1 select = this.onSelect;
            // Keys -650691230 and 1514483593 tie each lambda to its own slot. 54 is the changed
            // value handed to SelectionLayout.
            SelectionLayoutKt.SelectionLayout(g_2.b(-650691230, new SelectedItemContent(select, selected), composer),
                    g_2.b(1514483593, new ItemListContent(items, onChange, select), composer), composer, 54);
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
