/*
 * Holds a target and a selector and, on each invoke, passes the cast target to one of two static
 * functions, returning whatever that function returns.
 */
package us.zoom.component.businessline.meeting.feature.scene.shareviewer.present_mode;

import kotlin.jvm.functions.Function0;

import us.zoom.zmsg.imageeditor.ui.CropView;

public final class PresentModeCropProvider implements Function0 {
    public final int selector;
    public final Object target;

    public PresentModeCropProvider(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 treats the target as a PurePresentModeInstance; any other value treats it as
        // a CropView for the dim overlay call.
        switch (this.selector) {
            case 0:
                return PurePresentModeInstance.provideCrop((PurePresentModeInstance) this.target);
            default:
                return CropView.showDimOverlayThunk((CropView) this.target);
        }
    }
}
