/*
 * Redraws PhoneField with the composer from the first argument. The second argument must be a
 * non-null Integer but is ignored. The captured flags get their lowest bit forced on, so 2 becomes
 * 3, before updateChangedFlags.
 */
package app.language.ui;

import com.bratemex.aol.ui.dashboard.profile.edit.EditProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Compose content lambda wrapping EditProfileFragment.PhoneField(ComposeContext, int).
 */
public final class EditProfilePhoneLambda implements Function2 {

    public final EditProfileFragment fragment;
    /**
     * Flags from the original call, reused on each redraw.
     */
    public final int changed;

    public EditProfilePhoneLambda(EditProfileFragment fragment, int changed) {
        this.fragment = fragment;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer comp = (Composer) composer;
        ((Integer) ignored).intValue();

        int updated = 1 | changed;
        int changedFlag = RecomposeScopeImplKt.updateChangedFlags(updated);

        fragment.PhoneField(comp, changedFlag);
        return Unit.INSTANCE;
    }
}
