/*
 * Function0 that runs one of four calls on a single captured target when invoked, selected by
 * kind. Kind 0 builds host accessors for a PresentModeViewerFragment, 1 passes a Function0 to
 * AvatarHelper.createLazyValue, 2 creates a motion from a PresentModeMotionSource, and any other
 * value asks a PresentModeProvider for its present mode.
 */
package us.zoom.component.businessline.meeting.feature.share.pressentmode.fragment;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.AvatarHelper;
import us.zoom.proguard.PresentModeMotion;
import us.zoom.proguard.PresentModeMotionSource;
import us.zoom.proguard.PresentModeProvider;

public final class PresentModeEventInvoker implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * value must have the runtime type that kind's branch casts to; a mismatch is detected only
     * when invoke runs.
     */
    public PresentModeEventInvoker(Object value, int kind) {
        this.kind = kind;
        this.target = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PresentModeViewerFragment$HostAccessors.lazyHostAccessors((PresentModeViewerFragment) this.target);
            case 1:
                return AvatarHelper.createLazyValue((Function0) this.target);
            case 2:
                return PresentModeMotion.createMotion((PresentModeMotionSource) this.target);
            default:
                return PresentModeProvider.providePresentMode((PresentModeProvider) this.target);
        }
    }
}
