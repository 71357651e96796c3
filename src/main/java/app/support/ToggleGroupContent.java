/*
 * Composable content that draws the cancel-confirmation UI from a title, five booleans and two
 * callbacks, all captured at construction.
 */
package app.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToggleGroupContent implements Function2 {
    public final String title;
    public final boolean enabled;
    public final boolean focused;
    public final boolean expanded;
    public final boolean selected;
    public final boolean checked;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    /**
     * The booleans are passed to cancelConfirmation in constructor order, so swapping two
     * arguments here quietly changes which state drives which part of the UI.
     */
    public ToggleGroupContent(String title, boolean enabled, boolean focused, boolean expanded, boolean selected, boolean checked, Function0 onConfirm, Function0 onDismiss, int changed) {
        this.title = title;
        this.enabled = enabled;
        this.focused = focused;
        this.expanded = expanded;
        this.selected = selected;
        this.checked = checked;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        ((Number)changed).intValue();
        // Flags are derived from the constant 1 on each call, independent of the changed value
        // given to invoke.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CancelSubscriptionContent2Kt.cancelConfirmation(this.title, this.enabled, this.focused, this.expanded, this.selected, this.checked, this.onConfirm, this.onDismiss, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
