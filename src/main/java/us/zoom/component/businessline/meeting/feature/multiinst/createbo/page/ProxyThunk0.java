/*
 * Defers a no-argument call on the captured target, chosen by $flag. Flag 0 calls
 * ZmCreateBOPage.getConfigData, flag 1 calls ActionController.performAction, and any other value
 * calls ScreenController.onShow.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ActionController;
import us.zoom.proguard.ScreenController;

public final class ProxyThunk0
implements Function0 {
    public final int $flag;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (this.$flag) {
            default: {
                return ScreenController.onShow((ScreenController)this.target);
            }
            case 1: {
                return ActionController.performAction((ActionController)this.target);
            }
            case 0: 
        }
        return ZmCreateBOPage.getConfigData((ZmCreateBOPage)this.target);
    }

    /**
     * Takes the target first and the flag second.
     */
    public ProxyThunk0(Object object, int n) {
        this.$flag = n;
        this.target = object;
    }
}
