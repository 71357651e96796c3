/*
 * A Function1 without a receiver. Selector 0 casts the argument to j0_2 for
 * applyRadioButtonSemantics. Any other selector casts it to ParentFragmentState and hands it to
 * PhoneProPlusPurchaseFragment.workWithNavigationItem.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.proguard.ParentFragmentState;
import us.zoom.zphone.zpbx.ui.proplus.PhoneProPlusPurchaseFragment;

public final class CreateBoPurchaseMapper implements Function1 {
    /**
     * Decides how invoke casts its argument; a value that does not suit the argument fails with
     * ClassCastException.
     */
    public final int kind;

    public CreateBoPurchaseMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ZmCreateBOElementUIKt.applyRadioButtonSemantics((j0_2) obj);
            default:
                return PhoneProPlusPurchaseFragment.workWithNavigationItem((ParentFragmentState) obj);
        }
    }
}
