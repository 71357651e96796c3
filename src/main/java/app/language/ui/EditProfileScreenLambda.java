/*
 * Redraws ScreenContent with the composer from the first argument, ignoring the second argument
 * apart from requiring a non-null Integer.
 */
package app.language.ui;

import com.bratemex.aol.ui.dashboard.profile.edit.EditProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Compose content lambda wrapping EditProfileFragment.ScreenContent(ComposeContext, int).
 */
public final class EditProfileScreenLambda implements Function2 {

    public final EditProfileFragment fragment;
    /**
     * Flags from the original call, reused for every redraw.
     */
    public final int changed;

    public EditProfileScreenLambda(EditProfileFragment fragment, int changed) {
        this.fragment = fragment;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer comp = (Composer) composer;
        ((Integer) ignored).intValue();

        // The captured flags keep their bits and gain the lowest one; for example, 6 becomes 7.
        int updated = 1 | changed;
        int changedFlag = RecomposeScopeImplKt.updateChangedFlags(updated);

        fragment.ScreenContent(comp, changedFlag);
        return Unit.INSTANCE;
    }
}
