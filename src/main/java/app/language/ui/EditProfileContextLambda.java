/*
 * Redraws EmailField with the Context captured at construction and the composer from the first
 * argument. The second argument must be a non-null Integer, and its value is unused.
 */
package app.language.ui;

import android.content.Context;

import com.bratemex.aol.ui.dashboard.profile.edit.EditProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Compose content lambda wrapping EditProfileFragment.EmailField(Context, ComposeContext, int).
 */
public final class EditProfileContextLambda implements Function2 {

    public final EditProfileFragment fragment;
    public final Context context;
    public final int changed;

    public EditProfileContextLambda(EditProfileFragment fragment, Context context, int changed) {
        this.fragment = fragment;
        this.context = context;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer comp = (Composer) composer;
        ((Integer) ignored).intValue();

        // OR with 1 sets only the lowest bit of the captured flags, so 8 becomes 9, before
        // updateChangedFlags.
        int updated = 1 | changed;
        int changedFlag = RecomposeScopeImplKt.updateChangedFlags(updated);

        fragment.EmailField(context, comp, changedFlag);
        return Unit.INSTANCE;
    }
}
