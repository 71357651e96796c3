/*
 * Defers a no-argument call on the captured target, chosen by $flag. Flag 0 calls
 * ZmCreateBOPage.onAddRoomClicked, and any other value calls ScreenController.onRefresh.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ScreenController;

public final class ProxyThunk6 implements Function0 {
    public final int $flag;
    public final Object target;

    public ProxyThunk6(Object object, int flag) {
        this.$flag = flag;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.$flag) {
            default: {
                return ScreenController.onRefresh((ScreenController)this.target);
            }
            case 0: 
        }
        return ZmCreateBOPage.onAddRoomClicked((ZmCreateBOPage)this.target);
    }
}
