/*
 * Redraws AccountSettings with the captured analytics instance, using the composer from the first
 * argument. The second argument must be a non-null Integer, and its value is ignored.
 */
package app.language.ui;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bratemex.aol.ui.dashboard.profile.edit.EditProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Compose content lambda wrapping EditProfileFragment.AccountSettings(FirebaseAnalytics,
 * ComposeContext, int).
 */
public final class EditProfileAccountLambda implements Function2 {

    public final EditProfileFragment fragment;
    public final FirebaseAnalytics analytics;
    public final int changed;

    public EditProfileAccountLambda(EditProfileFragment fragment, FirebaseAnalytics analytics,
            int changed) {
        this.fragment = fragment;
        this.analytics = analytics;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer comp = (Composer) composer;
        ((Integer) ignored).intValue();

        // Only the lowest bit of the captured flags is forced on, so changed 4 becomes 5 before
        // updateChangedFlags.
        int updated = 1 | changed;
        int changedFlag = RecomposeScopeImplKt.updateChangedFlags(updated);

        fragment.AccountSettings(analytics, comp, changedFlag);
        return Unit.INSTANCE;
    }
}
