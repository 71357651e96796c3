/*
 * Redraws ProfileScreen with the composer from the first argument. The second argument must be a
 * non-null Integer and is otherwise ignored.
 */
package app.language.ui;

import com.bratemex.aol.ui.dashboard.profile.edit.EditProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;
import runtime.ComposeContext;

/**
 * Compose content lambda wrapping EditProfileFragment.ProfileScreen(ComposeContext, int).
 */
public final class EditProfileStateLambda implements Function2 {

    public final EditProfileFragment fragment;
    /**
     * Captured once; the same flags feed every redraw.
     */
    public final int changed;

    public EditProfileStateLambda(EditProfileFragment fragment, int changed) {
        this.fragment = fragment;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeContext comp = (ComposeContext) composer;
        ((Integer) ignored).intValue();

        // Sets the lowest bit of the captured flags, so 10 becomes 11, before updateChangedFlags.
        int updated = 1 | changed;
        int changedFlag = ChangedFlags.updateChangedFlags(updated);

        fragment.ProfileScreen(comp, changedFlag);
        return Unit.INSTANCE;
    }
}
