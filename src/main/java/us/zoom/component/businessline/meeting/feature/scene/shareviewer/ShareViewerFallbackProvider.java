/*
 * Presents one of two factories as a Kotlin Function0, with the selector fixed at construction
 * deciding which one each invoke calls.
 */
package us.zoom.component.businessline.meeting.feature.scene.shareviewer;

import kotlin.jvm.functions.Function0;

import us.zoom.unite.navigation.DefaultNavigationSearchHandler;

public final class ShareViewerFallbackProvider implements Function0 {
    public final int selector;

    public ShareViewerFallbackProvider(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 asks the share-viewer manager; any other value builds a default navigation
        // search handler instead.
        switch (this.selector) {
            case 0:
                return ZmShareViewerMgr.lazyFallback();
            default:
                return DefaultNavigationSearchHandler.createDefault();
        }
    }
}
