/*
 * Redraws a single info row by calling FeedBackScreenKt.InfoRow with the text captured at
 * construction.
 */
package app.feedback.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bratemex.aol.ui.dashboard.profile.feedback.FeedBackScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedBackTextContent implements Function2 {
    public final String text;

    public FeedBackTextContent(String str, int changed) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags are always built from the constant 1, whatever changed value was given to the
        // constructor or to invoke.
        FeedBackScreenKt.InfoRow(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
