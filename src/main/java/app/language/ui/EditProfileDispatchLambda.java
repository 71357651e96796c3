package app.language.ui;

import com.bratemex.aol.ui.dashboard.profile.edit.EditProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;
import runtime.ComposeContext;

import us.zoom.component.businessline.meeting.feature.scene.speaker.page.ZmSpeakerPage;

/**
 * Multi-kind lambda. kind=0 → EditProfileFragment.SahajSamadhiQuestions; any other kind →
 * ZmSpeakerPage.z.
 */
public final class EditProfileDispatchLambda implements Function2 {

    public final int kind;
    public final Object target;
    public final int changed;

    /**
     * The parameter order is (changed, kind, target), unlike the dispatchers that take (target,
     * kind).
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
                    ComposeContext comp = (ComposeContext) composer;
                    ((Integer) ignored).intValue();
                    // The lowest bit is forced on: changed 4 becomes 5 before updateChangedFlags.
                    int updated = changed | 1;
                    fragment.SahajSamadhiQuestions(comp, ChangedFlags.updateChangedFlags(updated));
                    return Unit.INSTANCE;
                }

            default:
                {
                    ZmSpeakerPage page = (ZmSpeakerPage) target;
                    ComposeContext comp = (ComposeContext) composer;
                    int changedNow = changed;
                    // In this branch the second argument is forwarded as an index, so it must be a
                    // non-null Integer. changed passes through without the low bit.
                    int idx = ((Integer) ignored).intValue();
                    return ZmSpeakerPage.z(page, changedNow, comp, idx);
                }
        }
    }
}
