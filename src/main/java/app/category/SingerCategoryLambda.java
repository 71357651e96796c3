/*
 * Composition callback that draws SingerListContent again with the paging items, fragment and item
 * callback captured at construction.
 */
package app.category;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bratemex.aol.ui.dashboard.home.category.SingerCategoryFragment;

import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SingerCategoryLambda implements Function2 {
    public final LazyPagingItems state;
    public final SingerCategoryFragment fragment;
    public final Function1 callback;
    public final int changed;

    /**
     * The last argument holds the caller's change flags, and every invoke reuses them.
     */
    public SingerCategoryLambda(LazyPagingItems pageOwner, SingerCategoryFragment singerCategoryFragment, Function1 function1, int i) {
        this.state = pageOwner;
        this.fragment = singerCategoryFragment;
        this.callback = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is set on the captured flags before updateChangedFlags, so captured 6 becomes 7
        // and 7 stays 7.
        int i = this.changed | 1;
        SingerComposablesKtKt.SingerListContent(this.state, this.fragment, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
