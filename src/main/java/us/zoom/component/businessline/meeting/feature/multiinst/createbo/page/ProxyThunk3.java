/*
 * Defers a no-argument call on the captured target, chosen by $flag. Flag 0 calls
 * ZmCreateBOPage.onCancelClicked, flag 1 calls MenuPanelController.PanelItem.onItemClicked, and
 * flag 2 calls ScreenController.onHide. Any other value passes a GoogCalendarEvent to
 * CalendarEventHelper.openEvent.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import com.belrozo.videobox.ptapp.PTAppProtos;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.CalendarEventHelper;
import us.zoom.proguard.MenuPanelController;
import us.zoom.proguard.ScreenController;

public final class ProxyThunk3 implements Function0 {
    public final int $flag;
    public final Object target;

    public ProxyThunk3(Object object, int flag) {
        this.$flag = flag;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        // Only the labels decide the branch, not the order the cases are listed in. Case 0 alone
        // drops through to the final return.
        switch (this.$flag) {
            default: {
                return CalendarEventHelper.openEvent((PTAppProtos.GoogCalendarEvent)this.target);
            }
            case 2: {
                return ScreenController.onHide((ScreenController)this.target);
            }
            case 1: {
                return MenuPanelController.PanelItem.onItemClicked((MenuPanelController.PanelItem)this.target);
            }
            case 0: 
        }
        return ZmCreateBOPage.onCancelClicked((ZmCreateBOPage)this.target);
    }
}
