/*
 * Composable content that asks the stored SupportFragment to draw itself, using flags derived from
 * those captured at creation.
 */
package app.support;

import com.bratemex.aol.ui.dashboard.profile.support.SupportFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SupportFragmentContent implements Function2 {
    public final SupportFragment fragment;
    public final int flags;

    public SupportFragmentContent(SupportFragment supportFragment, int flags) {
        this.fragment = supportFragment;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        ((Number)changed).intValue();
        // Bit 0 is set first, so a stored value of 2 is updated from 3; the changed value given to
        // invoke plays no part.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        this.fragment.DrawContent(composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
