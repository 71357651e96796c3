/*
 * Function2 that redraws the about-us content. Each invoke casts its first argument to a Composer,
 * forces bit 0 of the stored changed flags through updateChangedFlags, and calls
 * AboutUsScreenKtKt.AboutUsContent with the captured text and fragment.
 */
package aboutus;

import android.text.Spanned;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bratemex.aol.ui.dashboard.profile.support.aboutus.AboutUsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AboutUsTextLambda implements Function2 {

    /**
     * Changed-flag bits captured when the lambda is built; every invoke reuses them with bit 0
     * added.
     */
    public final int changedFlags;
    public final AboutUsFragment fragment;
    public final Spanned text;

    public AboutUsTextLambda(Spanned text, AboutUsFragment fragment, int changedFlags) {
        this.text = text;
        this.fragment = fragment;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // Bit 0 is always set before updateChangedFlags; changedFlags 2 becomes 3.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AboutUsScreenKtKt.AboutUsContent(text, fragment, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
