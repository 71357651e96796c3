/*
 * A Function1 whose kind picks between applying the stored string to an incoming j0_2 value and
 * passing an incoming string to a drafts fragment held as target.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.zimmsg.draft.MMDraftsFragment;

public final class CreateBoTextMapper implements Function1 {
    public final Object target;
    // Selects which lambda body invoke() runs.
    public final int kind;

    public CreateBoTextMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return ZmCreateBOElementUIKt.applyStringSemantics((String) this.target, (j0_2) value);
            // Here the roles swap: target is the fragment and value is the String.
            default:
                return MMDraftsFragment.handleDraftString((MMDraftsFragment) this.target, (String) value);
        }
    }
}
