/*
 * Redraws one language button each time Compose invokes it. It forwards the captured activity,
 * item, shared selection state and callback unchanged to drawLanguageItemButton, together with the
 * composer from the first argument. The second argument must be a non-null Integer, but its value
 * is not used.
 */
package app.language.ui;

import com.bratemex.aol.model.language.AppLanguageItem;
import com.bratemex.aol.ui.dashboard.profile.edit.AppLanguageActivity;
import com.bratemex.aol.ui.dashboard.profile.edit.AppLanguageComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;

/**
 * Compose content lambda wrapping AppLanguageComposables.drawLanguageItemButton(...).
 *
 * <p>Captures activity, item, state and the selection callback; the trailing constructor
 * argument is not stored.
 */
public final class AppLanguageItemLambda implements Function2 {

    public final AppLanguageActivity activity;
    public final AppLanguageItem item;
    public final MutableState state;
    public final Function1 onSelected;

    public AppLanguageItemLambda(AppLanguageActivity activity, AppLanguageItem item,
            MutableState state, Function1 onSelected, int changed) {
        this.activity = activity;
        this.item = item;
        this.state = state;
        this.onSelected = onSelected;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer comp = (Composer) composer;
        ((Integer) ignored).getClass();

        // The flags come from a fixed constant, not from the caller or a captured value, so every
        // redraw passes the same flags.
        int changedFlag = RecomposeScopeImplKt.updateChangedFlags(3457);

        AppLanguageComposables.drawLanguageItemButton(activity, item, state, onSelected,
                comp, changedFlag);
        return Unit.INSTANCE;
    }
}
