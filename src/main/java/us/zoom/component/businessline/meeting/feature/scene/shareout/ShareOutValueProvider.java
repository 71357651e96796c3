/*
 * Exposes one of two no-argument factories as a Kotlin Function0, picked once by the constructor's
 * selector and called again on each invoke.
 */
package us.zoom.component.businessline.meeting.feature.scene.shareout;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.DefaultValueSource;

public final class ShareOutValueProvider implements Function0 {
    public final int selector;

    public ShareOutValueProvider(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 uses the share-out manager's lazyValue; every other value, negatives
        // included, uses the default source.
        switch (this.selector) {
            case 0:
                return ZmShareOutMgr.lazyValue();
            default:
                return DefaultValueSource.createDefault();
        }
    }
}
