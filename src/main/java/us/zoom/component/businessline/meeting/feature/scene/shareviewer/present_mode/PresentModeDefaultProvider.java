package us.zoom.component.businessline.meeting.feature.scene.shareviewer.present_mode;

import kotlin.jvm.functions.Function0;

/**
 * Holds no state. Each call delegates to PurePresentModeInstance.provideDefault().
 */
public final class PresentModeDefaultProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return PurePresentModeInstance.provideDefault();
    }
}
