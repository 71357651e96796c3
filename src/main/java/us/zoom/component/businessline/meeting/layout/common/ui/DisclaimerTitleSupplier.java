/*
 * Supplies a value with no arguments: kind 0 calls
 * ZmConsolidatedCustomDisclaimerUIKt.returnUnitWrapper, and every other kind calls
 * StateSupplier.create.
 */
package us.zoom.component.businessline.meeting.layout.common.ui;

import us.zoom.proguard.StateSupplier;

public final class DisclaimerTitleSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction and checked again on every invoke; only 0 reaches the first branch.
     */
    public final int kind;

    public DisclaimerTitleSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmConsolidatedCustomDisclaimerUIKt.returnUnitWrapper();
            default:
                return StateSupplier.create();
        }
    }
}
