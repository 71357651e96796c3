/*
 * Function2 used to redraw the profile header. invoke takes the composer from its first argument
 * and unboxes the second without using it. It then forwards the stored context, fragment and
 * position together with the adjusted flags.
 */
package app.profile;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bratemex.aol.ui.dashboard.profile.ProfileScreenKtKt;
import com.bratemex.aol.ui.dashboard.profile.ProfileItemFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls ProfileHeader again with the captured context, fragment and position. The flags passed on
 * are changedFlags with bit 0 forced on, so 4 becomes 5 before updateChangedFlags.
 */
public final class ProfileIconContent implements Function2 {
    public final Context context;
    public final ProfileItemFragment fragment;
    public final int position;
    public final int changedFlags;

    /**
     * All four values are fixed at construction, so showing different ones needs a new instance.
     */
    public ProfileIconContent(Context context, ProfileItemFragment fragment, int position, int changedFlags) {
        this.context = context;
        this.fragment = fragment;
        this.position = position;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Any first argument that is not a Composer throws ClassCastException here.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // OR-ing with 1 leaves odd values unchanged, so 5 stays 5 and 7 stays 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ProfileScreenKtKt.ProfileHeader(context, fragment, position, composer, flags);
        return Unit.INSTANCE;
    }
}
