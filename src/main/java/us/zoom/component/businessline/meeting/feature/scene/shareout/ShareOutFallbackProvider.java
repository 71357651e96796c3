/*
 * Adapts two no-argument factories to Kotlin's Function0, choosing one by the selector fixed at
 * construction, and calls that factory again on every invoke.
 */
package us.zoom.component.businessline.meeting.feature.scene.shareout;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.DeferredValueSource;

public final class ShareOutFallbackProvider implements Function0 {
    public final int selector;

    public ShareOutFallbackProvider(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 goes to the share-out manager; 1, -1 or any other value falls through to the
        // default factory.
        switch (this.selector) {
            case 0:
                return ZmShareOutMgr.lazyFallback();
            default:
                return DeferredValueSource.createFallback();
        }
    }
}
