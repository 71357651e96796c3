/*
 * Redraws Divider with the size and weight captured at construction, passed through unchanged
 * alongside the composer from the first argument. The second argument must be a non-null Integer;
 * its value is not read.
 */
package app.language.ui;

import com.bratemex.aol.ui.dashboard.profile.edit.EditProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;
import runtime.ComposeContext;

/**
 * Compose content lambda wrapping EditProfileFragment.Divider(size, weight, ComposeContext, int).
 */
public final class EditProfileSizeLambda implements Function2 {

    public final EditProfileFragment fragment;
    public final long size;
    public final float weight;
    public final int changed;

    public EditProfileSizeLambda(EditProfileFragment fragment, long size, float weight,
            int changed) {
        this.fragment = fragment;
        this.size = size;
        this.weight = weight;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeContext comp = (ComposeContext) composer;
        ((Integer) ignored).getClass();

        // The lowest bit is forced on, so captured flags 0 become 1 and 1 stays 1.
        int updated = 1 | changed;
        int changedFlag = ChangedFlags.updateChangedFlags(updated);

        fragment.Divider(size, weight, comp, changedFlag);
        return Unit.INSTANCE;
    }
}
