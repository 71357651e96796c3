/*
 * Defers a no-argument call on the captured target, chosen by $flag. Flag 0 calls
 * ZmCreateBOPage.onSettingsClicked, and flag 1 calls ZmPreMeetingPage.invokeNavigateAction. Any
 * other value passes a ScreenAction to ScreenComposables.onScreenAction.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function0;

import us.zoom.premeeting.page.ZmPreMeetingPage;
import us.zoom.proguard.ScreenAction;
import us.zoom.proguard.ScreenComposables;

public final class ProxyThunk8 implements Function0 {
    public final int $flag;
    public final Object target;

    public ProxyThunk8(Object object, int flag) {
        this.$flag = flag;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.$flag) {
            default: {
                return ScreenComposables.onScreenAction((ScreenAction)this.target);
            }
            case 1: {
                return ZmPreMeetingPage.invokeNavigateAction((ZmPreMeetingPage)this.target);
            }
            case 0: 
        }
        return ZmCreateBOPage.onSettingsClicked((ZmCreateBOPage)this.target);
    }
}
