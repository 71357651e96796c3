/*
 * Supplies a value on demand for a holder of a Function0: invoke returns
 * ZmCreateBOPageController.createInitialState() when which is 0, and
 * CreateBoHelper.createDefault() for every other value of which.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.CreateBoHelper;

public final class CreateBoPageSupplierA implements Function0 {
    public final int which;

    public CreateBoPageSupplierA(int which) {
        this.which = which;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return ZmCreateBOPageController.createInitialState();
            default:
                return CreateBoHelper.createDefault();
        }
    }
}
