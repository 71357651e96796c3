package us.zoom.component.businessline.meeting.feature.scene.shareviewer.present_mode;

import kotlin.jvm.functions.Function0;

/**
 * Holds no state. Each call makes PurePresentModeInstance's share-source provider.
 */
public final class PresentModeStateProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new PurePresentModeInstance.StateProvider();
    }
}
