package us.zoom.component.businessline.meeting.feature.scene.shareviewer.present_mode;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.DefaultExtensionUnit;

/**
 * Holds no state. Each call makes PurePresentModeInstance's default extension unit.
 */
public final class PresentModeDefaultProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new DefaultExtensionUnit();
    }
}
