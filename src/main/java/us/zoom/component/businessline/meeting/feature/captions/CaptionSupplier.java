/*
 * Wraps four no-argument static calls in one Kotlin Function0. The int given to the constructor
 * picks which call invoke makes, and invoke returns that call's result unchanged.
 */
package us.zoom.component.businessline.meeting.feature.captions;

import kotlin.jvm.functions.Function0;

import us.zoom.meeting.inperson.ui.ZmTopBarElementUIKt;
import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;
import us.zoom.zimmsg.teamchat.tab.IMTabBarController;

public final class CaptionSupplier
    implements Function0 {
    public final int caseIndex;
    public CaptionSupplier(int caseIndex) {
        this.caseIndex=caseIndex;
    }

    @Override
    public final Object invoke() {
        // Indexes 0, 1 and 2 each pick a fixed call. Any other value, negative ones included,
        // falls through to the tab bar action.
        switch (caseIndex){
            case 0:
                return ZmCaptionApi.getCaptionHelper();
            case 1:
                return ZmTopBarElementUIKt.callEmptyActionD();
            case 2:
                return ZClipsRecordingElementUIKt.onRecordingElementAction();
            default:
                return IMTabBarController.onTabBarAction();
        }
    }
}
