/*
 * Composable content callback that, depending on kind, either draws a CancelSubscriptionFragment
 * or hands an mo3 model to oo3.c. The composer and changed value come from the caller, while the
 * target and flags are fixed at construction.
 */
package app.support;

import com.bratemex.aol.ui.dashboard.profile.support.CancelSubscriptionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;
import runtime.Composer;

import us.zoom.proguard.mo3;
import us.zoom.proguard.oo3;

public final class CancelSubscriptionContent implements Function2 {
    /**
     * Cast to CancelSubscriptionFragment when kind is 0 and to mo3 otherwise, so it must match
     * kind or invoke throws ClassCastException.
     */
    public final Object fragment;
    public final int flags;
    // Selects which of the merged contents is drawn.
    public final int kind;

    public CancelSubscriptionContent(int flags, int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Object result;
        Composer composer = (Composer)composerArg;
        switch (this.kind) {
            default: {
                mo3 model = (mo3)this.fragment;
                ((Number)changed).intValue();
                int flags = this.flags;
                result = oo3.c(model, flags, composer, (Integer)changed);
                break;
            }
            case 0: {
                CancelSubscriptionFragment cancelSubscriptionFragment = (CancelSubscriptionFragment)this.fragment;
                ((Number)changed).intValue();
                // Bit 0 is set before the update, so stored flags 4 are updated from 5.
                int updatedFlags = ChangedFlags.update(this.flags | 1);
                cancelSubscriptionFragment.DrawContent(composer, updatedFlags);
                result = Unit.INSTANCE;
            }
        }
        return result;
    }
}
