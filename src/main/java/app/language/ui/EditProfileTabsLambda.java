/*
 * Serves two lambdas, chosen by kind. The target is either the fragment whose GenderField is
 * redrawn, or a label string passed to ZMPrismTabsKt.D. Only the fragment branch changes the
 * captured flags; the label branch forwards them as captured, together with the second argument's
 * value.
 */
package app.language.ui;

import com.bratemex.aol.ui.dashboard.profile.edit.EditProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;
import runtime.ComposeContext;

import us.zoom.prism.compose.widgets.tabs.ZMPrismTabsKt;

/**
 * Multi-kind lambda. kind=0 → EditProfileFragment.GenderField(ComposeContext, int); any other
 * kind → ZMPrismTabsKt.D with the captured label.
 */
public final class EditProfileTabsLambda implements Function2 {

    public final int kind;
    public final Object target;
    public final int changed;

    /**
     * Constructor order is changed, kind, target, not the field order.
     */
    public EditProfileTabsLambda(int changed, int kind, Object target) {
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
                    // Example: changed 8 becomes 9 before updateChangedFlags.
                    int updated = changed | 1;
                    fragment.GenderField(comp, ChangedFlags.updateChangedFlags(updated));
                    return Unit.INSTANCE;
                }

            default:
                {
                    String label = (String) target;
                    ComposeContext comp = (ComposeContext) composer;
                    int changedNow = changed;
                    // Unlike the fragment branch, the second argument's value is passed on here.
                    int idx = ((Integer) ignored).intValue();
                    return ZMPrismTabsKt.D(changedNow, label, comp, idx);
                }
        }
    }
}
