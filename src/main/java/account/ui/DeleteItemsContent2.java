/*
 * Draws the ItemContent composable for one captured Items value, taking the Composer from the
 * first argument of invoke.
 */
package account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bratemex.aol.model.delete.Items;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteItemsContent2 implements Function2 {
    public final Items items;

    /**
     * The changed argument is discarded; ItemContent always gets RecomposeScopeImplKt.updateChangedFlags(1), and a null second
     * argument throws.
     */
    public DeleteItemsContent2(Items items, int changed) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object argument, Object number) {
        // Casting throws ClassCastException if the first argument is not a Composer.
        var composer = (Composer) argument;
        number.getClass();
        AccountManagementScreenKtKt.ItemContent(items, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
