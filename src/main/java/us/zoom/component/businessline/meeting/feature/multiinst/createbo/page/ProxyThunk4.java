/*
 * Defers a no-argument call on the captured target, chosen by $flag. Flag 0 calls
 * ZmCreateBOPage.onAssignClicked, flag 1 calls PageController.onPageClosed, and any other value
 * calls DialogController.onDialogDismissed.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.DialogController;
import us.zoom.proguard.PageController;

public final class ProxyThunk4 implements Function0 {
    public final int $flag;
    public final Object target;

    public ProxyThunk4(Object object, int flag) {
        this.$flag = flag;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.$flag) {
            default: {
                return DialogController.onDialogDismissed((DialogController)this.target);
            }
            case 1: {
                return PageController.onPageClosed((PageController)this.target);
            }
            case 0: 
        }
        return ZmCreateBOPage.onAssignClicked((ZmCreateBOPage)this.target);
    }
}
