/*
 * Adapts two one-argument callbacks to Function1. Selector 0 passes the stored String and a j0_2
 * argument to applyLabelDescription. Any other selector passes the stored MMCommMsgListFragment
 * and a CommMsgEvent argument to filterDelegate.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.proguard.CommMsgEvent;
import us.zoom.zmsg.fragment.comm.MMCommMsgListFragment;

public final class CreateBoListHandler implements Function1 {
    public final int kind;
    /**
     * Cast to String or to MMCommMsgListFragment by selector; a mismatch only surfaces when invoke
     * runs.
     */
    public final Object target;

    public CreateBoListHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ZmCreateBOElementUIKt.applyLabelDescription((String) this.target, (j0_2) obj);
            default:
                return MMCommMsgListFragment.filterDelegate((MMCommMsgListFragment) this.target, (CommMsgEvent) obj);
        }
    }
}
