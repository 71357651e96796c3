/*
 * Restartable body that redraws a feedback fragment by calling its DrawContent with the composer
 * and the changed bits captured at construction.
 */
package app.feedback.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bratemex.aol.ui.dashboard.profile.feedback.FeedBackFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedBackPageContent implements Function2 {
    public final int changed;
    public final FeedBackFragment fragment;

    public FeedBackPageContent(FeedBackFragment feedBackFragment, int changed) {
        this.fragment = feedBackFragment;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit is ORed in before updateChangedFlags, so a captured changed of 6 becomes
        // 7 and 0 becomes 1; the changed value given to invoke is not the one forwarded.
        this.fragment.DrawContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
