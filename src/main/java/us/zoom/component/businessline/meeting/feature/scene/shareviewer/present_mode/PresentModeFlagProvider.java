/*
 * Turns a stored target into a Function0 that, each time it is invoked, hands the target to one of
 * two static flag providers chosen by the selector.
 */
package us.zoom.component.businessline.meeting.feature.scene.shareviewer.present_mode;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.FlagState;

public final class PresentModeFlagProvider implements Function0 {
    public final int selector;
    public final Object target;

    public PresentModeFlagProvider(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The cast happens at call time: selector 0 needs a PurePresentModeInstance and any other
        // value needs a FlagState.
        switch (this.selector) {
            case 0:
                return PurePresentModeInstance.provideFlag((PurePresentModeInstance) this.target);
            default:
                return FlagState.provideFlag((FlagState) this.target);
        }
    }
}
