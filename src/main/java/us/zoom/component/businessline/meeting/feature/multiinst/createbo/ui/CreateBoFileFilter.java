/*
 * Adapts two one-argument callbacks to Function1. Selector 0 passes the stored String and a j0_2
 * argument to applyStateDescription. Any other selector passes the stored MMSessionFilesFragment
 * and a SessionFileEvent argument to onFileEvent.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.proguard.SessionFileEvent;
import us.zoom.zimmsg.filecontent.MMSessionFilesFragment;

public final class CreateBoFileFilter implements Function1 {
    public final int kind;
    /**
     * Cast to String or to MMSessionFilesFragment by selector; a mismatch only surfaces when
     * invoke runs.
     */
    public final Object target;

    public CreateBoFileFilter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ZmCreateBOElementUIKt.applyStateDescription((String) this.target, (j0_2) obj);
            default:
                return MMSessionFilesFragment.onFileEvent((MMSessionFilesFragment) this.target, (SessionFileEvent) obj);
        }
    }
}
