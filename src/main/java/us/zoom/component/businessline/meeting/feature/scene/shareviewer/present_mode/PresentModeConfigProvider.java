/*
 * Defers a config lookup on a stored target until invoke, with the selector choosing which static
 * provider receives the target after a cast.
 */
package us.zoom.component.businessline.meeting.feature.scene.shareviewer.present_mode;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ConfigState;

public final class PresentModeConfigProvider implements Function0 {
    public final int selector;
    public final Object target;

    public PresentModeConfigProvider(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 needs a PurePresentModeInstance target; every other value needs a
        // ConfigState, or the cast throws.
        switch (this.selector) {
            case 0:
                return PurePresentModeInstance.provideConfig((PurePresentModeInstance) this.target);
            default:
                return ConfigState.provideConfig((ConfigState) this.target);
        }
    }
}
