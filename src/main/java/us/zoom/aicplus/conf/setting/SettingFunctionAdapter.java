/*
 * Adapts a one-argument Kotlin function to three static lambda targets. On each invoke, the
 * integer fixed at construction picks a target, and the stored object and the call argument are
 * cast to that target's parameter types.
 */
package us.zoom.aicplus.conf.setting;

import compose.ComposeEvent;

import functions.Consumer2;

import kotlin.jvm.functions.Function1;

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.ZmCreateBOElementUIKt;
import us.zoom.proguard.MoveToRoomUser;
import us.zoom.proguard.MessageItem;
import us.zoom.proguard.AicSettingController;
import us.zoom.zmsg.fragment.MMThreadsFragment;

// Forwards to one of several lambda bodies, chosen by the selector given at construction.
public final class SettingFunctionAdapter implements Function1 {

    public final int selector;

    public final Object captured;

    public SettingFunctionAdapter(Object captured, int selector) {
        this.selector = selector;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        // A selector of 0 or 1 picks the first two cases, and any other value, such as 2, reaches
        // the default case. A captured object of the wrong type for the chosen case throws
        // ClassCastException at the cast.
        switch (this.selector) {
            case 0:
                return ZmAICSettingFlowPageKt.getCurrentBackgroundBlurLevel$lambda$32((AicSettingController) this.captured, (ComposeEvent) obj);
            case 1:
                return ZmCreateBOElementUIKt.updateUserSelectedList$lambda$30((MoveToRoomUser) this.captured, (Boolean) obj);
            default:
                return MMThreadsFragment.onViewCreated$lambda$31$lambda$29$lambda$23$lambda$17((Consumer2) this.captured, (MessageItem) obj);
        }
    }
}
