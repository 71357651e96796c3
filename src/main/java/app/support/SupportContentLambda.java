/*
 * Composable content that draws the support screen for a fragment and its subscription state,
 * reusing the flags captured when it was created.
 */
package app.support;

import com.bratemex.aol.ui.dashboard.profile.support.SupportFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import support.subscription.SupportSubscriptionState;

public final class SupportContentLambda implements Function2 {
    public final SupportFragment fragment;
    public final int flags;
    public final SupportSubscriptionState stateHolder;

    public SupportContentLambda(SupportFragment supportFragment, SupportSubscriptionState supportSubscriptionState, int flags) {
        this.fragment = supportFragment;
        this.stateHolder = supportSubscriptionState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        ((Number)changed).intValue();
        // Bit 0 is forced on before the update, so stored flags 0 become 1 and 8 become 9; the
        // flags depend only on the stored value.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SupportScreenKt.SupportScreen(this.fragment, this.stateHolder, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
