/*
 * Adapts two one-argument callbacks to Function1. Selector 0 passes the stored String and a j0_2
 * argument to applyContentDescription. Any other selector passes the stored MMSessionFilesFragment
 * and a CommonErrorType argument to onErrorEvent.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.zimmsg.filecontent.MMSessionFilesFragment;
import us.zoom.zmsg.viewmodel.CommonErrorType;

public final class CreateBoErrorHandler implements Function1 {
    public final int kind;
    /**
     * Cast to String or to MMSessionFilesFragment by selector; a mismatch only surfaces when
     * invoke runs.
     */
    public final Object target;

    public CreateBoErrorHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ZmCreateBOElementUIKt.applyContentDescription((String) this.target, (j0_2) obj);
            default:
                return MMSessionFilesFragment.onErrorEvent((MMSessionFilesFragment) this.target, (CommonErrorType) obj);
        }
    }
}
