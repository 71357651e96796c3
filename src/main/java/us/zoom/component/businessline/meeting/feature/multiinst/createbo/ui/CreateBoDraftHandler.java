/*
 * Adapts two one-argument callbacks to Function1. With selector 0, the stored String and the
 * argument, cast to j0_2, go to applyHintDescription. With any other selector, the stored fragment
 * and the argument, cast to DraftEvent, go to MMDraftsFragment.onDraftEvent.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.proguard.DraftEvent;
import us.zoom.zimmsg.draft.MMDraftsFragment;

public final class CreateBoDraftHandler implements Function1 {
    public final int kind;
    /**
     * Cast to String for selector 0 and to MMDraftsFragment otherwise, so its type must suit the
     * selector given with it.
     */
    public final Object target;

    public CreateBoDraftHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ZmCreateBOElementUIKt.applyHintDescription((String) this.target, (j0_2) obj);
            default:
                return MMDraftsFragment.onDraftEvent((MMDraftsFragment) this.target, (DraftEvent) obj);
        }
    }
}
