/*
 * Redraw callback for a profile fragment. The composer from the first argument and the adjusted
 * flags go to the stored fragment's DrawContent, and the call returns Unit.
 */
package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bratemex.aol.ui.dashboard.profile.ProfileItemFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls fragment.DrawContent again. Bit 0 of changedFlags is forced on, so 0 reaches updateChangedFlags as 1.
 */
public final class ProfileItemContent implements Function2 {
    public final ProfileItemFragment fragment;
    public final int changedFlags;

    public ProfileItemContent(ProfileItemFragment fragment, int changedFlags) {
        this.fragment = fragment;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // A null or non-Integer second argument throws on the unboxing that follows, even though
        // its value is unused.
        Composer c = (Composer) o;
        ((Integer) o1).intValue();
        // Odd values pass through as they are, while even ones gain 1: 6 becomes 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        fragment.DrawContent(c, flags);
        return Unit.INSTANCE;
    }
}
