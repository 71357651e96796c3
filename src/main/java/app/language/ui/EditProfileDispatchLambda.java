/*
 * Serves two lambdas, chosen by kind. The target is either the fragment whose
 * SahajSamadhiQuestions are redrawn, or a speaker page whose MainPage is redrawn. Both branches
 * take the composer from the first argument and force the lowest bit of the captured flags on
 * before updateChangedFlags.
 */
package app.language.ui;

import com.bratemex.aol.ui.dashboard.profile.edit.EditProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import us.zoom.component.businessline.meeting.feature.scene.speaker.page.ZmSpeakerPage;

/**
 * Multi-kind lambda. kind=0 → EditProfileFragment.SahajSamadhiQuestions; any other kind →
 * ZmSpeakerPage.MainPage.
 */
public final class EditProfileDispatchLambda implements Function2 {

    /**
     * Set once at construction, so every call to invoke on an instance takes the same branch.
     */
    public final int kind;
    public final Object target;
    public final int changed;

    /**
     * Parameters arrive as changed, kind, target, which differs from the field order.
     */
    public EditProfileDispatchLambda(int changed, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    public final Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 0:
                {
                    EditProfileFragment fragment = (EditProfileFragment) target;
                    Composer comp = (Composer) composer;
                    ((Integer) ignored).intValue();
                    // Example: changed 4 becomes 5; a value that already has the lowest bit set is
                    // unchanged.
                    int updated = changed | 1;
                    fragment.SahajSamadhiQuestions(comp, RecomposeScopeImplKt.updateChangedFlags(updated));
                    return Unit.INSTANCE;
                }

            default:
                {
                    ZmSpeakerPage page = (ZmSpeakerPage) target;
                    Composer comp = (Composer) composer;
                    int changedNow = changed;
                    // The second argument must be a non-null Integer here too. The page's main
                    // content restarts with the lowest bit forced on, as above.
                    ((Integer) ignored).intValue();
                    page.MainPage(comp, RecomposeScopeImplKt.updateChangedFlags(changedNow | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
