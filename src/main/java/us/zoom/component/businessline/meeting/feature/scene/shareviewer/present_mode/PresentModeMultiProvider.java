/*
 * Gathers three unrelated no-argument providers into one Kotlin Function0. The constructor's
 * selector fixes which one each invoke calls, and nothing is stored besides that selector.
 */
package us.zoom.component.businessline.meeting.feature.scene.shareviewer.present_mode;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ToolbarItem;
import us.zoom.proguard.TextProvider;

public final class PresentModeMultiProvider implements Function0 {
    public final int selector;

    public PresentModeMultiProvider(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 and 1 are explicit; 2, -1 or any other value goes to the text provider.
        switch (this.selector) {
            case 0:
                return PurePresentModeInstance.providePrimary();
            case 1:
                return ToolbarItem.provideToolbarItem();
            default:
                return TextProvider.provideText();
        }
    }
}
