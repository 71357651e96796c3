/*
 * When invoked, it calls ZmCreateBOPage.onDialogConfirm with the captured page and
 * CreateBoDialogState if which is 0. For any other which, it passes two captured Function0
 * callbacks to CallbackHelperA.invokeBoth.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.CallbackHelperA;
import us.zoom.proguard.CreateBoDialogState;

public final class CreateBoPageSupplierE implements Function0 {
    public final int which;
    public final Object target;
    public final Object argument;

    public CreateBoPageSupplierE(int which, Object obj, Object argument) {
        this.which = which;
        this.target = obj;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return ZmCreateBOPage.onDialogConfirm((ZmCreateBOPage) this.target, (CreateBoDialogState) this.argument);
            default:
                return CallbackHelperA.invokeBoth((Function0) this.target, (Function0) this.argument);
        }
    }
}
