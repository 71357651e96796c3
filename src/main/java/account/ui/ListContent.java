/*
 * Captures a list and a pager state, and on each invoke passes them with the supplied Composer to
 * AccountTabs. Unit is returned so the object can serve as composable content.
 */
package account.ui;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContent implements Function2 {
    public final List items;
    public final PagerState pageState;

    /**
     * The changed argument is dropped; AccountTabs always receives updateChangedFlags(1), and a null second
     * argument throws.
     */
    public ListContent(List items, PagerState pageState, int changed) {
        this.items = items;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(Object argument, Object number) {
        // A first argument that is not a Composer makes this cast throw ClassCastException.
        var composer = (Composer) argument;
        number.getClass();
        AccountManagementScreenKtKt.AccountTabs(items, pageState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
