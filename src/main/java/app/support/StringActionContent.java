/*
 * Composable content that draws one support menu item from a stored label and click action.
 */
package app.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StringActionContent implements Function2 {
    public final String text;
    public final Function0 action;

    public StringActionContent(String text, int changed, Function0 action) {
        this.text = text;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        ((Number)changed).intValue();
        // Flags come from the constant 1, not from the changed value passed to invoke, so the item
        // is drawn with the same flags on every call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SupportScreenKt.SupportMenuItem(this.text, this.action, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
