/*
 * Supplies a value from one of three static calls, chosen by kind, with no bound target: 0 calls
 * returnEmptyUnit, 1 calls StateFactory.create, and any other kind calls InstanceProvider.create.
 */
package us.zoom.component.businessline.meeting.layout.common.ui;

import us.zoom.proguard.InstanceProvider;
import us.zoom.proguard.StateFactory;

public final class DisclaimerSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * The only state; for example, kind 4 behaves the same as kind 2 because both reach the
     * default branch.
     */
    public final int kind;

    public DisclaimerSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmConsolidatedCustomDisclaimerUIKt.returnEmptyUnit();
            case 1:
                return StateFactory.create();
            default:
                return InstanceProvider.create();
        }
    }
}
