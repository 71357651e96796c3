/*
 * Serves two lambdas, chosen by kind. The target is either the fragment whose AgeRangeField is
 * redrawn, or a provider passed to xl0.c. Both branches read the composer from the first argument,
 * but they treat the captured flags and the second argument differently.
 */
package app.language.ui;

import com.bratemex.aol.ui.dashboard.profile.edit.EditProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;
import runtime.ComposeContext;

import us.zoom.proguard.xl0;

/**
 * Multi-kind lambda. When kind==0 it invokes EditProfileFragment.AgeRangeField(ComposeContext,
 * int); for any other kind it delegates to xl0.c(...).
 */
public final class EditProfileDispatchFunction2 implements Function2 {

    public final int kind;
    public final Object target;
    public final int changed;

    /**
     * Arguments come in the order changed, kind, target, unlike the field order.
     */
    public EditProfileDispatchFunction2(int changed, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    public final Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 0:
                {
                    EditProfileFragment fragment = (EditProfileFragment) target;
                    ComposeContext comp = (ComposeContext) composer;
                    ((Integer) ignored).intValue();
                    // Only this branch forces the lowest bit on; for example, changed 2 becomes 3.
                    int updated = changed | 1;
                    fragment.AgeRangeField(comp, ChangedFlags.updateChangedFlags(updated));
                    return Unit.INSTANCE;
                }

            default:
                {
                    Function0 provider = (Function0) target;
                    ComposeContext comp = (ComposeContext) composer;
                    // Here the flags go on unmodified, and the second argument's value is used
                    // rather than ignored.
                    int changedNow = changed;
                    int idx = ((Integer) ignored).intValue();
                    return xl0.c(provider, changedNow, comp, idx);
                }
        }
    }
}
